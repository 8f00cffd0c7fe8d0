/*
 * Screen where a face word is assembled from nine scrolling wheels: left and right action,
 * expression, face and eye, plus one mouth wheel. onCreateView inflates the layout, binds views
 * with ButterKnife, fills each wheel with the text of items from shared list singletons, and
 * creates the presenter, which it asks for a first face word. Wheel selections, button clicks and
 * device shakes are passed to the presenter, which reports results back through showRenriRex to
 * update the text and the wheel positions. The accelerometer listener is registered in onResume
 * and removed in onPause, and bindings are released in onDestroyView.
 */
package com.example.sy.faceword.makeRenriRex;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.sy.faceword.CircleButton;
import com.example.sy.faceword.DataManager.DB.data.ActionList;
import com.example.sy.faceword.DataManager.DB.data.ExpressionList;
import com.example.sy.faceword.DataManager.DB.data.EyeList;
import com.example.sy.faceword.DataManager.DB.data.FaceList;
import com.example.sy.faceword.DataManager.DB.data.MouthList;
import com.example.sy.faceword.DataManager.DB.module.Action;
import com.example.sy.faceword.DataManager.DB.module.Expression;
import com.example.sy.faceword.DataManager.DB.module.Eye;
import com.example.sy.faceword.DataManager.DB.module.Face;
import com.example.sy.faceword.DataManager.DB.module.Mouth;
import com.example.sy.faceword.DataManager.LoopView.LoopView;
import com.example.sy.faceword.DataManager.LoopView.OnItemSelectedListener;
import com.example.sy.faceword.R;
import com.example.sy.faceword.makeRenriRex.presenter.Frg_MakeDataPresenterImpl;
import com.example.sy.faceword.makeRenriRex.presenter.MakeRenriRexPresenter;
import com.example.sy.faceword.makeRenriRex.widget.MakeRenriRexView;
import com.example.sy.faceword.util.ShakeListenerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment implements OnItemSelectedListener itself, but the wheels use their own anonymous
 * listeners; the presenter talks back through the MakeRenriRexView methods.
 */
public class Frg_MakeRenriRex extends Fragment implements OnItemSelectedListener, MakeRenriRexView, ShakeListenerUtils.OnShakeListener {
    /**
     * The bound fields are filled by bind in onCreateView and reset to null by unbind in
     * onDestroyView, so they can only be used while the view exists.
     */
    @BindView(R.id.tv_renrirex)
    TextView tvRenrirex;
    @BindView(R.id.btn_copy)
    CircleButton btnCopy;
    @BindView(R.id.btn_make)
    CircleButton btnMake;
    @BindView(R.id.btn_collect)
    CircleButton btnCollect;
    @BindView(R.id.rl_select)
    LinearLayout rlSelect;

    /**
     * Each of these containers receives one wheel in initLoopView.
     */
    @BindView(R.id.rootview_l_action)
    RelativeLayout rootviewLAction;
    @BindView(R.id.rootview_l_expression)
    RelativeLayout rootviewLExpression;
    @BindView(R.id.rootview_l_face)
    RelativeLayout rootviewLFace;
    @BindView(R.id.rootview_mouth)
    RelativeLayout rootviewMouth;
    @BindView(R.id.rootview_l_eye)
    RelativeLayout rootviewLEye;
    @BindView(R.id.rootview_r_eye)
    RelativeLayout rootviewREye;
    @BindView(R.id.rootview_r_expression)
    RelativeLayout rootviewRExpression;
    @BindView(R.id.rootview_r_face)
    RelativeLayout rootviewRFace;
    @BindView(R.id.rootview_r_action)
    RelativeLayout rootviewRAction;

    //摇一摇震动
    private Vibrator vibrator;
    //摇一摇
    private ShakeListenerUtils shakeListener;
    /**
     * Set in onCreateView; onResume and onPause check it for null before use.
     */
    private SensorManager sensorManager;

    private View view;
    private Bundle savedState;
    private Unbinder unbinder;
    /**
     * Created in onCreateView after the wheels are built; every wheel listener and button handler
     * reads this field when its event fires.
     */
    private MakeRenriRexPresenter presenter;

