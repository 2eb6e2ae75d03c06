/*
 * Checks the exam-dates list and the section screen it opens. The list shows eight rows with the
 * array names and colours, and its taps start Upcominglinks with a link code or share the app.
 * Upcominglinks maps codes to page anchors, and the fifth opening shows a rating prompt instead.
 */
package com.jalsabex.job.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalsabex.job.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpcomingDatesTest {

    /**
     * The base page; each code in the second test adds its own anchor to it.
     */
    private static final String PAGE = "http://www.freejobalert.com/upcoming-exam-dates-of-various-jobs/1835/";

    private static String open(int link) {
        Intent intent = new Intent().putExtra("link", link);
        // A new Upcominglinks is built per call, so the opening count behind the rating prompt
        // outlives each instance.
        Upcominglinks activity = Robolectric.buildActivity(Upcominglinks.class, intent).setup().get();
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void eightColouredRowsOpenTheirSectionsOrShareTheApp() {
        UpcomingDates activity = Robolectric.buildActivity(UpcomingDates.class).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        String[] names = activity.getResources().getStringArray(R.array.upcoming_names);
        String[] colors = activity.getResources().getStringArray(R.array.upcoming_colors);
        assertEquals(8, list.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.titlename)).getText().toString());
            // Each row's background is a ColorDrawable parsed from its colour string.
            assertEquals(android.graphics.Color.parseColor(colors[i]), ((ColorDrawable) row.getBackground()).getColor());
        }
        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent banks = shadowOf(activity).getNextStartedActivity();
        assertEquals(Upcominglinks.class.getName(), banks.getComponent().getClassName());
        // Row 0 passes link code 3, and row 6 passes 9.
        assertEquals(3, banks.getIntExtra("link", 0));
        list.getLayoutManager().findViewByPosition(6).performClick();
        assertEquals(9, shadowOf(activity).getNextStartedActivity().getIntExtra("link", 0));
        // The last row opens no section; it sends a chooser wrapping the share text.
        list.getLayoutManager().findViewByPosition(7).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share), share.getStringExtra(Intent.EXTRA_TEXT));

        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fifthOpeningOfASectionAsksForARatingAndLoadsNothing() {
        // Codes 3, 4, 5 and 9 map to the banks, othergovtfininst, ssc and Defence anchors.
        assertEquals(PAGE + "#banks", open(3));
        assertEquals(PAGE + "#othergovtfininst", open(4));
        assertEquals(PAGE + "#ssc", open(5));
        assertEquals(PAGE + "#Defence", open(9));
        // The fifth opening in a row loads no URL and shows the rating dialog. Repeating code 6
        // then loads its anchor, so the count restarted.
        assertNull(open(6));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(PAGE + "#upsc", open(6));

        // Back from a section returns to the exam-dates list rather than the home screen.
        Upcominglinks activity = Robolectric.buildActivity(Upcominglinks.class, new Intent().putExtra("link", 7)).setup().get();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(UpcomingDates.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
