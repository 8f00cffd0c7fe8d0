package com.example.sy.faceword.DataManager.DB.module;

/**
 * An eye part; coupleId is the index of the eye drawn on the right of it.
 */
public class Eye extends FaceWord {
    private int coupleId;

    public Eye(int id, String text, int coupleId) {
        super(id, text);
        this.coupleId = coupleId;
    }

    /**
     * A random word puts this index in the right-eye slot.
     */
    public int getCoupleId() {
        return coupleId;
    }
}
