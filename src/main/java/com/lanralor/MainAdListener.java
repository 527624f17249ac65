/*
 * Once the watched ad has loaded, asks MainActivity to show its interstitial.
 */
package com.lanralor;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener( MainActivity mainactivity ) {
        activity = mainactivity;
    }

    @Override
    public void onAdLoaded() {
        activity.showInterstitial();
    }
}
