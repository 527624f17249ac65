/*
 * Builds the home screen: a custom-font title, a banner ad, two interstitial ads loaded with the
 * same ad unit id, and buttons whose click handling lives in separate listener classes constructed
 * with this activity. The Back key is taken over to show a confirm-quit dialog instead of leaving
 * directly.
 */
package com.lanralor;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrorio.util.DialogHelper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	ImageView favoriteImage;
	TextView titleText;

	private AdView adView;

	InterstitialAd splashInterstitial;
	private InterstitialAd interstitialAd;

	DialogHelper dialogHelper = new DialogHelper();

	/** Show the interstitial ad, if it is loaded */
	public void showInterstitial() {
		// show is called only once loading has finished; otherwise nothing happens, so callers
		// need not check first.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Must precede setContentView, which is why it runs before super.onCreate and the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Create the interstitial and set the adListener.
		interstitialAd = new InterstitialAd(this);
		// The ad unit id must be set before loadAd is called.
		interstitialAd.setAdUnitId(
				getResources().getString(R.string.admob_publisher_interstitial_id));

		// Begin loading the interstitial.
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		// Set the adListener.
		interstitialAd.setAdListener(new MainAdListener(this));

		// Create the interstitial.
		splashInterstitial = new InterstitialAd(this);
		splashInterstitial.setAdUnitId(
				getResources().getString(R.string.admob_publisher_interstitial_id));

		// Begin loading your interstitial.
		splashInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		// Show the interstitial if it is loaded.
		if (splashInterstitial.isLoaded()) {
			splashInterstitial.show();
		}

		// Create an ad.
		adView = (AdView) this.findViewById(R.id.adView);

		// Start loading the ad in the background.
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		titleText = (TextView) findViewById(R.id.text_title);
		// The font is read from the assets folder each time the activity is created; a missing
		// file makes createFromAsset throw.
		Typeface titleType = Typeface.createFromAsset(getAssets(),
				"fonts/DroidSerif-BoldItalic.ttf");
		titleText.setTypeface(titleType);

		favoriteImage = (ImageView) findViewById(R.id.img_favo);

		favoriteImage.setOnClickListener(new MainFavouriteButtonListener(this));

		Button btnFirst = (Button) findViewById(R.id.btn_fist);
		btnFirst.setOnClickListener(new MainSubCategoryButtonListener(this));

		Button fav = (Button) findViewById(R.id.btn_fav);
		fav.setOnClickListener(new MainFavouriteMenuListener(this));

		Button about = (Button) findViewById(R.id.btn_about);
		about.setOnClickListener(new MainAboutButtonListener(this));

		Button all = (Button) findViewById(R.id.btn_all);
		all.setOnClickListener(new MainAllButtonListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every Back press is consumed and opens a dialog, so this activity is never finished by
		// the default Back handling; what Yes and Rate App do is up to their listeners.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			AlertDialog.Builder b = new AlertDialog.Builder(MainActivity.this);
			b.setTitle(R.string.app_name);
			b.setIcon(R.drawable.ic_launcher);
			b.setMessage("Are you sure!  You want to quit?");
			b.setPositiveButton("Yes", new MainExitDialogListener(this));
			b.setNegativeButton("Rate App", new MainRateAppListener(this));
			b.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
