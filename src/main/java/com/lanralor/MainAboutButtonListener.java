/*
 * Click handler that opens AboutActivity, using MainActivity itself as the intent's context.
 */
package com.lanralor;

import android.content.Intent;
import android.view.View;

class MainAboutButtonListener implements View.OnClickListener {
    final MainActivity activity;

    MainAboutButtonListener( MainActivity mainactivity ) {
        activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }
}
