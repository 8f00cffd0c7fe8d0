/*
 * Contract for an adapter that reorders an item when it is moved and removes an item when it is
 * dismissed.
 */
package com.example.sy.faceword.collectionRenriRex.helper;

public interface ItemTouchHelperAdapter {

    /**
     * 当Adapter中Item移动时调用
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * 当从ItemTouchHelper中移除Item中调用
     */
    void onItemDismiss(int position);
}
