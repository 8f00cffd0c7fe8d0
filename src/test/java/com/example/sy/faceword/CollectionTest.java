/*
 * Drives the collection tab through the running app. Words reach the database either by collecting
 * them in the make tab or by saving them through myDB before start. Rows are read back from the
 * RecyclerView's children sorted by their y position. Taps, swipes and drags are built from
 * synthetic MotionEvents, and each check waits on the main looper for the list to settle.
 */
package com.example.sy.faceword;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.sy.faceword.DataManager.DB.dao.OnDBLoadListener;
import com.example.sy.faceword.DataManager.DB.dao.myDB;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class CollectionTest extends AppTestBase {
    /**
     * A blocking queue lets each step wait up to 10 seconds for the next database answer,
     * whichever thread delivers it.
     */
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
    private final OnDBLoadListener answer = new OnDBLoadListener() {
        @Override
        public void OnSuccess(int method, Object object) {
            // LinkedBlockingQueue rejects null, so an answer without an object queues its method
            // number instead; a save, for example, yields 2.
            answers.add(object == null ? method : object);
        }

        @Override
        public void OnFail(int method) {
        }
    };

    @Test
    public void collectedWordsAreListedAndTheListIsRefreshedOnEachVisit() throws Exception {
        // The make tab shows a word at start; collecting it must confirm with the snackbar before
        // the collection tab is opened.
        start();
        String first = text(R.id.tv_renrirex);
        click(R.id.btn_collect);
        waitForSnackbar("添加成功");
        click(R.id.main_bottom_btn2);
        waitFor(() -> rows().equals(Arrays.asList(first)));

        click(R.id.main_bottom_btn1);
        // Back on the make tab, a new word is made, and this second collect must also appear on
        // the next visit.
        click(R.id.btn_make);
        String second = text(R.id.tv_renrirex);
        // Lets the first snackbar time out, so the wait below cannot match the old one that
        // carries the same text.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(R.id.btn_collect);
        waitForSnackbar("添加成功");
        click(R.id.main_bottom_btn2);
        // The list is loaded again on each visit and keeps the order of collecting.
        waitFor(() -> rows().equals(Arrays.asList(first, second)));
    }

    @Test
    public void tappingARowCopiesIt() throws Exception {
        openCollection("(•ω•)", "(T_T)");
        RecyclerView list = list();
        // The second row from the top, which openCollection showed as (T_T).
        View row = list.getChildAt(1);
        // A single point gives down, move and up at the same spot, which the click listener reads
        // as a tap on this row.
        gesture(list, new float[][]{{row.getWidth() / 2f, row.getY() + row.getHeight() / 2f}});
        assertEquals("(T_T)", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        waitForSnackbar("复制成功");
    }

    @Test
    public void swipingARowDeletesItsWord() throws Exception {
        openCollection("(•ω•)", "(T_T)");
        RecyclerView list = list();
        float y = list.getChildAt(0).getHeight() / 2f;
        float width = list.getWidth();
        // A rightward drag from 10 pixels to width − 10 goes well past half the row, which is
        // ItemTouchHelper's default swipe threshold.
        gesture(list, new float[][]{{10, y}, {40, y}, {width / 2, y}, {width - 10, y}});
        waitFor(() -> rows().equals(Arrays.asList("(T_T)")));
        // The row leaves the list before the database delete may finish, so the stored words are
        // polled for up to 10 seconds before the final check.
        long deadline = System.currentTimeMillis() + 10000;
        while (stored().contains("(•ω•)") && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        assertEquals(Arrays.asList("(T_T)"), stored());
    }

    @Test
    public void draggingARowDownSwapsItWithTheNext() throws Exception {
        openCollection("(•ω•)", "(T_T)", "(^_^)");
        RecyclerView list = list();
        float height = list.getChildAt(0).getHeight();
        long down = SystemClock.uptimeMillis();
        // All events of this drag share the down time, which marks them as one gesture.
        touch(list, down, MotionEvent.ACTION_DOWN, 50, height / 2);
        // Held down until the long press starts the drag.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Moves in quarter-row steps from the middle of the first row to 1.8 rows down. For a
        // 100-pixel row that is y = 50, 75 … 175: six moves, carrying the row past the second
        // one's middle, where the helper swaps them.
        for (float y = height / 2; y <= height * 1.8f; y += height / 4) {
            touch(list, down, MotionEvent.ACTION_MOVE, 50, y);
            idle();
        }
        touch(list, down, MotionEvent.ACTION_UP, 50, height * 1.8f);
        waitFor(() -> rows().equals(Arrays.asList("(T_T)", "(•ω•)", "(^_^)")));
    }

    private void openCollection(String... words) throws Exception {
        for (String word : words) {
            // Each save must answer 2 before the next one starts, so the words are stored, and
            // listed, in this order.
            myDB.getInstance().saveRenriRex(word, answer);
            assertEquals(2, answers.poll(10, TimeUnit.SECONDS));
        }
        // The app starts only after seeding, so the first visit to the tab already lists every
        // word.
        start();
        click(R.id.main_bottom_btn2);
        waitFor(() -> rows().equals(Arrays.asList(words)));
    }

    private List<String> stored() throws InterruptedException {
        myDB.getInstance().getFaceWords(answer);
        // Each call waits for its own answer, which is the stored texts; on a 10-second timeout
        // poll returns null.
        return (List<String>) answers.poll(10, TimeUnit.SECONDS);
    }

    private RecyclerView list() {
        return (RecyclerView) activity.findViewById(R.id.recyler_collection);
    }

    /** The rows' texts, top to bottom. */
    private List<String> rows() {
        RecyclerView list = list();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        // Children are sorted by y because after a drag the child order need not match the rows'
        // order on screen.
        rows.sort((a, b) -> Float.compare(a.getY(), b.getY()));
        List<String> texts = new ArrayList<>();
        for (View row : rows) {
            // Each row is a TextView itself.
            texts.add(((TextView) row).getText().toString());
        }
        return texts;
    }

    /** A finger put down at the first point, moved through the others and lifted at the last. */
    private static void gesture(View view, float[][] points) {
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, points[0][0], points[0][1]);
        for (float[] point : points) {
            // The loop also sends the first point as a move, so a one-point gesture stays a tap.
            touch(view, down, MotionEvent.ACTION_MOVE, point[0], point[1]);
        }
        float[] last = points[points.length - 1];
        touch(view, down, MotionEvent.ACTION_UP, last[0], last[1]);
        // Runs posted main-looper work, such as the click or swipe handling, before the caller
        // checks.
        idle();
    }
}
