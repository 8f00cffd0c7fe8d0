/*
 * Connects the collection view to DataManager. View requests become DataManager calls, and results
 * come back through OnSuccess and OnFail. OnSuccess dispatches on the method code: a load result
 * is handed to the view as the list to display, and a delete result is only logged. A null payload
 * or a failure leaves the view unchanged.
 */
package com.example.sy.faceword.collectionRenriRex.presenter;

import android.content.Context;
import android.util.Log;

import com.example.sy.faceword.DataManager.DataManager;
import com.example.sy.faceword.DataManager.OnLoadDataListener;
import com.example.sy.faceword.collectionRenriRex.widget.CollectionRenriRexView;
import com.example.sy.faceword.util.MyApplication;

import java.util.List;

public class Frg_CollectionRenriRexPresenterImpl implements CollectionRenriRexPresenter,OnLoadDataListener {
    private Context context;
    private CollectionRenriRexView collectionRenriRexView;
    private DataManager dataManager;
    public  Frg_CollectionRenriRexPresenterImpl(Context context,CollectionRenriRexView collectionRenriRexView){
        this.context=context;
        this.collectionRenriRexView=collectionRenriRexView;
        // Registers this object as the DataManager listener, so results of both the load and the
        // delete come back to OnSuccess or OnFail.
        dataManager=new DataManager(this);
    }
    @Override
    public void getCollectionFaceWord() {
        dataManager.getDBAllRenriRex();
    }

    @Override
    public void deleteRenriRex(String renrirex) {
        dataManager.deleteDBRenriRex(renrirex);
    }

    @Override
    public void OnSuccess(int method, Object object) {
        if(object!=null){
            switch (method){
                // all collected face words loaded
                case MyApplication.GET_DBALLFACEWORD:
                    // Unchecked cast; GET_DBALLFACEWORD must always carry a List<String>.
                    collectionRenriRexView.showCollectionRenriRex((List<String>)object);
                    break;
                // face word deleted
                case MyApplication.DELETE_DBFACEWORD:
                    Log.i("删除成功","删除成功");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void OnFail(int method) {

    }
}
