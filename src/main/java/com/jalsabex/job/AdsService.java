/*
 * Three entry points differ only in the string resource that holds the ad unit id. All of them
 * call loadAndShow, which resolves that id through the given context. No ad is kept between calls,
 * so each call issues its own request.
 */
package com.jalsabex.job;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Full-screen ads: each call makes an interstitial for its ad unit, loads it and shows it once it
 * has loaded.
 */
public class AdsService {

    public void createInterstitial(Activity activity) {
        loadAndShow(activity, R.string.interstitial_home);
    }

    public void createInterstitial1(Context context) {
        loadAndShow(context, R.string.interstitial_state);
    }

    public void createInterstitialstates(Activity activity) {
        loadAndShow(activity, R.string.interstitial_page);
    }

    private void loadAndShow(Context context, int adUnitId) {
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(adUnitId));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing from the load callback rather than right after loadAd means nothing
                // appears if the request never completes.
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
