// Stand-in for Google Mobile Ads' ad listener under its short member name.
package com.google.android.gms.ads;

public abstract class AdListener {

	/** Called when an ad has loaded; the stand-in never loads one. */
	public void a() {
	}
}
