// Stand-in for Google Mobile Ads' interstitial: no ad ever loads or shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	/** Sets the ad unit id. */
	public void setAdUnitId(String adUnitId) {
	}

	/** Asks for an ad; none ever comes, so the listener is never called. */
	public void loadAd(AdRequest request) {
	}

	/** Sets the listener; with no ad it is never called. */
	public void setAdListener(AdListener adListener) {
	}

	/** Whether an ad is loaded: never. */
	public boolean isLoaded() {
		return false;
	}

	/** Shows the loaded ad; there is none. */
	public void show() {
	}
}
