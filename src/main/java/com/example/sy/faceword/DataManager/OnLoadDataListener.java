/*
 * Receives results relayed by DataManager, tagged with MyApplication method codes.
 */
package com.example.sy.faceword.DataManager;

public interface OnLoadDataListener {
    void OnSuccess(int method, Object object);

    void OnFail(int method);
}
