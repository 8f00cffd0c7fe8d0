package com.example.sy.faceword;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.sy.faceword.DataManager.DB.dao.myDB;
import com.example.sy.faceword.mian.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

/**
 * Starts the app as the phone does (Robolectric makes the manifest's application, then
 * MainActivity), waits for its worker threads, and leaves nothing behind for the next test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void forgetPreviousDatabase() throws Exception {
        // myDB keeps the session of the first application it met; every test has a new one.
        Field db = myDB.class.getDeclaredField("db");
        db.setAccessible(true);
        // The field is private and static, so reflection clears it. A kept session would still
        // point at the previous test's database.
        db.set(null, null);
    }

    protected MainActivity start() {
        // The phone has an accelerometer.
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // setup() runs create, start, resume and visible, as when the app is opened.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs the work posted during startup before the test looks.
        idle();
        return activity;
    }

    @After
    public void stop() {
        // Snackbars time out, so none is left waiting for the next test; the bus forgets the activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        if (controller != null) {
            // Ends the lifecycle in the order the platform uses: pause, stop, destroy.
            controller.pause().stop().destroy();
        }
    }

    protected static void idle() {
        // Moves the main looper only 10 ms on, so timed work such as long presses and snackbar
        // timeouts does not fire unasked.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Worker threads answer in real time, so this waits on the wall clock: up to 10 s,
        // checking every 5 ms and running the main looper in between.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(5);
            idle();
        }
    }

    protected static void touch(View view, long down, int action, float x, float y) {
        // Every event of one gesture shares its down time, which ties the moves to their DOWN.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void waitForSnackbar(String text) throws InterruptedException {
        waitFor(() -> {
            // The snackbar's text view from the design library; null while no snackbar is shown.
            TextView snackbar = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
            // contentEquals, because getText returns a CharSequence.
            return snackbar != null && text.contentEquals(snackbar.getText());
        });
    }
}
