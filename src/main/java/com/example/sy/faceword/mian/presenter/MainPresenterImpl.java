/*
 * Maps a bottom-button view id to the matching MainView switch call, keeping click-dispatch
 * decisions out of the view itself.
 */
package com.example.sy.faceword.mian.presenter;

import android.content.Context;

import com.example.sy.faceword.R;
import com.example.sy.faceword.mian.widget.MainView;

public class MainPresenterImpl implements  MainPresenter{

    private Context context;
    private MainView mainView;

    public MainPresenterImpl(Context context, MainView mainView) {
        this.context = context;
        this.mainView = mainView;
    }

    @Override
    public void switchBottomBtn(int id) {
        // Ids other than the two mapped buttons fall through to default and are ignored, so no
        // view method runs for them.
        switch (id){
            case R.id.main_bottom_btn1:
                mainView.switchBottomBtn1();
                break;
            case R.id.main_bottom_btn2:
                mainView.switchBottomBtn2();
                break;
            default:
                break;
        }
    }
}
