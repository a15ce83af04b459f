/*
 * Forwards the interstitial ad's close event to the image pager activity by calling its
 * onInterstitialClosed.
 */
package com.ZenraRix.BorutoWallpapersHD;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final ImagePagerActivity activity;

    AdClosedListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        activity.onInterstitialClosed();
    }
}
