package com.example.sy.faceword.DataManager.DB.module;

/**
 * One part of a face word; every part list holds these, with its list position as its id.
 */
public class FaceWord {
    private int id;
    private String text;

    public FaceWord(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
