/*
 * Checks the two bottom tabs of MainActivity. Each tab sets the toolbar title, shows only its own
 * fragment, colours and iconifies its button, and gives its own help snackbar. A second test
 * recreates the activity and checks that the fragments it restores are reused instead of being
 * added again.
 */
package com.example.sy.faceword;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.widget.Button;

import com.example.sy.faceword.collectionRenriRex.Frg_CollectionRenriRex;
import com.example.sy.faceword.makeRenriRex.Frg_MakeRenriRex;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startsOnTheMakeTabAndSwitchesTabsWithTheirHelp() throws Exception {
        start();
        // The app opens on the make tab.
        assertEquals("制作颜文字", text(R.id.tv_toolbar));
        assertShown(Frg_MakeRenriRex.class, R.drawable.pre_make, R.id.main_bottom_btn1, R.id.main_bottom_btn2);
        // The help icon's snackbar text depends on the tab shown.
        click(R.id.img_question);
        waitForSnackbar("摇一摇或者点击摇一摇按钮制作颜文字");

        click(R.id.main_bottom_btn2);
        assertEquals("查看收藏", text(R.id.tv_toolbar));
        assertShown(Frg_CollectionRenriRex.class, R.drawable.pre_collection, R.id.main_bottom_btn2, R.id.main_bottom_btn1);
        click(R.id.img_question);
        waitForSnackbar("单击颜文字复制，左右滑动删除颜文字");

        click(R.id.main_bottom_btn1);
        assertEquals("制作颜文字", text(R.id.tv_toolbar));
        assertShown(Frg_MakeRenriRex.class, R.drawable.pre_make, R.id.main_bottom_btn1, R.id.main_bottom_btn2);
    }

    @Test
    public void aRecreatedActivityKeepsOneFragmentATab() throws Exception {
        start();
        click(R.id.main_bottom_btn2);
        // Recreation rebuilds the activity while its FragmentManager restores the fragments it
        // held. Adding a tab's fragment again would leave more than two.
        controller.recreate();
        activity = controller.get();
        idle();
        click(R.id.main_bottom_btn2);
        // Exactly two fragments means one for each tab.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        assertShown(Frg_CollectionRenriRex.class, R.drawable.pre_collection, R.id.main_bottom_btn2, R.id.main_bottom_btn1);
    }

    private void assertShown(Class<?> tab, int selectedDrawable, int selectedButton, int otherButton) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Every fragment is visible exactly when it is the expected tab's class.
            assertEquals(tab.isInstance(fragment), fragment.isVisible());
        }
        Button selected = (Button) activity.findViewById(selectedButton);
        // The selected button's text uses the same blue as CircleButton's resting colour.
        assertEquals(Color.parseColor("#4DBEFF"), selected.getCurrentTextColor());
        // Index 1 of the compound drawables is the top one, which must come from the tab's
        // highlighted drawable.
        assertEquals(selectedDrawable, shadowOf(selected.getCompoundDrawables()[1]).getCreatedFromResId());
        // The other button's text goes back to black.
        assertEquals(Color.BLACK, ((Button) activity.findViewById(otherButton)).getCurrentTextColor());
    }
}
