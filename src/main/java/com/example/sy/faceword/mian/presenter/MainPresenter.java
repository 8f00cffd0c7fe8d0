/*
 * Contract for forwarding a bottom-button press, identified by its view id, to presentation logic.
 */
package com.example.sy.faceword.mian.presenter;

public interface MainPresenter {

    void switchBottomBtn(int id);
}
