package com.lanralor;

import android.view.View;

import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;

class SubCategoryFocusListener implements View.OnFocusChangeListener {
    final Sub_Category_Activity activity;
    private final MenuItem menuItem;
    private final SearchView searchView;

    SubCategoryFocusListener( Sub_Category_Activity sub_category_activity, MenuItem item, SearchView searchview ) {
        activity = sub_category_activity;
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
