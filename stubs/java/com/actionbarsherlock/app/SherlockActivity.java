// Stand-in for ActionBarSherlock's SherlockActivity under the short member names that the app
// calls; it hands on to the platform's action bar and options menu.
package com.actionbarsherlock.app;

import android.app.Activity;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

public class SherlockActivity extends Activity {

	/** The action bar. */
	public ActionBar b() {
		return new ActionBar(getActionBar());
	}

	/** The menu inflater. */
	public MenuInflater c() {
		return new MenuInflater(getMenuInflater());
	}

	/** Called when the options menu is created. */
	public boolean a(Menu menu) {
		return super.onCreateOptionsMenu(menu.menu);
	}

	/** Called when an options item is chosen. */
	public boolean a(MenuItem item) {
		return super.onOptionsItemSelected(item.item);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		return a(new Menu(menu));
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		return a(new MenuItem(item));
	}
}
