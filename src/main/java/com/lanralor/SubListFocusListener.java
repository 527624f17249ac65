package com.lanralor;

import android.view.View;

import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;

class SubListFocusListener implements View.OnFocusChangeListener {
    final SubList_Activity activity;
    private final MenuItem menuItem;
    private final SearchView searchView;

    SubListFocusListener( SubList_Activity sublist_activity, MenuItem item, SearchView searchview ) {
        activity = sublist_activity;
        menuItem = item;
        searchView = searchview;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // On losing focus, collapse the item's action view and clear the query text without
        // submitting it.
        if (!hasFocus) {
            menuItem.collapseActionView();
            searchView.setQuery("", false);
        }
    }
}
