/*
 * Contract that lets a row react when a drag starts, and again when it ends or the finger is
 * released.
 */
package com.example.sy.faceword.collectionRenriRex.helper;

public interface ItemTouchHelperViewHolder {

    /**
     * 当Item移动的时候调用
     */
    void onItemSelected();


    /**
     * 当Item移动完成或手指松开时调用
     */
    void onItemClear();
}
