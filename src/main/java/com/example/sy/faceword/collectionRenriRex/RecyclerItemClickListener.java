/*
 * Feeds every touch the RecyclerView offers for interception to a GestureDetector, which reports
 * true only on the lift of a single tap. On that event the row under the finger and its adapter
 * position go to the listener. Because interception is always refused, the RecyclerView keeps the
 * whole stream, so its scrolling and other touch listeners still see every event.
 */
package com.example.sy.faceword.collectionRenriRex;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a single tap on a row with that row's view and adapter position; every other touch
 * (swipes, drags) goes on to the RecyclerView and its other listeners.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener listener;
    private GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here is what makes gestureDetector.onTouchEvent return true for
                // the tap's up event; other events give false.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // child is null when the tap lands on empty space below the last row, and then no click is
        // reported.
        if (gestureDetector.onTouchEvent(e) && child != null) {
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Never intercepting leaves drags and swipes to the RecyclerView and helpers such as
        // ItemTouchHelper.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
