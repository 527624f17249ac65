// Stand-in for ActionBarSherlock's MenuItem under its short member names; it hands on to the
// platform's menu item.
package com.actionbarsherlock.view;

import android.view.View;

public class MenuItem {
	public final android.view.MenuItem item;

	public MenuItem(android.view.MenuItem item) {
		this.item = item;
	}

	/** The item's id. */
	public int c() {
		return item.getItemId();
	}

	/** The item's action view. */
	public View g() {
		return item.getActionView();
	}

	/** Collapses the action view. */
	public boolean j() {
		return item.collapseActionView();
	}
}
