/*
 * Boots whichever activity the manifest marks as the launcher, using the intent the package
 * manager gives for the package. It runs pending main-thread work, then prints the toolbar title,
 * the first child text of each of six tiles, every navigation-drawer item and whether the banner
 * is shown. It asserts nothing; the printout is for reading.
 */
package com.jalsabex.job;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as Android does, from the launcher intent, and prints what the
 * home screen shows. Run: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is resolved by name from the intent's component, so the test follows
        // the manifest rather than naming a class.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling the main looper lets posted work, such as the banner's load callback, run before
        // the banner's visibility is printed.
        shadowOf(getMainLooper()).idle();
        System.out.println("Screen: " + launcher.getSimpleName());
        System.out.println("Toolbar title: " + activity.getSupportActionBar().getTitle());
        int[] tiles = {R.id.india, R.id.interviewresults, R.id.states, R.id.examdates, R.id.upsc, R.id.shareApp};
        for (int tile : tiles) {
            System.out.println("Tile: " + ((TextView) ((ViewGroup) activity.findViewById(tile)).getChildAt(0)).getText());
        }
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("Drawer item: " + drawer.getItem(i).getTitle());
        }
        System.out.println("Banner shown: " + activity.findViewById(R.id.adView).isShown());
    }
}
