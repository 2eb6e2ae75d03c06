/*
 * Checks the states grid. Every state shows its name and the drawable built from its resource. A
 * tap on a photo loads that state's page into the same activity's WebView. Back or the up arrow
 * returns to the home screen.
 */
package com.jalsabex.job.activity;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsabex.job.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatesListTest {

    @Test
    public void gridShowsEveryStateWithItsImageAndATapLoadsItsPage() {
        StatesList activity = Robolectric.buildActivity(StatesList.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Twenty steps of 100 ms give two seconds of main-thread time, so the cells and their
        // images are bound before they are read.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        String[] names = {"Andhra Pradesh", "Bihar", "Karnataka", "Maharashtra", "Tamil Nadu"};
        // Names and drawables pair by index in grid order, so a change to one array's order must
        // be matched in the other.
        int[] images = {R.drawable.andhra_pradesh, R.drawable.bihar, R.drawable.karnataka, R.drawable.maharashtra, R.drawable.tamil_nadu};
        assertEquals(names.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            View cell = grid.getLayoutManager().findViewByPosition(i);
            assertEquals(names[i], ((TextView) cell.findViewById(R.id.img_name)).getText().toString());
            BitmapDrawable photo = (BitmapDrawable) ((ImageView) cell.findViewById(R.id.img)).getDrawable();
            // getCreatedFromResId ties the shown bitmap to the drawable resource it was decoded
            // from.
            assertEquals(images[i], shadowOf(photo.getBitmap()).getCreatedFromResId());
        }
        // Position 1 is Bihar; its page replaces the WebView's content rather than starting a new
        // screen.
        grid.getLayoutManager().findViewByPosition(1).findViewById(R.id.img).performClick();
        assertEquals("http://www.freejobalert.com/bihar-government-jobs/",
                shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void backAndUpArrowReturnToTheHomeScreen() {
        StatesList activity = Robolectric.buildActivity(StatesList.class).setup().get();
        activity.findViewById(R.id.moreapps).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Back still starts the home screen while the more-apps dialog is showing.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MenuItem up = new RoboMenuItem(android.R.id.home);
        // The up arrow, android.R.id.home, also starts the home screen and finishes this one.
        activity.onOptionsItemSelected(up);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
