/*
 * Menu click handler that opens Favourite_Activity exactly as MainFavouriteButtonListener does:
 * application-context intent, no extras, started from MainActivity.
 */
package com.lanralor;

import android.content.Intent;
import android.view.View;

class MainFavouriteMenuListener implements View.OnClickListener {
    final MainActivity activity;

    MainFavouriteMenuListener( MainActivity mainactivity ) {
        activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), Favourite_Activity.class);
        activity.startActivity(intent);
    }
}
