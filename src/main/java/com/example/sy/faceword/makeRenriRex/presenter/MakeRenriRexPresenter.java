package com.example.sy.faceword.makeRenriRex.presenter;

public interface MakeRenriRexPresenter {
    void getRenriRex();
    void copyRenriRex();
    void collectRenriRex(String renrirex);
    /**
     * face is a part name such as "l_face", and oldFace is that part's current index.
     */
    void renriRexChange(String face,int oldFace);
}
