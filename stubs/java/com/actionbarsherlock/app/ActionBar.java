// Stand-in for ActionBarSherlock's ActionBar under its short member names; it hands on to the
// platform's action bar.
package com.actionbarsherlock.app;

import android.graphics.drawable.Drawable;

public class ActionBar {
	private final android.app.ActionBar bar;

	ActionBar(android.app.ActionBar bar) {
		this.bar = bar;
	}

	/** Shows the up arrow. */
	public void a(boolean homeAsUp) {
		bar.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	/** Sets the title. */
	public void a(CharSequence title) {
		bar.setTitle(title);
	}

	/** Sets the background. */
	public void a(Drawable background) {
		bar.setBackgroundDrawable(background);
	}
}
