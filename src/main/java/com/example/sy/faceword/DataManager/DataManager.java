/*
 * Sits between a caller's OnLoadDataListener and two data sources: GetRenriRex for generated faces
 * and the shared myDB for stored ones. Each LoadData call is passed on with this object as the
 * callback. OnSuccess and OnFail then relay results to the caller's listener under the same method
 * code. Generation results arrive on the calling thread, and database results arrive on myDB's
 * worker threads.
 */
package com.example.sy.faceword.DataManager;

import android.util.Log;

import com.example.sy.faceword.DataManager.DB.dao.OnDBLoadListener;
import com.example.sy.faceword.DataManager.DB.dao.myDB;
import com.example.sy.faceword.DataManager.DB.data.GetRenriRex;
import com.example.sy.faceword.util.MyApplication;

public class DataManager implements LoadData, OnDBLoadListener {
    private GetRenriRex getRenriRex;
    private OnLoadDataListener listener;
    private myDB db;

    public DataManager(OnLoadDataListener onLoadDataListener) {
        this.listener = onLoadDataListener;
        getRenriRex = new GetRenriRex();
        db = myDB.getInstance();
    }

    @Override
    public void getRenriRex() {
        getRenriRex.getRenriRex(this);
    }

    @Override
    public void getRenriRexChange(int l_action, int l_face, int l_expression, int l_eye, int mouth, int r_eye, int r_expression, int r_face, int r_action) {
        getRenriRex.getRenriRexChange(l_action, l_face, l_expression, l_eye, mouth, r_eye, r_expression, r_face, r_action, this);
    }

    @Override
    public void saveDBRenriRex(String renrirex) {
        db.saveRenriRex(renrirex, this);
    }

    @Override
    public void getDBAllRenriRex() {
        db.getFaceWords(this);
    }

    @Override
    public void deleteDBRenriRex(String renrirex) {
        db.deleteRenriRex(renrirex, this);
    }

    @Override
    public void OnSuccess(int method, Object object) {
        Log.i("DataManager", "DataManager" + method);
            // The cases must be distinct compile-time constants or this switch will not compile. A
            // code that matches no case is dropped and never reaches the listener.
            switch (method) {
                case MyApplication.GET_RENRIREX:
                    listener.OnSuccess(method, object);
                    break;
                case MyApplication.GET_FACEWORDCHANGE:
                    Log.i("DataManager", "DataManager");
                    listener.OnSuccess(method, object);
                    break;
                case MyApplication.SAVE_DBFACEWORD:
                    // Save results always go on as null, whatever the source passed.
                    listener.OnSuccess(method, null);
                    break;
                case MyApplication.GET_DBALLFACEWORD:
                    listener.OnSuccess(method, object);
                    break;
                case MyApplication.DELETE_DBFACEWORD:
                    listener.OnSuccess(method, object);
                    break;
            }
    }


    @Override
    public void OnFail(int method) {
        // Passed straight through. myDB and GetRenriRex never call OnFail, so this path is not
        // reached from them.
        listener.OnFail(method);
    }
}
