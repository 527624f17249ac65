/*
 * Filters the favourites grid as the search text changes. It rebuilds the activity's favourites
 * list from the parallel id, name, description and image arrays, keeping each entry whose image
 * string starts with the query, ignoring case, and then sets a fresh adapter on the grid.
 */
package com.lanralor;

import com.actionbarsherlock.widget.SearchView;
import com.lanrorio.adapter.FavoriteAdapter;
import com.lanrorio.favorites.FavoriteItem;

class FavouriteQueryListener implements SearchView.OnQueryTextListener {
    final Favourite_Activity activity;

    FavouriteQueryListener( Favourite_Activity favourite_activity ) {
        activity = favourite_activity;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        activity.queryLength = s.length();
        activity.favourites.clear();
        for (int i = 0; i < activity.imageArray.length; i++) {
            // The length check keeps subSequence in range, and an empty query matches every entry.
            // Example: query "CA" matches "cake.png" because "ca" equals "CA" ignoring case.
            if (activity.queryLength <= activity.imageArray[i].length() && s.equalsIgnoreCase((String) activity.imageArray[i].subSequence(0, activity.queryLength))) {
                FavoriteItem favoriteItem = new FavoriteItem();
                favoriteItem.setRecipeId(activity.idArray[i]);
                favoriteItem.setRecipeName(activity.nameArray[i]);
                favoriteItem.setDescription(activity.descriptionArray[i]);
                favoriteItem.setImageName(activity.imageArray[i]);
                activity.favourites.add(favoriteItem);
            }
        }

        activity.adapter = new FavoriteAdapter(activity, R.layout.favourite_item, activity.favourites);
        activity.gridView.setAdapter(activity.adapter);
        // Returning false lets the search view go on with its default action for text changes.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning true marks the submit as handled, so only the live filtering runs.
        return true;
    }
}
