/*
 * A dialog button listener that starts a view intent for this app's store page, built from the
 * activity's package name.
 */
package com.lanralor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MainRateAppListener implements android.content.DialogInterface.OnClickListener {
    final MainActivity activity;

    MainRateAppListener( MainActivity mainactivity ) {
        activity = mainactivity;
    }

    /**
     * Opens this app's page in the store.
     */
    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
