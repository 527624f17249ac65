/*
 * Ad callback for Recipe_Details_Activity: once the watched ad has loaded, it calls the activity's
 * showInterstitial.
 */
package com.lanralor;

import com.google.android.gms.ads.AdListener;

class RecipeDetailsAdListener extends AdListener {
    final Recipe_Details_Activity activity;

    RecipeDetailsAdListener(Recipe_Details_Activity recipe_details_activity) {
        activity = recipe_details_activity;
    }

    @Override
    public void onAdLoaded() {
        activity.showInterstitial();
    }
}