    /**
     * One wheel per face part; showRenriRex moves them all to the positions chosen by the
     * presenter.
     */
    private LoopView l_action_LoopView;
    private LoopView l_face_LoopView;
    private LoopView l_expression_LoopView;
    private LoopView l_eye_LoopView;
    private LoopView mouth_LoopView;
    private LoopView r_eye_LoopView;
    private LoopView r_expression_LoopView;
    private LoopView r_face_LoopView;
    private LoopView r_action_LoopView;


    /**
     * Texts shown by the wheels, built in the same order as the source lists, so a wheel index is
     * also an index into its source list.
     */
    private List<String> l_actionlist;
    private List<String> l_facelist;
    private List<String> l_expressionlist;
    private List<String> l_eyelist;
    private List<String> mouthList;
    private List<String> r_eyelist;
    private List<String> r_expressionlist;
    private List<String> r_facelist;
    private List<String> r_actionlist;

    /**
     * One params object per wheel, since addView attaches the given params to the child it adds.
     */
    private RelativeLayout.LayoutParams layoutparams1;
    private RelativeLayout.LayoutParams layoutparams2;
    private RelativeLayout.LayoutParams layoutparams3;
    private RelativeLayout.LayoutParams layoutparams4;
    private RelativeLayout.LayoutParams layoutparams5;
    private RelativeLayout.LayoutParams layoutparams6;
    private RelativeLayout.LayoutParams layoutparams7;
    private RelativeLayout.LayoutParams layoutparams8;
    private RelativeLayout.LayoutParams layoutparams9;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i("oncreate", "view");
        // Gives every list field an empty, non-null value before any view exists; initLoopView
        // later replaces each one with a filled list.
        initList();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i("oncreateView", "view");
        // Inflated without a parent, so the root's layout parameters are not resolved against the
        // container; the fragment manager attaches the returned view.
        view = inflater.inflate(R.layout.frg_makefaceword, null);

        // Binding must come before initLoopView, which adds wheels to the bound container fields.
        unbinder = ButterKnife.bind(this, view);

        initLoopView();

        // The shake listener calls back OnShake on this fragment, and only receives events while
        // it is registered in onResume.
        shakeListener = new ShakeListenerUtils(getActivity(), this);
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        // The presenter gets the hosting activity as context and this fragment as the view it
        // reports to.
        presenter = new Frg_MakeDataPresenterImpl(getActivity(), this);
        // Asks for a first face word right away; the result comes back through showRenriRex, which
        // needs the wheels already built.
        presenter.getRenriRex();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the default accelerometer at normal rate; together with onPause this keeps the
        // sensor off while the fragment is not resumed.
        if (sensorManager != null) {
            //注册监听器
            sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering stops accelerometer callbacks, and so shakes, while the fragment is
        // paused.
        if (sensorManager != null) {
            //取消监听器
            sensorManager.unregisterListener(shakeListener);
        }
    }

    private void initList() {
        l_actionlist = new ArrayList<>();
        r_actionlist = new ArrayList<>();
        l_facelist = new ArrayList<>();
        r_facelist = new ArrayList<>();
        l_expressionlist = new ArrayList<>();
        r_expressionlist = new ArrayList<>();
        l_eyelist = new ArrayList<>();
        r_eyelist = new ArrayList<>();
        mouthList = new ArrayList<>();
    }


