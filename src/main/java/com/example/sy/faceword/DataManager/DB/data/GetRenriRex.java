/*
 * Builds a text face from the shared part tables and hands it to a listener as a list of ten
 * values. The first nine are part indexes, in the order left action, left face, left expression,
 * left eye, mouth, right eye, right expression, right face, right action; the tenth is the joined
 * text. getRenriRex draws the parts at random, while getRenriRexChange rebuilds the text from
 * indexes the caller already holds. Both run synchronously, reuse the same two list fields and
 * call the listener before returning.
 */
package com.example.sy.faceword.DataManager.DB.data;

import android.util.Log;

import com.example.sy.faceword.DataManager.DB.dao.OnDBLoadListener;
import com.example.sy.faceword.DataManager.DB.module.Action;
import com.example.sy.faceword.DataManager.DB.module.Expression;
import com.example.sy.faceword.DataManager.DB.module.Eye;
import com.example.sy.faceword.DataManager.DB.module.Face;
import com.example.sy.faceword.DataManager.DB.module.FaceWord;
import com.example.sy.faceword.DataManager.DB.module.Mouth;
import com.example.sy.faceword.util.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 生成颜文字
 */
public class GetRenriRex {
    /**
     * Random draws kept between steps. rd_eye is overwritten with the partner's index once the
     * first eye is placed.
     */
    private int rd_action, rd_face, rd_expression, rd_eye, rd_mouth;
    /**
     * Values run 0..5 and 0..7 and only 0 hides the part, so an expression shows 5 times in 6 and
     * an action 7 times in 8.
     */
    private int rd_action_visible, rd_expression_visible;
    /**
     * Text of each shown part in output order, joined at the end.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * The result passed to the listener. It holds boxed Integers followed by the String, so
     * receivers cast by position.
     */
    List<Object> renrirex = new ArrayList<>();
    /**
     * Sizes are read at the start of each call, so entries appended to the tables since the last
     * call are included.
     */
    int mouthCount;
    int eyeCount;
    int expressionCount;
    int actionCount;

    private Random random = new Random();

    public GetRenriRex() {

    }

    /**
     * 随机生成颜文字
     * 眼睛成对选择，嘴巴只选一个，表情和动作按概率显示
     */
    public void getRenriRex(OnDBLoadListener onDBLoadListener) {
        // Both lists are reused fields, and the same renrirex list is passed to the listener. It
        // must be consumed before the next call clears it, and calls must not overlap.
        stringList.clear();
        renrirex.clear();
        //初始化每个list的大小
        mouthCount = MouthList.getInstance().getCount();
        eyeCount = EyeList.getInstance().getCount();
        expressionCount = ExpressionList.getInstance().getCount();
        actionCount = ActionList.getInstance().getCount();
        //根据大小随机生成随机数
        rd_mouth = random.nextInt(mouthCount);
        rd_eye = random.nextInt(eyeCount);

        rd_expression = random.nextInt(expressionCount);

        rd_action = random.nextInt(actionCount);

        //根据随机数确定特殊符号显示概率
        //表情显示概率
        rd_expression_visible = random.nextInt(6);
        //动作显示概率
        rd_action_visible = random.nextInt(8);

        Log.i("DEBUG_I", "mouth:" + rd_mouth + " eye:" + eyeCount + " expression:" + expressionCount
                + " action:" + actionCount + " face:" + actionCount + " action visible:" + rd_action_visible + " expression visible:" + rd_expression_visible);
        //根据随机生成的动作显示概率判断是否生成动作
        if (rd_action_visible != 0) {
            //根据所在位置筛选动作

            while (((Action) ActionList.getInstance().getPosition(rd_action)).getSide() != 2) {
                // Keeps drawing until the entry's side is 2. With 17 of the 71 actions on that
                // side this takes about four draws on average, and the loop ends only because such
                // entries exist.
                rd_action = random.nextInt(actionCount);
            }

            renrirex.add(rd_action);

            stringList.add(((Action) ActionList.getInstance().getPosition(rd_action)).getText());
        } else {
            // A hidden part is recorded as the blank entry, the last of its list, and adds no text.
            renrirex.add(actionCount - 1);
        }

        // 生成脸型
        renrirex.add(0);
        // The left bracket is always shown, so its text is added whatever the random values were.
        stringList.add(((Face) FaceList.getInstance().getPosition(0)).getText());

        // 生成表情
        if (rd_expression_visible != 0) {
            // rd_expression was drawn from the whole list, so the blank entry can still be chosen
            // here while the expression is visible.
            renrirex.add(rd_expression);
            stringList.add(((Expression) ExpressionList.getInstance().getPosition(rd_expression)).getText());
        } else {
            renrirex.add(expressionCount - 1);
        }
        //生成眼睛
        renrirex.add(rd_eye);
        stringList.add(((Eye) EyeList.getInstance().getPosition(rd_eye)).getText());
        //生成嘴巴
        renrirex.add(rd_mouth);
        stringList.add(((Mouth) MouthList.getInstance().getPosition(rd_mouth)).getText());

        // 生成另一只眼睛
        rd_eye = ((Eye) EyeList.getInstance().getPosition(rd_eye)).getCoupleId();
        // rd_eye now holds the couple id, so picking eye 19 stores 20 here and the text gets the
        // two eyes as a mirrored pair.
        renrirex.add(rd_eye);
        stringList.add(((Eye) EyeList.getInstance().getPosition(rd_eye)).getText());

        //重新生成随机状态
        //眼睛一定有
        //表情显示概率
        rd_expression_visible = random.nextInt(6);
        //动作显示概率
        rd_action_visible = random.nextInt(8);

        // 生成表情

        if (rd_expression_visible != 0) {
            // Unlike the left side, the right expression is drawn again here, so the two sides can
            // differ.
            rd_expression = random.nextInt(expressionCount);
            renrirex.add(rd_expression);
            stringList.add(((Expression)ExpressionList.getInstance().getPosition(rd_expression)).getText());
        }else {
            renrirex.add(expressionCount - 1);
        }
        // 生成脸型
        renrirex.add(1);
        stringList.add(((Face) FaceList.getInstance().getPosition(1)).getText());
        //生成动作
        if (rd_action_visible != 0) {

            // A fresh draw starts the right-side search. The loop then wants side 1, which 23 of
            // the 71 actions have.
            rd_action = random.nextInt(actionCount);

            //根据所在位置筛选动作
            while (((Action) ActionList.getInstance().getPosition(rd_action)).getSide() != 1) {
                rd_action = random.nextInt(actionCount);
            }
            renrirex.add(rd_action);
            stringList.add(((Action) ActionList.getInstance().getPosition(rd_action)).getText());
        } else {
            renrirex.add(actionCount - 1);
        }

        // Joins the shown parts in the same left-to-right order as the indexes.
        StringBuffer stringBuffer = new StringBuffer();

        for (int i = 0; i < stringList.size(); i++) {
            stringBuffer.append(stringList.get(i));
        }
        // The text goes last, at position 9, after the nine indexes.
        renrirex.add(stringBuffer.toString());

        // Runs on the caller's thread before this method returns.
        onDBLoadListener.OnSuccess(MyApplication.GET_RENRIREX, renrirex);
    }

