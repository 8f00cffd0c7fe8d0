package com.example.sy.faceword.DataManager.LoopView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: the selected item in the middle, its neighbours above and below it, the items
 * running round from the last to the first. A vertical drag moves the items under the finger; on
 * release the wheel settles on the item nearest the middle and reports its index.
 */
public class LoopView extends View {
    /**
     * Rows drawn on each side of the middle one: seven rows in all.
     */
    private static final int NEIGHBOURS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selectedIndex;
    // How far the items have been dragged down, in pixels; 0 when the wheel is settled.
    private float offset;
    private float lastY;

    public LoopView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setItems(List<String> items) {
        this.items = items;
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the item without reporting it to the listener.
     */
    public void setInitPosition(int index) {
        selectedIndex = index;
        offset = 0;
        invalidate();
    }

    /**
     * @param size in sp
     */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    private float itemHeight() {
        // Each row is twice the text size: 16sp at a scaled density of 2 gives 32px text in 64px
        // rows.
        return paint.getTextSize() * 2;
    }

    private int indexAt(int step) {
        int count = items.size();
        // Wraps both ways. Java's % keeps the sign, so count is added back: count 5, selected 0,
        // step -7 gives -2, then 3. An empty list divides by zero.
        return ((selectedIndex + step) % count + count) % count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        // Step of the row nearest the middle: a drag down of one full row (offset = itemHeight)
        // gives -1, the item above the selected one.
        int middle = Math.round(-offset / itemHeight);
        // ascent is negative, so subtracting half of ascent+descent puts the text's middle on the
        // view's middle.
        float baseline = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        for (int step = middle - NEIGHBOURS; step <= middle + NEIGHBOURS; step++) {
            paint.setColor(step == middle ? Color.BLACK : Color.GRAY);
            // Rows sit one itemHeight apart, shifted by the drag, so the items follow the finger.
            canvas.drawText(items.get(indexAt(step)), getWidth() / 2f, baseline + step * itemHeight + offset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Adds the movement since the last event, so offset is the whole drag since the
                // wheel settled.
                offset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // setInitPosition sets offset back to 0, so the wheel jumps straight to the
                // nearest row. CANCEL also selects and reports.
                setInitPosition(indexAt(Math.round(-offset / itemHeight())));
                if (listener != null) {
                    listener.onItemSelected(selectedIndex);
                }
                break;
        }
        // Takes every gesture from DOWN on, or the MOVE and UP events would not come here.
        return true;
    }
}
