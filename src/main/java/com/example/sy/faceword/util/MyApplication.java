/*
 * Opens the greenDAO database once when the process starts and publishes the resulting session and
 * the application context through static getters, so code without its own Context can reach them.
 * Both statics stay null until onCreate has run, so callers must not use them earlier.
 */
package com.example.sy.faceword.util;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import renrirex.greendao.DaoMaster;
import renrirex.greendao.DaoSession;

public class MyApplication extends Application {

    public static final int  GET_RENRIREX=0;
    public static final int  GET_FACEWORDCHANGE=1;
    public static final int   SAVE_DBFACEWORD=2;
    public static final int  GET_DBALLFACEWORD=3;
    public static final int  DELETE_DBFACEWORD=4;


    private DaoMaster.DevOpenHelper helper;
    private SQLiteDatabase db;
    private DaoMaster daoMaster;
    private static DaoSession daoSession;

    private static Context context;
    @Override
    public void onCreate() {
        super.onCreate();
        // The database is set up before the context is stored; getWritableDatabase runs here on
        // the startup thread and creates the file if it is absent.
        setupDatabase();
        context=getApplicationContext();
    }



    private void setupDatabase() {
        // DevOpenHelper drops and recreates all tables when the schema version changes, so stored
        // rows are lost on such an upgrade.
        helper = new DaoMaster.DevOpenHelper(this, "facewords-db", null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public static DaoSession getDaoSession(){
        return daoSession;
    }
    public static Context getContext() {
        return context;
    }
}
