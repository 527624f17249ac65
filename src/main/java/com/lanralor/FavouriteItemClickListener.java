/*
 * Handles a tap on a favourites grid cell: it stores the tapped favourite on the activity, sets
 * its recipe id and name in the static SelectionState fields, and opens Recipe_Details_Activity.
 */
package com.lanralor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrorio.favorites.FavoriteItem;
import com.lanrorio.util.SelectionState;

class FavouriteItemClickListener implements AdapterView.OnItemClickListener {
    final Favourite_Activity activity;

    FavouriteItemClickListener( Favourite_Activity favourite_activity ) {
        activity = favourite_activity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // Position i indexes favourites as the query listener last rebuilt it.
        activity.favouriteItem = (FavoriteItem)activity.favourites.get(i);
        SelectionState.recipeId = activity.favouriteItem.getRecipeId();
        SelectionState.recipeName = activity.favouriteItem.getRecipeName();
        Intent intent = new Intent(activity.getApplicationContext(), Recipe_Details_Activity.class);
        activity.startActivity(intent);
    }
}
