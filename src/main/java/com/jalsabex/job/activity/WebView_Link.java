/*
 * Shows one fixed page in a WebView, picked by the int extra "link". Values 1 and 2 are the exam
 * results and interview results pages that MainActivity sends, and 3 to 9 are the same exam date
 * anchors as Upcominglinks. Unlike Upcominglinks it keeps no click counter, so every launch loads
 * its page. Back starts MainActivity.
 */
package com.jalsabex.job.activity;

import android.content.Intent;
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
import com.jalsabex.job.model.ItemObjects;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WebView_Link extends AppCompatActivity {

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
        adsService.createInterstitialstates(this);

        // Retrieve the ad view and load an ad into it.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        // Requires extras on the launching intent. An absent "link" key reads as 0 and leaves the
        // WebView blank, as does any value outside 1 to 9.
        Bundle extras = getIntent().getExtras();
        final int value = extras.getInt("link");



        webview = (WebView) findViewById(R.id.webView);
        // Enable Javascript
        WebSettings webSettings = webview.getSettings();
        // JavaScript is turned on before any loadUrl call, so the page loads with scripts running.
        webSettings.setJavaScriptEnabled(true);


        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);



            // Each value matches at most one of these separate checks, so exactly one page or none
            // is loaded.
            if (value == 1) {
                webview.loadUrl(String.valueOf(Uri.parse("http://www.freejobalert.com/exam-results/22075/")));
            }
            if (value == 2) {
                webview.loadUrl(String.valueOf(Uri.parse("http://www.freejobalert.com/interview-results/22135/")));
            }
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

        @Override
        public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {

            // Returning true consumes the back key, so it does not finish this activity;
            // MainActivity is started on top.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                this.startActivity(new Intent(this,MainActivity.class));
                return true;
            }
            return super.onKeyDown(keyCode, event);

        }


    }
