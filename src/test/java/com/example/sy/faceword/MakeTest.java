/*
 * Robolectric tests of the main screen: its word in tv_renrirex, the nine LoopView wheels in
 * rl_select, the make button, shaking and copying. Each test calls start() before touching any
 * view. The middles() helper draws every wheel onto an offscreen canvas and reads the recorded
 * text through ShadowCanvas. Most tests then check the word against those wheel texts.
 */
package com.example.sy.faceword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.example.sy.faceword.DataManager.LoopView.LoopView;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCanvas;

public class MakeTest extends AppTestBase {

    @Test
    public void aRandomWordIsShownWithTheWheelsAtItsParts() {
        start();
        assertFalse(text(R.id.tv_renrirex).isEmpty());
        assertWheelsSpellTheWord();
        String first = text(R.id.tv_renrirex);

        click(R.id.btn_make);
        // This passes only if the new word differs from the old one, so a repeat of the same word
        // would fail the test.
        assertNotEquals(first, text(R.id.tv_renrirex));
        assertWheelsSpellTheWord();
    }

    @Test
    public void draggingAWheelChangesOnlyItsPart() {
        start();
        String[] before = middles();
        LoopView mouth = wheel(4);
        float x = mouth.getWidth() / 2f;
        float y = mouth.getHeight() / 2f;
        // A third of the wheel's height: with a height of 300 the finger goes from y 150 to 125
        // and then to 100. All four events share one down time, so they form a single gesture.
        float step = mouth.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        touch(mouth, down, MotionEvent.ACTION_DOWN, x, y);
        touch(mouth, down, MotionEvent.ACTION_MOVE, x, y - step / 2);
        touch(mouth, down, MotionEvent.ACTION_MOVE, x, y - step);
        touch(mouth, down, MotionEvent.ACTION_UP, x, y - step);
        // The wheel is read only after idle(), because middles() redraws it and reads whatever its
        // drawing shows at that moment.
        idle();

        String[] after = middles();
        // Index 4 is the dragged wheel and the only one allowed to change.
        for (int i = 0; i < 9; i++) {
            if (i == 4) {
                assertNotEquals(before[i], after[i]);
            } else {
                assertEquals(before[i], after[i]);
            }
        }
        // This compares the joined wheel texts with blanks kept, which is stricter than
        // assertWheelsSpellTheWord().
        assertEquals(String.join("", after), text(R.id.tv_renrirex));
    }

    @Test
    public void aShakeVibratesAndMakesANewWordAndStillnessDoesNothing() {
        start();
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        String word = text(R.id.tv_renrirex);

        // This reading is about one g of gravity, with a magnitude near 9.8. It must neither
        // vibrate nor change the word.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{0.3f, 0.2f, 9.8f}).setTimestamp(1).build());
        idle();
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        assertEquals(word, text(R.id.tv_renrirex));

        // Here x is 26, so the magnitude is well above gravity. The test expects a 200 ms
        // vibration and a new word. The timestamp differs from the first event's.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{26f, 4f, 9.8f}).setTimestamp(2).build());
        idle();
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        assertNotEquals(word, text(R.id.tv_renrirex));
        assertWheelsSpellTheWord();
    }

    @Test
    public void copyPutsTheWordOnTheClipboard() throws Exception {
        start();
        click(R.id.btn_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(R.id.tv_renrirex), clipboard.getText().toString());
        // The check waits for a snackbar with exactly this text.
        waitForSnackbar("复制成功");
    }

    /** A hidden part's wheel stands at the blank entry, so the word is the wheels' text less blanks. */
    private void assertWheelsSpellTheWord() {
        assertEquals(String.join("", middles()).replace(" ", ""), text(R.id.tv_renrirex).replace(" ", ""));
    }

    private LoopView wheel(int position) {
        ViewGroup wheels = (ViewGroup) activity.findViewById(R.id.rl_select);
        // Each child of rl_select wraps its wheel as that child's first child.
        return (LoopView) ((ViewGroup) wheels.getChildAt(position)).getChildAt(0);
    }

    /** What each of the nine wheels shows in its middle, left to right. */
    private String[] middles() {
        String[] middles = new String[9];
        for (int i = 0; i < 9; i++) {
            LoopView wheel = wheel(i);
            // The bitmap has the wheel's own size, so a wheel with zero width or height would make
            // createBitmap throw.
            Canvas canvas = new Canvas(Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888));
            wheel.draw(canvas);
            ShadowCanvas drawn = shadowOf(canvas);
            float nearest = Float.MAX_VALUE;
            for (int j = 0; j < drawn.getTextHistoryCount(); j++) {
                ShadowCanvas.TextHistoryEvent text = drawn.getDrawnTextEvent(j);
                // The text whose baseline lies nearest the vertical centre wins, and on a tie the
                // earlier drawn text is kept. If a wheel draws no text, its entry stays null.
                if (Math.abs(text.y - wheel.getHeight() / 2f) < nearest) {
                    nearest = Math.abs(text.y - wheel.getHeight() / 2f);
                    middles[i] = text.text;
                }
            }
        }
        return middles;
    }
}
