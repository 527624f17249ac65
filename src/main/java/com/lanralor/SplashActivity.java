/*
 * Shows the splash layout without a title bar and hands this activity, with its duration and
 * running flag fields, to a newly started SplashThread.
 */
package com.lanralor;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class SplashActivity extends Activity {

	protected int splashDuration = 1000;

	protected boolean keepRunning = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		SplashThread thread = new SplashThread(this);
		thread.start();

	}

}
