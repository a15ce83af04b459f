/*
 * Closes the splash activity when the server-down dialog is cancelled, for example by a back
 * press.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.content.DialogInterface;

class ServerDownCancelListener implements DialogInterface.OnCancelListener {
    final SplashActivity activity;

    ServerDownCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
