/*
 * Click handler that opens Favourite_Activity with an application-context intent and no extras;
 * MainFavouriteMenuListener does the same.
 */
package com.lanralor;

import android.content.Intent;
import android.view.View;

class MainFavouriteButtonListener implements View.OnClickListener {
    final MainActivity activity;

    MainFavouriteButtonListener( MainActivity mainactivity ) {
        activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), Favourite_Activity.class);
        activity.startActivity(intent);
    }
}
