/*
 * Click handler that opens Sub_Category_Activity with no extras; that activity fetches its own
 * sub-category list when it is created.
 */
package com.lanralor;

import android.content.Intent;
import android.view.View;

class MainSubCategoryButtonListener implements View.OnClickListener {
    final MainActivity activity;

    MainSubCategoryButtonListener( MainActivity mainactivity ) {
        activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), Sub_Category_Activity.class);
        activity.startActivity(intent);
    }
}
