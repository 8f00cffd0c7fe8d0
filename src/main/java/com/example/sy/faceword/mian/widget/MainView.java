/*
 * Callbacks a presenter invokes to switch the main screen's bottom-button selection.
 */
package com.example.sy.faceword.mian.widget;

public interface MainView {
    void switchBottomBtn1();

    void switchBottomBtn2();

    void switchBottomBtn3();
}
