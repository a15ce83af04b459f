/*
 * Closes the splash activity when the no-connection dialog is cancelled, for example by a back
 * press.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.content.DialogInterface;

class NoInternetCancelListener implements DialogInterface.OnCancelListener {
    final SplashActivity activity;

    NoInternetCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
