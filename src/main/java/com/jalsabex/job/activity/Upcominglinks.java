/*
 * Loads one section of the upcoming exam dates page into a WebView, chosen by the int extra
 * "link", where 3 to 9 select different page anchors. A click counter stored under "vc1" in
 * SharedPreferences lets four openings load the page. The fifth opening shows the Utils dialog
 * instead, leaves the WebView empty and restarts the count. Back returns to UpcomingDates.
 */
package com.jalsabex.job.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalsabex.job.AdsService;
import com.jalsabex.job.R;
import com.jalsabex.job.Utils;
import com.jalsabex.job.model.ItemObjects;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Upcominglinks extends AppCompatActivity {

    AdsService adsService = new AdsService();

    ItemObjects movie;
    Toolbar toolbar;

     String path;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    private AdView adView;
    private WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        // Uses AdsService's createInterstitialstates, the same call WebView_Link makes.
        adsService.createInterstitialstates(this);

        // Retrieve the ad view and load an ad into it.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras. A missing "link" key reads as 0, which matches
        // none of the branches below.
        final int value = extras.getInt("link");



        webview = (WebView) findViewById(R.id.webView);
        // Enable Javascript
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);


        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);


        // Same scheme as MainActivity's "vc" counter but under its own key, so the two counts are
        // independent. Worked example: a stored 2 loads the page and saves 3; a stored 4 shows the
        // dialog and saves 0.
        int vc =loadPreferences("vc1");
        if(vc<=3){
            vc=vc+1;
            SavePreferences("vc1",vc);
            // Values other than 3 to 9 load nothing.
            if (value == 3) {
                webview.loadUrl(String.valueOf(Uri.parse("http://www.freejobalert.com/upcoming-exam-dates-of-various-jobs/1835/#banks")));
            }
            if (value == 4) {
                webview.loadUrl(String.valueOf(Uri.parse("http://www.freejobalert.com/upcoming-exam-dates-of-various-jobs/1835/#othergovtfininst")));
            }
            if (value == 5) {
                webview.loadUrl(String.valueOf(Uri.parse("http://www.freejobalert.com/upcoming-exam-dates-of-various-jobs/1835/#ssc")));
            }
            if (value == 6) {
                webview.loadUrl(String.valueOf(Uri.parse("http://www.freejobalert.com/upcoming-exam-dates-of-various-jobs/1835/#upsc")));
            }
            if (value == 7) {
                webview.loadUrl(String.valueOf(Uri.parse("http://www.freejobalert.com/upcoming-exam-dates-of-various-jobs/1835/#othallindiaexams")));
            }
            if (value == 8) {
                webview.loadUrl(String.valueOf(Uri.parse("http://www.freejobalert.com/upcoming-exam-dates-of-various-jobs/1835/#Railways")));
            }
            if (value == 9) {
                webview.loadUrl(String.valueOf(Uri.parse("http://www.freejobalert.com/upcoming-exam-dates-of-various-jobs/1835/#Defence")));
            }
        }
        else if(vc==4)
        {
            Utils utils= new Utils(this);
            utils.appdialog();
            vc=0;
            SavePreferences("vc1",vc);
        }

    }

    /**
     * One preferences file per key, named after that key; commit writes synchronously.
     */
    private void SavePreferences(String key,int value){
        SharedPreferences sharedPreferences = getSharedPreferences(key, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key,value);
        editor.commit();
    }
    /**
     * Returns 0 when nothing has been saved yet.
     */
    private int loadPreferences(String key){
        SharedPreferences sharedPreferences = getSharedPreferences(key, MODE_PRIVATE);
        int savedPref = sharedPreferences.getInt(key, 0);
        return savedPref;
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {

        // Returning true consumes the key, so the default back handling does not run;
        // UpcomingDates is started on top instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.startActivity(new Intent(this,UpcomingDates.class));
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

}
