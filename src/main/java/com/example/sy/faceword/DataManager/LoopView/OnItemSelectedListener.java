/*
 * Callback that receives the index of the item the user selected.
 */
package com.example.sy.faceword.DataManager.LoopView;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
