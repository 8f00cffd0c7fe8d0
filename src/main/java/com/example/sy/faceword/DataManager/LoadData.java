/*
 * Declares the calls DataManager serves: random or index-based face generation, and saving,
 * listing and deleting stored face text.
 */
package com.example.sy.faceword.DataManager;

public interface LoadData {
    /**
     * 获取颜文字
     */
    void getRenriRex();

    /**
     * Parameters follow the index order of a generated result.
     */
    void getRenriRexChange(int l_action, int l_face, int l_expression, int l_eye, int mouth, int r_eye, int r_expression, int r_face, int r_action);
    /**
     * 保存颜文字
     */
    void saveDBRenriRex(String renrirex);

    /**
     * 获取所有保存的颜文字
     */
    void getDBAllRenriRex();

    /**
     * 删除颜文字
     */
    void deleteDBRenriRex(String renrirex);
}
