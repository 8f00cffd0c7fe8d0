/*
 * Compares each accelerometer reading axis by axis with a fixed limit and calls OnShake whenever
 * any axis exceeds it. No time gap or count is kept between calls, so a shake lasting several
 * readings calls OnShake several times.
 */
package com.example.sy.faceword.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Accelerometer listener that reports a shake: a reading well above gravity (about 9.8) on any
 * axis.
 */
public class ShakeListenerUtils implements SensorEventListener {
    /**
     * In m/s², roughly twice gravity, so a phone lying still (about 9.8 on one axis) never trips
     * it.
     */
    private static final float SHAKE_THRESHOLD = 19;

    private OnShakeListener onShakeListener;

    public ShakeListenerUtils(Context context, OnShakeListener onShakeListener) {
        this.onShakeListener = onShakeListener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        // Each axis is tested alone. For example, a reading of (3, 20, 4) fires because 20 > 19,
        // while (13, 13, 13) does not.
        if (Math.abs(values[0]) > SHAKE_THRESHOLD || Math.abs(values[1]) > SHAKE_THRESHOLD
                || Math.abs(values[2]) > SHAKE_THRESHOLD) {
            onShakeListener.OnShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void OnShake();
    }
}
