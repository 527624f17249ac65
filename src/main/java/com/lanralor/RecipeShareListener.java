/*
 * Shares the recipe shown on the details screen as plain text through the system chooser.
 */
package com.lanralor;

import android.content.Intent;
import android.view.View;

class RecipeShareListener implements View.OnClickListener {
    final Recipe_Details_Activity activity;

    RecipeShareListener(Recipe_Details_Activity recipe_details_activity) {
        activity = recipe_details_activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The text is read from the title, time, ingredients and directions views as they are
        // displayed, one labelled line each, so it matches what the user sees.
        intent.putExtra(Intent.EXTRA_TEXT, (new StringBuilder("Recipes Details: \n Title: ")).append(activity.titleText.getText().toString())
        		.append("\n Time: ").append(activity.timerText.getText().toString()).append("\n Ingredients: ").append(activity.ingredientsText.getText().toString()).append("\n Direction: ").append(activity.directionsText.getText().toString()).toString());
        intent.setType("text/plain");
        activity.startActivity(Intent.createChooser(intent, "Share with your friend:"));
    }
}
