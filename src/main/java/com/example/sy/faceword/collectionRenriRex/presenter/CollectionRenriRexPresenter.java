/*
 * Operations the view calls to load all collected face words and to delete one.
 */
package com.example.sy.faceword.collectionRenriRex.presenter;

public interface  CollectionRenriRexPresenter{

    void getCollectionFaceWord();
    void deleteRenriRex(String renrirex);
}
