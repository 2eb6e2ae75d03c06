/*
 * Main menu screen: onCreate wires a navigation drawer, a banner ad that stays hidden until it
 * loads, a button that opens the more-apps dialog, and six tiles that all route to onClick.
 * onClick keeps a click counter in SharedPreferences. Four clicks navigate, and the fifth shows a
 * dialog from Utils instead and restarts the count. Drawer items go through
 * onNavigationItemSelected. onKeyDown turns the back key into closing the drawer or opening Home.
 */
package com.jalsabex.job.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jalsabex.job.AdsService;
import com.jalsabex.job.R;
import com.jalsabex.job.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Listens both for drawer menu items and for the tile clicks registered in onCreate.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,View.OnClickListener {

    public DrawerLayout drawer;
    AdsService adsService = new AdsService();
    AdView adView;
    private WebView webview;
    int vc=0;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Interstitial setup is handed to AdsService with this activity as its context.
        adsService.createInterstitial(this);
        this.drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's drawer icon to the drawer, and syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.drawer.addDrawerListener(toggle);
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        // Kept hidden until onAdLoaded shows it, so no empty banner space appears when no ad
        // arrives.
        this.adView.setVisibility(View.GONE);
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                MainActivity.this.adView.setVisibility(View.VISIBLE);
            }
        });
       ImageButton moreapps= (ImageButton) findViewById(R.id.more_apps);
        moreapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils utils = new Utils(MainActivity.this);
                utils.openMoreAppDialog();
            }
        } );

        RelativeLayout india = (RelativeLayout) findViewById(R.id.india);
        india.setOnClickListener(this);

        RelativeLayout states = (RelativeLayout) findViewById(R.id.states);
        states.setOnClickListener(this);

        RelativeLayout examdates = (RelativeLayout) findViewById(R.id.examdates);
        examdates.setOnClickListener(this);

        RelativeLayout upsc = (RelativeLayout) findViewById(R.id.upsc);
        upsc.setOnClickListener(this);

        RelativeLayout interviewresults = (RelativeLayout) findViewById(R.id.interviewresults);
        interviewresults.setOnClickListener(this);

        RelativeLayout shareApp = (RelativeLayout) findViewById(R.id.shareApp);
        shareApp.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        // The counter is read from storage on every click rather than kept in the field, so it
        // carries across launches and screens. Worked example: a stored 3 navigates and saves 4;
        // the next click reads 4, shows the dialog, saves 0 and does not navigate, so the user
        // must click again.
        vc =loadPreferences("vc");
        // Counts 0 to 3 allow navigation, and the new count is saved before the target starts, so
        // it is stored even when this activity then finishes.
        if (vc <= 3) {
            vc = vc + 1;
            SavePreferences("vc", vc);
            // The states, examdates, upsc and interviewresults cases call finish, which removes
            // MainActivity from the back stack; india and shareApp leave it running underneath.
            switch (v.getId()) {
                case R.id.india:

                    // WebView_Link picks its page from the int extra "link": 1 here, and 2 for
                    // interviewresults.
                    Intent intent = new Intent(this,WebView_Link.class);
                    intent.putExtra("link",1);
                    startActivity(intent);
                    break;
                case R.id.states:

                    Intent intent2 = new Intent(this,StatesList.class);
                    startActivity(intent2);
                    finish();
                    break;
                case R.id.examdates:

                    Intent intent3 = new Intent(this,UpcomingDates.class);
                    startActivity(intent3);
                    finish();
                    break;
                case R.id.upsc:

                    Intent intent4 = new Intent(this,Upsc.class);
                    startActivity(intent4);
                    finish();
                    break;
                case R.id.interviewresults:

                    Intent intent5 = new Intent(this,WebView_Link.class);
                    intent5.putExtra("link",2);
                    startActivity(intent5);
                    finish();
                    break;
                case R.id.shareApp:

                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The share text comes from a string resource, parsed as a Uri and turned back
                    // into a string for EXTRA_TEXT; createChooser lets the user pick the target
                    // app.
                    Uri Message = Uri.parse(getString(R.string.share));
                    String shareBody = String.valueOf(Message);
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HERE IS EXTRA SUBJECT");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));


                    break;
            }
        }
        else if(vc==4)
                 {
                    // On the fifth click the dialog takes the place of navigation, and the count
                    // restarts at 0.
                    Utils utils= new Utils(this);
                    utils.appdialog();
                    vc=0;
                    SavePreferences("vc",vc);
                 }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the drawer is open, any key only closes it and is consumed. With the drawer
        // closed, the back key starts Home, and other keys go to super.
        if (this.drawer.isDrawerOpen(GravityCompat.START)) {
            this.drawer.closeDrawer(GravityCompat.START);
        } else {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

               startActivity(new Intent(this, Home.class));

        } else {
            return super.onKeyDown(keyCode, event);
        }
     }
        // Reached in every case except a non-back key with the drawer closed, so those key events
        // count as handled.
        return true;
    }


    /**
     * Each key gets its own preferences file, named after the key, that holds that single int;
     * commit writes it synchronously before returning.
     */
    private void SavePreferences(String key,int value){
        SharedPreferences sharedPreferences = getSharedPreferences(key, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key,value);
        editor.commit();
    }
    /**
     * Returns the int saved by SavePreferences under the same key, or 0 when nothing has been
     * saved yet, so the very first click counts from 0.
     */
    private int loadPreferences(String key){
        SharedPreferences sharedPreferences = getSharedPreferences(key, MODE_PRIVATE);
        int savedPref = sharedPreferences.getInt(key, 0);
        return savedPref;
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handled items fall through to closing the drawer and returning true. The
        // android.R.id.home branch returns before the drawer is closed, and unknown ids go to
        // onOptionsItemSelected.
        int id = item.getItemId();
        if (id == R.id.Home) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (id == R.id.Rate_us) {
            // Opens the address in the appurl string resource with whatever app handles
            // ACTION_VIEW, then shows a thank-you toast.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.appurl)));
            startActivity(intent);
            Toast.makeText(this, getString(R.string.thanks), Toast.LENGTH_SHORT).show();
        } else if (id == R.id.About) {
            startActivity(new Intent(this, About.class));
        } else if (id == R.id.More_Apps) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse(getString(R.string.chucha)));
            startActivity(intent2);
            Toast.makeText(this, getString(R.string.visit), Toast.LENGTH_SHORT).show();
        } else if (id == R.id.nav_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            Uri Message = Uri.parse(getString(R.string.share));
            String shareBody = String.valueOf(Message);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "HERE IS EXTRA SUBJECT");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
       ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }
}
