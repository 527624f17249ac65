/*
 * Filters the sub-category grid as the search text changes. It rebuilds subCategories from the
 * activity's parallel arrays, keeping each name that begins with the query, ignoring case, and
 * redraws the grid through populateGrid.
 */
package com.lanralor;

import com.actionbarsherlock.widget.SearchView;
import com.lanrorio.model.SubCategoryItem;

class SubCategoryQueryListener implements SearchView.OnQueryTextListener {
    final Sub_Category_Activity activity;

    SubCategoryQueryListener( Sub_Category_Activity sub_category_activity ) {
        activity = sub_category_activity;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        activity.queryLength = s.length();
        activity.subCategories.clear();
        for (int i = 0; i < activity.nameArray.length; i++) {
            // The length check keeps subSequence in range, and an empty query keeps every entry.
            // Example: "sa" matches "Salads" but not "Pasta".
            if (activity.queryLength <= activity.nameArray[i].length() && s.equalsIgnoreCase((String) activity.nameArray[i].subSequence(0, activity.queryLength))) {
                SubCategoryItem subCategoryItem = new SubCategoryItem();
                subCategoryItem.setId(activity.idArray[i]);
                subCategoryItem.setName(activity.nameArray[i]);
                subCategoryItem.setCategoryName(activity.categoryNameArray[i]);
                subCategoryItem.setImage(activity.imageArray[i]);
                activity.subCategories.add(subCategoryItem);
            }
        }

        activity.populateGrid();
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // True marks the submit as handled; filtering already ran on each change.
        return true;
    }
}
