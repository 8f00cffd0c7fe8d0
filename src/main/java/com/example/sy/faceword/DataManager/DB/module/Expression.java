/*
 * An expression part; only the text is kept, and the side argument is not stored.
 */
package com.example.sy.faceword.DataManager.DB.module;

public class Expression extends FaceWord {

    public Expression(int id, String text, int side) {
        super(id, text);
    }
}
