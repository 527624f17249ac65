/*
 * Handles a tap on a recipe in the sub-list. It stores the recipe on the activity, sets
 * SelectionState's recipe id and name, and opens Recipe_Details_Activity.
 */
package com.lanralor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrorio.model.RecipeSummaryItem;
import com.lanrorio.util.SelectionState;

class SubListItemClickListener implements AdapterView.OnItemClickListener {
    final SubList_Activity activity;

    SubListItemClickListener( SubList_Activity sublist_activity ) {
        activity = sublist_activity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // Position indexes recipes as currently filtered.
        activity.selectedRecipe = (RecipeSummaryItem)activity.recipes.get(i);
        // The intent carries no extras, so SelectionState alone holds the chosen recipe.
        SelectionState.recipeId = activity.selectedRecipe.getId();
        SelectionState.recipeName = activity.selectedRecipe.getName();
        Intent intent = new Intent(activity.getApplicationContext(), Recipe_Details_Activity.class);
        activity.startActivity(intent);
    }
}
