/*
 * Holds the fixed table of action symbols placed outside a face's brackets, built once into a list
 * whose positions are the indexes GetRenriRex stores and looks up. getInstance lazily builds one
 * shared copy. getCount, getPosition and getList read it, and insertAction appends to it.
 */
package com.example.sy.faceword.DataManager.DB.data;

import com.example.sy.faceword.DataManager.DB.module.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton table of action parts. The third constructor argument is the side read by GetRenriRex:
 * it puts side 2 before the face and side 1 after it, and side 0 is never picked at random.
 */
public class ActionList {

    /**
     * Typed as Object, so callers cast entries back to Action. Lookups go by list position, not by
     * the id stored in each entry.
     */
    private List<Object> list;

    private static ActionList actionList;

    public ActionList() {
        list = new ArrayList<>();
        initList();
        Action action = new Action(1, "", 1);

    }

    /**
     * Lazy creation under the class lock. The public constructor can still build a separate,
     * unshared table.
     */
    public synchronized static ActionList getInstance() {
        if (actionList == null) {
            actionList = new ActionList();
        }
        return actionList;
    }

    /**
     * 初始化通用动作
     */
    private void initList() {
        // Each id equals the array index, and GetRenriRex uses list positions as ids. Entries must
        // therefore be appended in order without gaps, or the stored indexes will point at the
        // wrong part.
        Action[] action = {
                new Action(0, "ง", 1),
                new Action(1, "و", 1),
                new Action(2, "ヽ", 0),
                new Action(3, "ゝ", 1),
                new Action(4, "？", 0),
                new Action(5, "╭", 0),
                new Action(6, "ヾ", 2),
                new Action(7, "ミ", 2),
                new Action(8, "☆\\", 2),
                new Action(9, "/☆", 1),
                new Action(10, "/$", 1),
                new Action(11, "$\\", 2),
                new Action(12, "╯", 0),
                new Action(13, "╰", 0),
                new Action(14, "ツ", 2),
                new Action(15, "ʃ", 0),

                new Action(16, "o", 0),
                new Action(17, "<", 0),
                new Action(18, ">", 0),
                new Action(19, "φ", 0),
                //表示桌面
                new Action(20, "/~┴┴", 1),
                new Action(21, "┴┴~\\", 2),
                new Action(22, "╯︵┻━┻", 1),
                new Action(23, "┻━┻︵╰", 2),
                new Action(24, "┙\u3078┻┻", 1),
                new Action(25, "╯╧╧", 1),
                new Action(26, "╧╧╰", 2),
                new Action(27, "凸", 0),
                new Action(28, "Σ", 0),
                new Action(29, "\ufe34", 0),
                new Action(30, "っ", 1),

                new Action(31, "╮", 0),
                new Action(32, "╭", 0),


                new Action(33, "ノ｜扶墙", 1),
                new Action(34, "ㄟ", 0),
                new Action(35, "ㄏ", 0),
                new Action(36, "┘", 0),
                new Action(37, "┌", 0),
                new Action(38, "۶", 1),
                new Action(39, "٩", 2),

                new Action(40, "ブ", 1),
                new Action(41, "<", 0),
                new Action(42, ">", 0),

                new Action(43, "[]~", 2),
                new Action(44, "~[]", 1),
                new Action(45, "~*", 1),
                new Action(46, "*~", 2),
                new Action(47, "y", 0),
                new Action(48, "+", 0),
                new Action(49, "\"", 0),

                new Action(50, ". z Z", 1),
                new Action(51, "Z z .", 2),

                new Action(52, "m", 0),
                new Action(53, "σ", 0),
                new Action(54, "=凸", 1),
                new Action(55, "凸=", 2),
                new Action(56, "『", 2),
                new Action(57, "┴┴︵╰", 2),
                new Action(58, "╯︵┴┴", 1),
                new Action(59, "～o", 1),
                new Action(60, "o～", 2),
                // 其他动作

                new Action(61, "ψ", 0),
                new Action(62, "و✧", 1),
                new Action(63, "ฅ", 0),
                new Action(64, "ノ♡", 1),
                new Action(65, "ε٩", 2),
                new Action(66, "۶\u0437", 1),
                new Action(67, "ﾉﾞ", 1),
                new Action(68, "ﾉ", 0),
                new Action(69, "ლ", 0),
                new Action(70, " ", 0),
        };
        // Of the 71 entries, 17 have side 2, 23 have side 1 and 31 have side 0. GetRenriRex
        // redraws until it hits the side it needs, so a left-side draw succeeds with chance 17/71
        // and takes about four tries on average.
        for (int i = 0; i < action.length; i++) {
            list.add(action[i]);
        }
    }

    /**
     * 获取列表大小
     */
    public int getCount() {
        // GetRenriRex uses this as the bound for random draws and treats count - 1 as the blank
        // placeholder for a hidden action.
        return list.size();
    }

    /**
     * 获取默认列表
     */
    public List<Object> getList() {
        // Returns the live list, not a copy, so changes made through it affect every user of the
        // shared table.
        return list;
    }

    /**
     * 获取数据
     */
    public Object getPosition(int i) {
        // Out-of-range indexes give null, and a caller that casts the result and calls getText on
        // it will then throw.
        if (i < 0 | i >= list.size()) {
            return null;
        }
        return list.get(i);
    }

    /**
     * 添加数据
     */
    public void insertAction(Action action) {
        // Null is ignored. A new entry lands after the blank one at index 70 and becomes the last
        // entry, so GetRenriRex then uses it as the hidden-action placeholder; with side 1 or 2 it
        // also joins the random draws.
        if (action != null)
            list.add(action);
    }
}
