package com.lanralor;

import android.view.View;

import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;

class FavouriteFocusListener implements View.OnFocusChangeListener {
    final Favourite_Activity activity;
    private final MenuItem menuItem;
    private final SearchView searchView;

    FavouriteFocusListener( Favourite_Activity favourite_activity, MenuItem item, SearchView searchview ) {
        activity = favourite_activity;
        menuItem = item;
        searchView = searchview;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // On losing focus, collapse the search item and clear the query text. Passing false means the
        // empty query is not submitted.
        if (!hasFocus) {
            menuItem.collapseActionView();
            searchView.setQuery("", false);
        }
    }
}
