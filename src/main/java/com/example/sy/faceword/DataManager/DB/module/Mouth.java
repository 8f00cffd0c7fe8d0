/*
 * A mouth part, carrying nothing beyond the text FaceWord keeps.
 */
package com.example.sy.faceword.DataManager.DB.module;

public class Mouth extends FaceWord {

    public Mouth(int id, String text) {
        super(id, text);
    }
}
