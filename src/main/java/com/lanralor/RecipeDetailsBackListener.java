/*
 * Click handler that sends a tap on the details screen's back control through onBackPressed, so it
 * acts like the system back key.
 */
package com.lanralor;

import android.view.View;

class RecipeDetailsBackListener implements View.OnClickListener {
    final Recipe_Details_Activity activity;

    RecipeDetailsBackListener(Recipe_Details_Activity recipe_details_activity) {
        activity = recipe_details_activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
