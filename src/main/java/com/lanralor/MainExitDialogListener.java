package com.lanralor;

import android.content.DialogInterface;

class MainExitDialogListener implements android.content.DialogInterface.OnClickListener {
    final MainActivity activity;

    MainExitDialogListener( MainActivity mainactivity ) {
        activity = mainactivity;
    }

    /**
     * b() runs only when splashInterstitial.a() returns true. The activity finishes either way.
     */
    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        if (activity.splashInterstitial.a()) {
            activity.splashInterstitial.b();
        }
        activity.finish();
    }
}
