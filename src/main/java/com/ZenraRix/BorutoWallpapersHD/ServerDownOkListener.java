/*
 * Closes the splash activity when the server-down dialog's Okay button is pressed, so the app
 * exits.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.content.DialogInterface;

class ServerDownOkListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    ServerDownOkListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int n) {
        activity.finish();
    }
}
