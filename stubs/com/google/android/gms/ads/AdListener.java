/*
 * Stand-in for the ad service's AdListener (no ad server here): callbacks of a banner or an
 * interstitial load. Only the callback that the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
