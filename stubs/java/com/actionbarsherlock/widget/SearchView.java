// Stand-in for ActionBarSherlock's SearchView: the platform's SearchView with the query listener
// under its short member names.
package com.actionbarsherlock.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {

	public interface OnQueryTextListener {
		/** A query was submitted. */
		boolean a(String query);

		/** The query text changed. */
		boolean b(String newText);
	}

	public SearchView(Context context) {
		super(context);
	}

	public void setOnQueryTextListener(final OnQueryTextListener listener) {
		super.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				return listener.a(query);
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				return listener.b(newText);
			}
		});
	}
}
