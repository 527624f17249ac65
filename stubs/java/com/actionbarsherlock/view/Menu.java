// Stand-in for ActionBarSherlock's Menu under its short member name; it hands on to the
// platform's menu.
package com.actionbarsherlock.view;

public class Menu {
	public final android.view.Menu menu;

	public Menu(android.view.Menu menu) {
		this.menu = menu;
	}

	/** Finds an item by its id. */
	public MenuItem a(int id) {
		return new MenuItem(menu.findItem(id));
	}
}
