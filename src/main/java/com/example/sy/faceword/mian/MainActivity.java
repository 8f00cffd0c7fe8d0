/*
 * Main screen that hosts a make tab and a collection tab as fragments in one FrameLayout. Clicks
 * on the bottom buttons are handed to MainPresenter. switchBottomBtn1 and switchBottomBtn2 each
 * hide both fragments, highlight their button, add their fragment under a tag on first use or show
 * it otherwise, and then commit. Between onCreate and onDestroy the activity is registered on
 * EventBus and shows messages posted under the showSnackbar tag in a Snackbar.
 */
package com.example.sy.faceword.mian;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.sy.faceword.R;
import com.example.sy.faceword.collectionRenriRex.Frg_CollectionRenriRex;
import com.example.sy.faceword.makeRenriRex.Frg_MakeRenriRex;
import com.example.sy.faceword.mian.presenter.MainPresenter;
import com.example.sy.faceword.mian.presenter.MainPresenterImpl;
import com.example.sy.faceword.mian.widget.MainView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainActivity extends AppCompatActivity implements MainView{
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.main_bottom_btn1)
    Button mainBottomBtn1;
    @BindView(R.id.main_bottom_btn2)
    Button mainBottomBtn2;
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.img_question)
    ImageButton imgQuestion;

    /**
     * A new transaction is begun in each switch method and committed at its end.
     */
    private FragmentTransaction ft;
    private Fragment frg_collectionRenriRex;
    private Fragment frg_makeRenriRex;
    /**
     * A value of 1 means the make tab and 2 means the collection tab. The help button reads it to
     * choose its hint.
     */
    private int nowFrg;
    private MainPresenter mainPresenter;
    /**
     * The drawables ending in 2 (pre_make, pre_collection) are used for the highlighted button,
     * and those ending in 1 for the other button.
     */
    private Drawable collection_drawable1,collection_drawable2,make_drawable1,make_drawable2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Registration lets showSnackbar receive the strings that presenters post under the
        // showSnackbar tag.
        EventBus.getDefault().register(this);
        // This clears the toolbar's own title; each switch method sets the screen title on
        // tvToolbar instead.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        mainPresenter=new MainPresenterImpl(this,this);

        //设置按钮图片
        collection_drawable2= getResources().getDrawable(R.drawable.pre_collection);
        // setCompoundDrawables draws a drawable within its bounds and does not set them, so
        // without this call the icon would have empty bounds and would not appear.
        collection_drawable2.setBounds(0, 0, collection_drawable2.getMinimumWidth(), collection_drawable2.getMinimumHeight());
        collection_drawable1= getResources().getDrawable(R.drawable.collection);
        collection_drawable1.setBounds(0,0,collection_drawable1.getMinimumWidth(),collection_drawable1.getMinimumHeight());
        make_drawable1=getResources().getDrawable(R.drawable.make);
        make_drawable1.setBounds(0,0,make_drawable1.getMinimumWidth(),make_drawable1.getMinimumHeight());
        make_drawable2= getResources().getDrawable(R.drawable.pre_make);
        make_drawable2.setBounds(0,0,make_drawable2.getMinimumWidth(),make_drawable2.getMinimumHeight());
        // After a recreate the manager has restored the tabs' fragments; they are reused, not
        // added again.
        frg_makeRenriRex=getSupportFragmentManager().findFragmentByTag("make");
        frg_collectionRenriRex=getSupportFragmentManager().findFragmentByTag("collection");
        // Every create opens on the make tab.
        switchBottomBtn1();
    }

    @Override
    public void switchBottomBtn1() {
        ft=getSupportFragmentManager().beginTransaction();
        // Hiding both fragments before showing one keeps at most one tab visible.
        hideFragment(ft);
        nowFrg=1;
        setSelectedBtn(nowFrg);
        if(frg_makeRenriRex==null){
            Log.i("frg","frg");
            frg_makeRenriRex=new Frg_MakeRenriRex();
            // The "make" tag is what lets onCreate find this fragment again after a recreate.
            ft.add(R.id.framelayout,frg_makeRenriRex,"make");
        }else{
            ft.show(frg_makeRenriRex);
        }
        ft.commit();
        tvToolbar.setText("制作颜文字");
    }

    private void hideFragment(FragmentTransaction ft) {
        if(frg_makeRenriRex!=null){
            ft.hide(frg_makeRenriRex);
        }
        if(frg_collectionRenriRex!=null){
            ft.hide(frg_collectionRenriRex);
        }
    }

    @Override
    public void switchBottomBtn2() {
        ft=getSupportFragmentManager().beginTransaction();
        hideFragment(ft);
        nowFrg=2;
        setSelectedBtn(nowFrg);
        if(frg_collectionRenriRex==null){
            frg_collectionRenriRex=new Frg_CollectionRenriRex();
            ft.add(R.id.framelayout,frg_collectionRenriRex,"collection");
        }else{
            ft.show(frg_collectionRenriRex);
            ((Frg_CollectionRenriRex)frg_collectionRenriRex).getCollectionRenriRex();
        }
        ft.commit();
        tvToolbar.setText("查看收藏");
    }

    @Override
    public void switchBottomBtn3() {

    }

    /**
     * The tag must match the string used in post, here "showSnackbar", or the message is not
     * delivered to this method.
     */
    @Subscriber(tag = "showSnackbar")
    public void showSnackbar(String str){
        Log.i("show","show");
        // The Snackbar is anchored to the CoordinatorLayout container.
        Snackbar.make(container,str,Snackbar.LENGTH_SHORT).show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.img_question,R.id.main_bottom_btn1,R.id.main_bottom_btn2})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.main_bottom_btn1:
                // Both bottom buttons pass their view id, and the presenter decides which switch
                // method applies.
                mainPresenter.switchBottomBtn(v.getId());
                break;
            case R.id.main_bottom_btn2:
                mainPresenter.switchBottomBtn(v.getId());
                break;
            case R.id.img_question:
                // When nowFrg is 1 the make-tab hint is shown; any other value shows the
                // collection-tab hint.
                if(nowFrg==1){
                    showSnackbar("摇一摇或者点击摇一摇按钮制作颜文字");
                }else{
                    showSnackbar("单击颜文字复制，左右滑动删除颜文字");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops EventBus from delivering showSnackbar calls to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * An index of 1 highlights mainBottomBtn1 and an index of 2 highlights mainBottomBtn2. Any
     * other value leaves both buttons unchanged.
     */
    public void setSelectedBtn(int index){
        switch (index){
            case 1:
                mainBottomBtn2.setCompoundDrawables(null,collection_drawable1,null,null);
                mainBottomBtn2.setTextColor(Color.parseColor("#000000"));
                mainBottomBtn1.setCompoundDrawables(null,make_drawable2,null,null);
                mainBottomBtn1.setTextColor(Color.parseColor("#4DBEFF"));
                break;
            case 2:
                mainBottomBtn1.setCompoundDrawables(null,make_drawable1,null,null);
                mainBottomBtn1.setTextColor(Color.parseColor("#000000"));
                mainBottomBtn2.setCompoundDrawables(null,collection_drawable2,null,null);
                mainBottomBtn2.setTextColor(Color.parseColor("#4DBEFF"));
                break;
        }
    }
}
