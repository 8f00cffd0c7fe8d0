package com.example.sy.faceword.DataManager.DB.module;

public class Expression extends FaceWord {
    private int side;

    public Expression(int id, String text, int side) {
        super(id, text);
        this.side = side;
    }
}
