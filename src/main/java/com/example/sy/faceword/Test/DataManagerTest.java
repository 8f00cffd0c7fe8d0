/*
 * Instrumentation test case whose setUp obtains the shared myDB instance through getInstance
 * before each test method runs.
 */
package com.example.sy.faceword.Test;

import android.test.InstrumentationTestCase;

import com.example.sy.faceword.DataManager.DB.dao.myDB;

public class DataManagerTest extends InstrumentationTestCase {
    private myDB db;
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        db=myDB.getInstance();
    }
    public void  testsaveDBRenriRex(){
   }
}