    /**
     * 根据各部件的位置重新组合颜文字
     */
    public void getRenriRexChange(int l_action, int l_face, int l_expression, int l_eye, int mouth, int r_eye, int r_expression, int r_face, int r_action, OnDBLoadListener onDBLoadListener) {
        stringList.clear();
        renrirex.clear();
        Log.i("getfaceword", "l_action:" + l_action + " l_face:" + l_face + " l_expression:" + l_expression
                + " l_eye:" + l_eye + " mouth:" + mouth + " r_eye:" + r_eye + " r_expression:" + r_expression
                + " r_face" + r_face + " r_action:" + r_action);

        // Each index is looked up in its own table. An index outside that table's range makes
        // getPosition return null, and getText on it throws before the listener is called. Unlike
        // getRenriRex, a blank placeholder index adds its space character here.
        stringList.add(((FaceWord) ActionList.getInstance().getPosition(l_action)).getText());
        stringList.add(((FaceWord) FaceList.getInstance().getPosition(l_face)).getText());
        stringList.add(((FaceWord) ExpressionList.getInstance().getPosition(l_expression)).getText());
        stringList.add(((FaceWord) EyeList.getInstance().getPosition(l_eye)).getText());
        stringList.add(((FaceWord) MouthList.getInstance().getPosition(mouth)).getText());
        stringList.add(((FaceWord) EyeList.getInstance().getPosition(r_eye)).getText());
        stringList.add(((FaceWord) ExpressionList.getInstance().getPosition(r_expression)).getText());
        stringList.add(((FaceWord) FaceList.getInstance().getPosition(r_face)).getText());
        stringList.add(((FaceWord) ActionList.getInstance().getPosition(r_action)).getText());
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < stringList.size(); i++) {
            stringBuffer.append(stringList.get(i));
        }
        // The same layout as getRenriRex is used, so receivers can treat GET_RENRIREX and
        // GET_FACEWORDCHANGE results alike.
        renrirex.add(l_action);
        renrirex.add(l_face);
        renrirex.add(l_expression);
        renrirex.add(l_eye);
        renrirex.add(mouth);
        renrirex.add(r_eye);
        renrirex.add(r_expression);
        renrirex.add(r_face);
        renrirex.add(r_action);

        renrirex.add(stringBuffer.toString());
        Log.i("facewordchange", stringBuffer.toString());
        onDBLoadListener.OnSuccess(MyApplication.GET_FACEWORDCHANGE, renrirex);
    }
}
