/*
 * Keeps the table of decoration symbols that GetRenriRex may put beside each eye, as a lazily
 * built shared list indexed by position. Lookups return null outside the range, and
 * insertExpression appends non-null entries.
 */
package com.example.sy.faceword.DataManager.DB.data;

import com.example.sy.faceword.DataManager.DB.module.Expression;

import java.util.ArrayList;
import java.util.List;

public class ExpressionList {
    /**
     * Positions are the indexes stored in a generated face's part list.
     */
    private List<Object> list;

    private static ExpressionList expressionList;

    public ExpressionList() {
        list = new ArrayList<>();
        initList();
    }

    public synchronized static ExpressionList getInstance() {
        if (expressionList == null) {
            expressionList = new ExpressionList();
        }
        return expressionList;
    }

    /**
     * 初始化通用表情
     */
    public void initList() {
        // Ids must match array positions. The blank last entry is written into the indexes when no
        // expression is shown, so it doubles as the placeholder for that case.
        Expression[] expression = {
                new Expression(0, ",", 0),
                new Expression(1, "=", 0),
                new Expression(2, "○", 0),
                new Expression(3, "。", 0),
                new Expression(4, "♥", 0),
                new Expression(5, "*", 0),
                new Expression(6, "⁄", 0),
                new Expression(7, "✧", 0),
                //眼泪
                new Expression(8, "ﾒ", 0),
                new Expression(9, "/\"", 2),
                new Expression(10, "\"\\", 1),
                //特殊符号
                new Expression(11, "╬", 0),
                new Expression(12, "＃", 0),
                new Expression(13, "|||", 0),
                new Expression(14, "；", 0),
                new Expression(15, "\"", 0),
                new Expression(16, "\uff61", 0),

                new Expression(17, "＠", 0),
                new Expression(18, "❀", 0),
                new Expression(19, "\u0333", 0),
                // ๑
                new Expression(20, "๑", 0),
                //花
                new Expression(21, "✿", 0),
                new Expression(22, "｀", 0),

                new Expression(23, "´", 0),

                new Expression(24, "ก", 0),
                new Expression(25, "ױ", 0),
                new Expression(26, " ", 0),
        };
        // GetRenriRex reads only each entry's text, so any expression may appear on either side of
        // the eyes.
        for (int i = 0; i < expression.length; i++) {
            list.add(expression[i]);
        }
    }

    public List<Object> getList() {
        return list;
    }

    /**
     * 获取列表大小
     */
    public int getCount() {
        // GetRenriRex draws expressions from 0 to count - 1, so the blank last entry can be picked
        // even when an expression is meant to show.
        return list.size();
    }

    /**
     * 获取数据
     */
    public Object getPosition(int i) {
        if (i < 0 | i >= list.size()) {
            return null;
        }
        return list.get(i);
    }

    /**
     * 添加数据
     */
    public void insertExpression(Expression expression) {
        // Appended entries follow the blank one, so the newest entry takes over the placeholder
        // role that count - 1 gives the last entry in GetRenriRex.
        if (expression != null)
            list.add(expression);
    }
}
