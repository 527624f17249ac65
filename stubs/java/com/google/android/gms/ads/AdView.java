// Stand-in for Google Mobile Ads' banner view: an empty view in which no ad ever loads or shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Asks for a banner; none ever comes. */
	public void loadAd(AdRequest request) {
	}
}
