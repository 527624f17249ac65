package com.lanralor;

import android.content.DialogInterface;

class MainExitDialogListener implements android.content.DialogInterface.OnClickListener {
    final MainActivity activity;

    MainExitDialogListener( MainActivity mainactivity ) {
        activity = mainactivity;
    }

    /**
     * The ad shows only when splashInterstitial is loaded. The activity finishes either way.
     */
    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        if (activity.splashInterstitial.isLoaded()) {
            activity.splashInterstitial.show();
        }
        activity.finish();
    }
}
