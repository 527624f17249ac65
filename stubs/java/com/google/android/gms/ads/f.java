// Stand-in for Google Mobile Ads' interstitial under its short names: no ad ever loads or shows.
package com.google.android.gms.ads;

import android.content.Context;

public class f {

	public f(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
	}

	/** Asks for an ad; none ever comes, so the listener is never called. */
	public void a(AdRequest request) {
	}

	/** Sets the listener; with no ad it is never called. */
	public void a(AdListener adListener) {
	}

	/** Whether an ad is loaded: never. */
	public boolean a() {
		return false;
	}

	/** Shows the loaded ad; there is none. */
	public void b() {
	}
}
