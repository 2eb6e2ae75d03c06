/*
 * Drives the home screen under Robolectric and checks where each control leads: the tiles, the
 * share tile's rating prompt on the fifth tap, the navigation drawer, the back key and the
 * more-apps dialog. Helpers start the activity, click a view and pop the next started intent. Some
 * follow an intent into the target screen to read the URL its WebView loaded. Started intents are
 * queued per activity, so each check consumes one with getNextStartedActivity.
 */
package com.jalsabex.job.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalsabex.job.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup runs the full create, start and resume sequence, so the activity is resumed before any
     * click.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent tap(MainActivity activity, int tile) {
        activity.findViewById(tile).performClick();
        // Returns null when the click started nothing, which the rating test uses to detect the
        // fifth share tap.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Unwraps a chooser to the intent it offers, failing first if the action is not a chooser.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static String loadedUrl(Intent intent, Class<? extends android.app.Activity> screen) {
        android.app.Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Builds the target screen from the captured intent, so the loaded URL proves the tile's
        // extra was understood.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** Robolectric draws no frames: each frame's computeScroll moves the drawer's slide on. */
    private static void settle(DrawerLayout drawer) {
        // Sixty 16 ms frames advance about 960 ms of main-thread time, long enough for the
        // drawer's close to finish.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void startsWithToolbarTilesDrawerAndHiddenBanner() {
        // Only create, without idling, so the banner's load result is still queued on the main
        // looper and the banner stays GONE until the idle further down.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The more-apps button must sit directly inside the toolbar.
        assertSame(toolbar, activity.findViewById(R.id.more_apps).getParent());
        assertEquals("Job Exams", toolbar.getTitle());
        assertEquals(toolbar.getTitle(), activity.getSupportActionBar().getTitle());
        for (int tile : new int[]{R.id.india, R.id.interviewresults, R.id.states, R.id.examdates, R.id.upsc, R.id.shareApp}) {
            assertTrue(activity.findViewById(tile).hasOnClickListeners());
        }
        // Five drawer entries, Home, Rate_us, About, More_Apps and nav_share, are each exercised
        // in the drawer test.
        assertEquals(5, ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().size());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity activity = start();
        Intent results = tap(activity, R.id.india);
        assertEquals(1, results.getIntExtra("link", 0));
        // The results tile leaves the home screen running, while the interview tile below finishes
        // it. Both pass an int extra named link that selects the page.
        assertFalse(activity.isFinishing());
        assertEquals("http://www.freejobalert.com/exam-results/22075/", loadedUrl(results, WebView_Link.class));

        Intent interviews = tap(activity, R.id.interviewresults);
        assertEquals(2, interviews.getIntExtra("link", 0));
        assertTrue(activity.isFinishing());
        assertEquals("http://www.freejobalert.com/interview-results/22135/", loadedUrl(interviews, WebView_Link.class));

        // A fresh activity is started for each tap, since the previous one is already finishing.
        assertEquals(StatesList.class.getName(), tap(start(), R.id.states).getComponent().getClassName());
        assertEquals(UpcomingDates.class.getName(), tap(start(), R.id.examdates).getComponent().getClassName());
    }

    @Test
    public void upscTileShowsTheUpscSectionAndBackReturnsHome() {
        Intent upsc = tap(start(), R.id.upsc);
        assertEquals(Upsc.class.getName(), upsc.getComponent().getClassName());
        Upsc screen = Robolectric.buildActivity(Upsc.class, upsc).setup().get();
        assertEquals("http://www.freejobalert.com/upcoming-exam-dates-of-various-jobs/1835/#upsc",
                shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fifthTapAsksForARatingInsteadAndResetsTheCount() {
        MainActivity activity = start();
        // The share tile wraps a plain-text send intent, whose text is the share string, in a
        // chooser.
        Intent share = chosen(tap(activity, R.id.shareApp));
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share), share.getStringExtra(Intent.EXTRA_TEXT));
        // Three more shares make four in all, so the next tap is the fifth.
        for (int i = 0; i < 3; i++) {
            tap(activity, R.id.shareApp);
        }
        // The fifth tap starts nothing and shows the rating dialog instead.
        assertNull(tap(activity, R.id.shareApp));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button opens the appurl address, and the next share tap works again,
        // showing the count went back to zero.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(activity.getString(R.string.appurl), rate.getDataString());
        assertEquals(activity.getString(R.string.share), chosen(tap(activity, R.id.shareApp)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void drawerItemsOpenTheirTargetsAndCloseTheDrawer() {
        MainActivity activity = start();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Opened without animation so the drawer is open at once; closing is animated, hence
        // settle before the check.
        activity.drawer.openDrawer(GravityCompat.START, false);
        nav.getMenu().performIdentifierAction(R.id.Home, 0);
        // Home from the drawer starts a new home screen even though one is already showing.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        settle(activity.drawer);
        assertFalse(activity.drawer.isDrawerOpen(GravityCompat.START));

        // Rate_us and More_Apps each start a view intent and show a toast.
        nav.getMenu().performIdentifierAction(R.id.Rate_us, 0);
        assertEquals(activity.getString(R.string.appurl), shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(activity.getString(R.string.thanks), ShadowToast.getTextOfLatestToast());

        nav.getMenu().performIdentifierAction(R.id.About, 0);
        Intent about = shadowOf(activity).getNextStartedActivity();
        ViewGroup aboutScreen = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(About.class, about).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.about_text), ((TextView) aboutScreen.getChildAt(1)).getText().toString());

        nav.getMenu().performIdentifierAction(R.id.More_Apps, 0);
        // More_Apps opens the address in the chucha string.
        assertEquals(activity.getString(R.string.chucha), shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(activity.getString(R.string.visit), ShadowToast.getTextOfLatestToast());

        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        assertEquals(activity.getString(R.string.share),
                chosen(shadowOf(activity).getNextStartedActivity()).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesAnOpenDrawerElseOpensTheMoreAppsGrid() {
        MainActivity activity = start();
        activity.drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back is consumed and only closes the drawer; no screen starts.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        settle(activity.drawer);
        assertFalse(activity.drawer.isDrawerOpen(GravityCompat.START));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With the drawer closed, back starts Home instead, which is then built from that intent.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Home home = Robolectric.buildActivity(Home.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView grid = home.findViewById(R.id.recycler_view);
        shadowOf(getMainLooper()).idle();
        // Three entries are read from moreapps.json.
        assertEquals(3, grid.getAdapter().getItemCount());
        View first = grid.getLayoutManager().findViewByPosition(0);
        assertEquals("Job Exams", ((TextView) first.findViewById(R.id.moreappname)).getText().toString());
        first.findViewById(R.id.moreappphoto).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.jalsabex.job", open.getDataString());
    }

    @Test
    public void moreAppsButtonListsEveryEntryAndOpensItsLink() {
        MainActivity activity = start();
        activity.findViewById(R.id.more_apps).performClick();
        shadowOf(getMainLooper()).idle();
        // The dialog's list is reached two levels up from a row's app-name view, since the
        // RecyclerView is created without an id.
        RecyclerView list = (RecyclerView) ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.appname).getParent().getParent();
        assertEquals(3, list.getAdapter().getItemCount());
        View shortRow = list.getLayoutManager().findViewByPosition(0);
        View longRow = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Exam results, exam dates and state jobs.", ((TextView) shortRow.findViewById(R.id.appdesc)).getText().toString());
        String cut = ((TextView) longRow.findViewById(R.id.appdesc)).getText().toString();
        // A long description is cut to 70 characters and followed by "... Read More"; a short one
        // is shown whole.
        assertEquals(70 + "... Read More".length(), cut.length());
        assertTrue(cut.endsWith("Read More"));
        // Both a row click and the row's get-app button open that row's link through the home
        // activity.
        longRow.performClick();
        assertEquals("https://play.google.com/store/search?q=current%20affairs&c=apps",
                shadowOf(activity).getNextStartedActivity().getDataString());
        shortRow.findViewById(R.id.getappbutton).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.jalsabex.job",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
