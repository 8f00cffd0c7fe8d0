/*
 * Contract through which a row asks its owner to begin a drag for that row's view holder.
 */
package com.example.sy.faceword.collectionRenriRex.helper;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {

    /**
     * 当用户按住一个视图时，我们想要能够开始一个拖动
     * 但是不想直接执行，而是由ItemTouchHelper决定
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
