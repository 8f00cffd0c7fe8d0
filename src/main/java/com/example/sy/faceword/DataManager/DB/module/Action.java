package com.example.sy.faceword.DataManager.DB.module;

/**
 * An action part; side 2 stands left of the face, side 1 right of it, side 0 either.
 */
public class Action extends FaceWord {
    private int side;

    public Action(int id, String text, int side) {
        super(id, text);
        this.side = side;
    }

    /**
     * 2 lets an action open a word, 1 close it; 0 allows either.
     */
    public int getSide() {
        return side;
    }
}
