package com.example.sy.faceword.DataManager.DB.dao;

/**
 * Callbacks may come from a background thread.
 */
public interface OnDBLoadListener {

    /**
     * @param method
     *            访问的方法
     */
    void OnSuccess(int method, Object object);

    /**
     * @param method
     *            访问方法
     */
    void OnFail(int method);

}
