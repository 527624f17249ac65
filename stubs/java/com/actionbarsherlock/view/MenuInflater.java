// Stand-in for ActionBarSherlock's MenuInflater under its short member name; it hands on to the
// platform's menu inflater.
package com.actionbarsherlock.view;

public class MenuInflater {
	private final android.view.MenuInflater inflater;

	public MenuInflater(android.view.MenuInflater inflater) {
		this.inflater = inflater;
	}

	/** Inflates a menu resource into the menu. */
	public void a(int menuRes, Menu menu) {
		inflater.inflate(menuRes, menu.menu);
	}
}
