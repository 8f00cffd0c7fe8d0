/*
 * A face part; only the text is kept, and the side argument is not stored.
 */
package com.example.sy.faceword.DataManager.DB.module;

public class Face extends FaceWord {

    public Face(int id, String text, int side) {
        super(id, text);
    }
}
