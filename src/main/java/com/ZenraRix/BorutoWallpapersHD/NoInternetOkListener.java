/*
 * Closes the splash activity when the no-connection dialog's Okay button is pressed, so the app
 * exits.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.content.DialogInterface;

class NoInternetOkListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    NoInternetOkListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int n) {
        activity.finish();
    }
}
