/*
 * Narrows the recipe sub-list as the search text changes. It rebuilds recipes from the activity's
 * parallel arrays and refreshes the list through updateAdapter.
 */
package com.lanralor;

import com.actionbarsherlock.widget.SearchView;
import com.lanrorio.model.RecipeSummaryItem;

class SubListQueryListener implements SearchView.OnQueryTextListener {

    final SubList_Activity activity;

    SubListQueryListener( SubList_Activity sublist_activity ) {
        activity = sublist_activity;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        activity.queryLength = s.length();
        activity.recipes.clear();
        for (int i = 0; i < activity.nameArray.length; i++) {
            // This is a case-insensitive prefix match on the name. The length check keeps
            // subSequence in range, and an empty query keeps every entry. Example: "ch" keeps
            // "Chili Soup".
            if (activity.queryLength <= activity.nameArray[i].length() && s.equalsIgnoreCase((String) activity.nameArray[i].subSequence(0, activity.queryLength))) {
                RecipeSummaryItem recipeSummaryItem = new RecipeSummaryItem();
                recipeSummaryItem.setId(activity.idArray[i]);
                recipeSummaryItem.setName(activity.nameArray[i]);
                recipeSummaryItem.setImage(activity.imageArray[i]);
                activity.recipes.add(recipeSummaryItem);
            }
        }

        activity.updateAdapter();
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // True marks the submit as handled, so nothing further runs on it.
        return true;
    }
}
