/*
 * Holds the splash screen for about splashDuration milliseconds, polling every 100 ms, then starts
 * MainActivity and finishes SplashActivity.
 */
package com.lanralor;

import android.content.Intent;

class SplashThread extends Thread {
    final SplashActivity activity;

    SplashThread(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    @Override
    public void run() {
        try {
            int i = 0;
            try {
                // Clearing keepRunning ends the loop at its next check. With a splashDuration of
                // 3000, the loop sleeps thirty times.
                while (activity.keepRunning && i < activity.splashDuration) {
                    sleep(100L);
                    if (activity.keepRunning) {
                        i += 100;
                    }
                }
            } catch (Exception exception) {
                exception.toString();
                return;
            }
        } finally {
            // This block also runs after the catch returns, so MainActivity starts even when the
            // sleep is interrupted.
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
