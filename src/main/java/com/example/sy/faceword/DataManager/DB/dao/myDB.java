/*
 * Runs database work for saved faces on background threads and reports each result through an
 * OnDBLoadListener. getInstance hands out one shared instance, which reads its DaoSession from
 * MyApplication when it is built. Each public method starts a new thread and queries or changes
 * the FACE_WORD data there. It then calls OnSuccess on that same thread with a method code that
 * tells the receiver which operation finished, so receivers must not assume the main thread.
 */
package com.example.sy.faceword.DataManager.DB.dao;

import android.database.Cursor;
import android.util.Log;

import com.example.sy.faceword.util.MyApplication;

import de.greenrobot.dao.query.Query;

import renrirex.greendao.DaoSession;
import renrirex.greendao.FaceWord;
import renrirex.greendao.RenriRexDao;

import java.util.ArrayList;
import java.util.List;

public class myDB {
    /**
     * Lazily created shared instance. The constructor is public too, so separate instances can
     * still be made beside it.
     */
    private static myDB db;
    private DaoSession daoSession;

    public myDB() {
        daoSession = MyApplication.getDaoSession();
    }

    /**
     * The class lock makes the null check and the creation one step, so two threads cannot each
     * build an instance.
     */
    public synchronized static myDB getInstance() {
        if (db == null) {
            db = new myDB();
        }
        return db;
    }

    /**
     * 获取所有颜文字
     */
    public synchronized void getFaceWords(final OnDBLoadListener onDBLoadListener) {
        // synchronized covers only starting this thread. The query runs after the method has
        // returned, outside the lock.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> list = new ArrayList<>();
                final String SQL_DISTINCT_TEXT = "SELECT DISTINCT TEXT FROM FACE_WORD";//distinct 过滤相同数据
                Cursor cursor = daoSession.getDatabase().rawQuery(SQL_DISTINCT_TEXT, null);
                try {
                    // moveToFirst is false for an empty result, which skips the loop and leaves
                    // the list empty.
                    if (cursor.moveToFirst()) {
                        do{
                            list.add(cursor.getString(cursor.getColumnIndex("TEXT")));
                        }while (cursor.moveToNext());
                    }
                }finally {
                    // Closing in finally releases the cursor even if reading a row throws.
                    cursor.close();
                }

                Log.i("listsize", list.size() + "");
                // Called on the worker thread with GET_DBALLFACEWORD. An empty table gives an empty
                // list, not null.
                onDBLoadListener.OnSuccess(MyApplication.GET_DBALLFACEWORD, list);
            }
        }).start();
    }

    /**
     * 保存颜文字
     */
    public synchronized void saveRenriRex(final String renrirex, final OnDBLoadListener onDBLoadListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                FaceWord renriRex = new FaceWord(null, renrirex);
                // Success is reported only after insert returns, and nothing here calls OnFail.
                daoSession.getRenriRexDao().insert(renriRex);
                onDBLoadListener.OnSuccess(MyApplication.SAVE_DBFACEWORD, null);
            }
        }).start();

    }

    /**
     * 删除faceword
     */
    public synchronized void deleteRenriRex(final String renrirex, final OnDBLoadListener onDBLoadListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Every row whose text matches is deleted, so duplicates disappear together.
                // DELETE_DBFACEWORD is reported even when nothing matched.
                Query<FaceWord> query = daoSession.getRenriRexDao().queryBuilder().where(RenriRexDao.Properties.Text.eq(renrirex)).build();
                // An empty match list just skips the loop.
                List<FaceWord> list = query.list();
                for (FaceWord renriRex : list) {
                    daoSession.getRenriRexDao().delete(renriRex);
                }
                onDBLoadListener.OnSuccess(MyApplication.DELETE_DBFACEWORD, null);
            }
        }).start();
    }
}
