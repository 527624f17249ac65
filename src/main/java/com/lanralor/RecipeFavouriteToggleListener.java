/*
 * Toggles whether the recipe shown in Recipe_Details_Activity is stored as a favourite. It looks
 * up the recipe id in the favourites database, then either inserts a new FavoriteItem or deletes
 * the stored one, and swaps the button image to match.
 */
package com.lanralor;

import android.view.View;
import android.widget.Toast;

import com.lanrorio.favorites.FavoriteItem;

import java.util.List;

class RecipeFavouriteToggleListener implements View.OnClickListener {
    final Recipe_Details_Activity activity;

    RecipeFavouriteToggleListener(Recipe_Details_Activity recipe_details_activity) {
        activity = recipe_details_activity;
    }

    @Override
    public void onClick(View view) {
        // With no recipe loaded there is nothing to add or remove.
        if (activity.recipeId == null) {
            return;
        }
        List list = activity.favouriteDb.getFavoritesByRecipeId(activity.recipeId);
        // No stored row for this id means the recipe is not a favourite yet, so it is inserted
        // with its title, image name, id and key.
        if (list.size() == 0) {
            Toast.makeText(activity.getApplicationContext(), "Add to Favorites", Toast.LENGTH_SHORT).show();
            activity.favouriteDb.insert(new FavoriteItem(
                activity.recipeTitle,
                activity.imageName,
                activity.recipeId,
                activity.recipeKey));
            activity.favoriteButton.setImageResource(R.drawable.fav_hover);
        } else if (((FavoriteItem)list.get(0)).getRecipeId().equals(activity.recipeId)) {
            activity.favouriteDb.delete(new FavoriteItem(activity.recipeId));
            Toast.makeText(activity.getApplicationContext(), "Removed from Favorites", Toast.LENGTH_SHORT).show();
            activity.favoriteButton.setImageResource(R.drawable.fav);
        }
    }
}
