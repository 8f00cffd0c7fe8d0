/*
 * This is the contract the presenter uses to display nine part indices with their text and to read
 * the shown text back.
 */
package com.example.sy.faceword.makeRenriRex.widget;

public interface MakeRenriRexView {
    void showRenriRex(int l_action,int l_face,int l_expression,int l_eye,int mouth,
                      int r_eye,int r_expression,int r_face,int r_action,String renrirex);
    String getRenriRexText();
}
