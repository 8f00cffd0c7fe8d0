/*
 * Callback through which a view receives a list of strings to show.
 */
package com.example.sy.faceword.collectionRenriRex.widget;

import java.util.List;

public interface CollectionRenriRexView {
    void showCollectionRenriRex(List<String> list);
}
