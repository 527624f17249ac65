/*
 * Click handler that starts AllActivity from MainActivity; the intent carries no extras, so no
 * selection is passed on.
 */
package com.lanralor;

import android.content.Intent;
import android.view.View;

class MainAllButtonListener implements View.OnClickListener {
    final MainActivity activity;

    MainAllButtonListener( MainActivity mainactivity ) {
        activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AllActivity.class);
        activity.startActivity(intent);
    }
}
