package com.example.sy.faceword.DataManager.DB.module;

/**
 * One part of a face word; every part list holds these, with its list position as its id (the
 * constructors' id, which nothing reads).
 */
public class FaceWord {
    private String text;

    /**
     * id is dropped; a part is found by its list position instead.
     */
    public FaceWord(int id, String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
