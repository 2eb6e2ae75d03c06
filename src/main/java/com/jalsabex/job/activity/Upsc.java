/*
 * Loads one anchored section of an external page into the layout's WebView, below a banner ad
 * requested on creation, and reopens the home screen on back.
 */
package com.jalsabex.job.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.jalsabex.job.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The UPSC section of the exam dates page in a WebView.
 */
public class Upsc extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        WebView webview = (WebView) findViewById(R.id.webView);
        // JavaScript is turned on before loadUrl, so the page's scripts run on the first load.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.loadUrl("http://www.freejobalert.com/upcoming-exam-dates-of-various-jobs/1835/#upsc");
    }

    @Override
    public void onBackPressed() {
        // MainActivity finished itself when it opened this screen.
        startActivity(new Intent(this, MainActivity.class));
        // super then finishes this screen, as the tests check through isFinishing.
        super.onBackPressed();
    }
}
