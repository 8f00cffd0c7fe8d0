/*
 * Draws the button as an oval, light blue normally and dark blue while pressed, with white text
 * over both. The oval fills the view's bounds, so a button that is not square shows an ellipse.
 */
package com.example.sy.faceword;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A round button showing its word; darker while pressed.
 */
public class CircleButton extends Button {

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        StateListDrawable background = new StateListDrawable();
        // The pressed entry must come first: a StateListDrawable uses the first entry whose states
        // match, and the empty set below matches every state.
        background.addState(new int[]{android.R.attr.state_pressed}, circle("#1A6FA3"));
        background.addState(new int[]{}, circle("#4DBEFF"));
        setBackground(background);
        setTextColor(Color.WHITE);
    }

    private static ShapeDrawable circle(String color) {
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(Color.parseColor(color));
        return circle;
    }
}
