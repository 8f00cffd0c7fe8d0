package com.example.sy.faceword.makeRenriRex.presenter;

public interface MakeRenriRexPresenter {
    void getRenriRex();
    void copyRenriRex();
    void collectRenriRex(String renrirex);
    /**
     * part is a part name such as "l_face", and index is the index chosen on its wheel.
     */
    void renriRexChange(String part,int index);
}
