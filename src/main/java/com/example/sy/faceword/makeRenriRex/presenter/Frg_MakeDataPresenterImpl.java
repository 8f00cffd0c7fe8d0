/*
 * Presenter for the face-word making screen. It sends requests to a DataManager through the
 * LoadData interface, receives results in OnSuccess by method code, and passes them to
 * MakeRenriRexView. The nine part indices of the last full result are cached, so renriRexChange
 * can send a complete set with only one part replaced. Copying and finished saves post a message
 * string on EventBus under the showSnackbar tag.
 */
package com.example.sy.faceword.makeRenriRex.presenter;

import android.content.Context;
import android.text.ClipboardManager;
import android.util.Log;

import com.example.sy.faceword.DataManager.DataManager;
import com.example.sy.faceword.DataManager.LoadData;
import com.example.sy.faceword.DataManager.OnLoadDataListener;
import com.example.sy.faceword.makeRenriRex.widget.MakeRenriRexView;
import com.example.sy.faceword.util.MyApplication;

import java.util.List;

import org.simple.eventbus.EventBus;

public class Frg_MakeDataPresenterImpl implements MakeRenriRexPresenter,OnLoadDataListener {
    private Context context;
    private MakeRenriRexView makeRenriRexView;
    private LoadData loadData;
    private ClipboardManager cm;
    /**
     * The cached indices hold 0 until the first OnGetRenriRex call, so a change requested before
     * any result sends zeros for every other part.
     */
    private int l_face;
    private int l_expression;
    private int l_action;
    private int l_eye;
    private int r_face;
    private int r_expression;
    private int r_action;
    private int r_eye;
    private int mouth;

    public Frg_MakeDataPresenterImpl(Context context,MakeRenriRexView makeRenriRexView) {
        this.context=context;
        this.makeRenriRexView=makeRenriRexView;
        // The DataManager gets this presenter as its listener, so its results come back through
        // OnSuccess and OnFail below.
        loadData=new DataManager(this);
        // The clipboard service is fetched once here and reused by each copyRenriRex call.
        cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void getRenriRex() {
            // OnSuccess routes the GET_RENRIREX code to OnGetRenriRex, which shows the result and
            // refills the cache.
            loadData.getRenriRex();
    }

    @Override
    public void copyRenriRex() {
        Log.i("copy","copy");
        // The text is read from the view, so what is copied is whatever is currently displayed,
        // not something rebuilt from the cached indices.
        cm.setText(makeRenriRexView.getRenriRexText());
        // MainActivity subscribes to the showSnackbar tag and shows this string in a Snackbar.
        EventBus.getDefault().post("复制成功","showSnackbar");
    }


    @Override
    public void collectRenriRex(String renrirex) {
        // OnSuccess handles the SAVE_DBFACEWORD code by posting its own showSnackbar message.
        loadData.saveDBRenriRex(renrirex);
    }

    /**
     * part names the part to change, and index is the index chosen on its wheel. index goes in
     * that part's slot instead of the cached field. The argument order is l_action, l_face,
     * l_expression, l_eye, mouth, r_eye, r_expression, r_face, r_action. A name matching no case
     * sends no request.
     */
    @Override
    public void renriRexChange(String part, int index) {
        switch (part){
            case "l_face":
                loadData.getRenriRexChange(l_action,index,l_expression,l_eye,mouth,r_eye,r_expression,r_face,r_action);
                break;
            case "l_expression":
                loadData.getRenriRexChange(l_action,l_face,index,l_eye,mouth,r_eye,r_expression,r_face,r_action);
                break;
            case "l_action":
                loadData.getRenriRexChange(index,l_face,l_expression,l_eye,mouth,r_eye,r_expression,r_face,r_action);
                break;
            case "l_eye":
                loadData.getRenriRexChange(l_action,l_face,l_expression,index,mouth,r_eye,r_expression,r_face,r_action);
                break;
            case "r_face":
                loadData.getRenriRexChange(l_action,l_face,l_expression,l_eye,mouth,r_eye,r_expression,index,r_action);
                break;
            case "r_expression":
                loadData.getRenriRexChange(l_action,l_face,l_expression,l_eye,mouth,r_eye,index,r_face,r_action);
                break;
            case "r_action":
                loadData.getRenriRexChange(l_action,l_face,l_expression,l_eye,mouth,r_eye,r_expression,r_face,index);
                break;
            case "r_eye":
                // For example, with a cache of l_action=1, l_face=2, l_expression=0, l_eye=4,
                // mouth=5, r_eye=4, r_expression=0, r_face=2, r_action=1 and the call ("r_eye",
                // 7), the request becomes 1,2,0,4,5,7,0,2,1.
                loadData.getRenriRexChange(l_action,l_face,l_expression,l_eye,mouth,index,r_expression,r_face,r_action);
                break;
            case "mouth":
                loadData.getRenriRexChange(l_action,l_face,l_expression,l_eye,index,r_eye,r_expression,r_face,r_action);
                break;
        }
    }

    /**
     * The object must be a List of ten items: Integer indices at 0 to 8 in the order l_action,
     * l_face, l_expression, l_eye, mouth, r_eye, r_expression, r_face, r_action, and the String
     * text at 9. Any other shape fails with a ClassCastException or an IndexOutOfBoundsException.
     */
    public void OnGetRenriRex(Object object) {
        final List<Object> renrirexList= (List<Object>) object;
        makeRenriRexView.showRenriRex((Integer) renrirexList.get(0),(Integer)renrirexList.get(1),(Integer)renrirexList.get(2),(Integer)renrirexList.get(3)
                ,(Integer)renrirexList.get(4),(Integer)renrirexList.get(5),(Integer)renrirexList.get(6),(Integer)renrirexList.get(7),(Integer)renrirexList.get(8),(String)renrirexList.get(9));
        // The cache is updated after showing, so the next renriRexChange sends these values for
        // the unchanged parts.
        l_action= (int) renrirexList.get(0) ;
        l_face= (int) renrirexList.get(1);
        l_expression= (int) renrirexList.get(2);
        l_eye= (int) renrirexList.get(3);
        mouth= (int) renrirexList.get(4);
        r_eye= (int) renrirexList.get(5);
        r_expression= (int) renrirexList.get(6);
        r_face= (int) renrirexList.get(7);
        r_action= (int) renrirexList.get(8);
    }

    public void OnGetRenriRexChange(Object object) {
        List<Object> renrirexList= (List<Object>) object;
        Log.i("OnGetRenriRexChange","OnGetRenriRexChange");
        // Unlike OnGetRenriRex, this passes -1 in place of item 0 and does not touch the cached
        // indices.
        makeRenriRexView.showRenriRex(-1,(Integer)renrirexList.get(1),(Integer)renrirexList.get(2),(Integer)renrirexList.get(3)
        ,(Integer)renrirexList.get(4),(Integer)renrirexList.get(5),(Integer)renrirexList.get(6),(Integer)renrirexList.get(7),(Integer)renrirexList.get(8),(String)renrirexList.get(9));
    }

    @Override
    public void OnSuccess(int method, Object object) {
        // A new and a changed face word are handled alike, and a finished save is announced. Any
        // other code is ignored.
        switch (method){
            case MyApplication.GET_RENRIREX:
                OnGetRenriRex(object);
                break;
            case MyApplication.GET_FACEWORDCHANGE:
                OnGetRenriRex(object);
                break;
            case MyApplication.SAVE_DBFACEWORD:
                EventBus.getDefault().post("添加成功","showSnackbar");
                break;
        }
    }

    @Override
    public void OnFail(int method) {

    }
}
