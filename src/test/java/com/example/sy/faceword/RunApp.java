package com.example.sy.faceword;

import android.app.Activity;
import android.widget.TextView;

import com.example.sy.faceword.mian.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would, with Robolectric as the phone: the manifest's application, then
 * MainActivity through resume; then prints what the screen shows. Not a test (it asserts nothing):
 * run it with mvn -B test -Dtest=RunApp.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() {
        // setup() takes the activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[]{R.id.tv_toolbar, R.id.tv_renrirex, R.id.btn_copy, R.id.btn_make, R.id.btn_collect,
                R.id.main_bottom_btn1, R.id.main_bottom_btn2}) {
            // Each id is expected to be a TextView or a subclass such as Button. Any other view
            // fails the cast.
            System.out.println(activity.getResources().getResourceEntryName(id) + ": "
                    + ((TextView) activity.findViewById(id)).getText());
        }
    }
}