    /**
     * Builds the nine wheels with one pattern: create a LoopView, copy the text of every item from
     * the matching list singleton, attach a listener that passes a part key and the chosen index
     * to presenter.renriRexChange, set the start position and text size, then add the wheel
     * centered in its container. Left and right wheels of the same part read the same singleton,
     * so they offer identical items.
     */
    private void initLoopView() {

        // MATCH_PARENT in both directions with CENTER_IN_PARENT makes each wheel fill its
        // container.
        layoutparams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutparams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutparams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutparams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutparams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutparams3.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutparams4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutparams4.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutparams5 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutparams5.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutparams6 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutparams6.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutparams7 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutparams7.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutparams8 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutparams8.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutparams9 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutparams9.addRule(RelativeLayout.CENTER_IN_PARENT);

        //l_action动作
        l_action_LoopView = new LoopView(getActivity());
        // Item i of the wheel is the text of item i of ActionList for i from 0 to getCount() - 1;
        // an empty singleton gives an empty item list.
        l_actionlist = new ArrayList<>();
        for (int i = 0; i < ActionList.getInstance().getCount(); i++)
            l_actionlist.add(((Action) ActionList.getInstance().getList().get(i)).getText());
        l_action_LoopView.setItems(l_actionlist);
        // The key string tells the presenter which part changed; each wheel sends its own key, so
        // copying a block without changing the key would update the wrong part.
        l_action_LoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                presenter.renriRexChange("l_action", index);
                Log.i("l_action", "" + index);
            }
        });

        //设置原始位置
        l_action_LoopView.setInitPosition(68);
        l_action_LoopView.setTextSize(25);
        rootviewLAction.addView(l_action_LoopView, layoutparams1);
        //l_expression表情
        l_expression_LoopView = new LoopView(getActivity());
        l_expressionlist = new ArrayList<>();
        for (int i = 0; i < ExpressionList.getInstance().getCount(); i++)
            l_expressionlist.add(((Expression) ExpressionList.getInstance().getList().get(i)).getText());
        l_expression_LoopView.setItems(l_expressionlist);
        l_expression_LoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                presenter.renriRexChange("l_expression", index);
            }
        });
        // Start positions differ: both expression wheels begin at 26, the left action wheel at 68,
        // and every other wheel at 1.
        l_expression_LoopView.setInitPosition(26);
        l_expression_LoopView.setTextSize(25);
        rootviewLExpression.addView(l_expression_LoopView, layoutparams2);
        //l_face脸型
        l_face_LoopView = new LoopView(getActivity());
        l_facelist = new ArrayList<>();
        for (int i = 0; i < FaceList.getInstance().getCount(); i++)
            l_facelist.add(((Face) FaceList.getInstance().getList().get(i)).getText());
        l_face_LoopView.setItems(l_facelist);
        l_face_LoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                presenter.renriRexChange("l_face", index);
            }
        });
        l_face_LoopView.setInitPosition(1);
        l_face_LoopView.setTextSize(25);
        rootviewLFace.addView(l_face_LoopView, layoutparams3);
        //l_eye眼睛
        l_eye_LoopView = new LoopView(getActivity());
        l_eyelist = new ArrayList<>();
        for (int i = 0; i < EyeList.getInstance().getCount(); i++)
            l_eyelist.add(((Eye) EyeList.getInstance().getList().get(i)).getText());
        l_eye_LoopView.setItems(l_eyelist);
        l_eye_LoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                presenter.renriRexChange("l_eye", index);
            }
        });
        l_eye_LoopView.setInitPosition(1);
        l_eye_LoopView.setTextSize(25);
        rootviewLEye.addView(l_eye_LoopView, layoutparams4);
        //嘴mouth
        mouth_LoopView = new LoopView(getActivity());
        mouthList = new ArrayList<>();
        for (int i = 0; i < MouthList.getInstance().getCount(); i++)
            mouthList.add(((Mouth) MouthList.getInstance().getList().get(i)).getText());
        mouth_LoopView.setItems(mouthList);
        mouth_LoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                presenter.renriRexChange("mouth", index);
            }
        });
        mouth_LoopView.setInitPosition(1);
        mouth_LoopView.setTextSize(25);
        rootviewMouth.addView(mouth_LoopView, layoutparams5);

        //r_eye眼睛
        r_eye_LoopView = new LoopView(getActivity());
        // The right-hand wheels repeat the left-hand setup with their own lists and listeners, so
        // scrolling one side does not move the other.
        r_eyelist = new ArrayList<>();
        for (int i = 0; i < EyeList.getInstance().getCount(); i++)
            r_eyelist.add(((Eye) EyeList.getInstance().getList().get(i)).getText());
        r_eye_LoopView.setItems(r_eyelist);
        r_eye_LoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                presenter.renriRexChange("r_eye", index);
            }
        });
        r_eye_LoopView.setInitPosition(1);
        r_eye_LoopView.setTextSize(25);
        rootviewREye.addView(r_eye_LoopView, layoutparams6);
        //r_expression表情
        r_expression_LoopView = new LoopView(getActivity());
        r_expressionlist = new ArrayList<>();

        for (int i = 0; i < ExpressionList.getInstance().getCount(); i++)
            r_expressionlist.add(((Expression) ExpressionList.getInstance().getList().get(i)).getText());
        r_expression_LoopView.setItems(r_expressionlist);
        r_expression_LoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                presenter.renriRexChange("r_expression", index);
            }
        });
        r_expression_LoopView.setInitPosition(26);
        r_expression_LoopView.setTextSize(25);
        rootviewRExpression.addView(r_expression_LoopView, layoutparams7);
        //r_face脸型
        r_face_LoopView = new LoopView(getActivity());
        r_facelist = new ArrayList<>();

        for (int i = 0; i < FaceList.getInstance().getCount(); i++)
            r_facelist.add(((Face) FaceList.getInstance().getList().get(i)).getText());
        r_face_LoopView.setItems(r_facelist);
        r_face_LoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                presenter.renriRexChange("r_face", index);
            }
        });
        r_face_LoopView.setInitPosition(1);
        r_face_LoopView.setTextSize(25);
        rootviewRFace.addView(r_face_LoopView, layoutparams8);
        //r_action动作
        r_action_LoopView = new LoopView(getActivity());
        r_actionlist = new ArrayList<>();

        for (int i = 0; i < ActionList.getInstance().getCount(); i++)
            r_actionlist.add(((Action) ActionList.getInstance().getList().get(i)).getText());
        r_action_LoopView.setItems(r_actionlist);
        r_action_LoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                presenter.renriRexChange("r_action", index);
            }
        });
        r_action_LoopView.setInitPosition(1);
        r_action_LoopView.setTextSize(25);
        rootviewRAction.addView(r_action_LoopView, layoutparams9);


    }

    @OnClick({R.id.btn_copy, R.id.btn_make, R.id.btn_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_copy:
                presenter.copyRenriRex();
                break;
            case R.id.btn_make:
                presenter.getRenriRex();
                break;
            case R.id.btn_collect:
                // Passes the text now on screen, so collecting stores whatever showRenriRex last
                // displayed.
                presenter.collectRenriRex(tvRenrirex.getText().toString());
                break;
        }

    }

    @Override
    public void onDestroyView() {
        // Clears the bound fields and the button listeners; a second unbind would throw, so this
        // must run once per created view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onItemSelected(int index) {
        Log.d("debug", "Item " + index);
    }

    @Override
    public void showRenriRex(int l_action, int l_face, int l_expression, int l_eye, int mouth, int r_eye, int r_expression, int r_face, int r_action, String text) {
        Log.i("renrirex", "l_action:" + l_action + " l_face:" + l_face + " l_expression:" + l_expression + " l_eye:" + l_eye + " mouth:" + mouth + " r_eye:" +
                r_eye + " r_expression:" + r_expression + " r_face" + r_face + " r_action:" + r_action);
        if (!TextUtils.isEmpty(text))
            tvRenrirex.setText(text);
        if (l_action != -1) {
            l_action_LoopView.setInitPosition(l_action);
            l_face_LoopView.setInitPosition(l_face);
            l_expression_LoopView.setInitPosition(l_expression);
            l_eye_LoopView.setInitPosition(l_eye);
            mouth_LoopView.setInitPosition(mouth);
            r_eye_LoopView.setInitPosition(r_eye);
            r_expression_LoopView.setInitPosition(r_expression);
            r_face_LoopView.setInitPosition(r_face);
            r_action_LoopView.setInitPosition(r_action);
        }

    }

    @Override
    public String getRenriRexText() {
        return tvRenrirex.getText().toString();
    }

    @Override
    //摇一摇事件   生成表情
    public void OnShake() {
        vibrator.vibrate(200);
        onClick(btnMake);
    }

}
