/*
 * Opens the wallpaper grid with the loaded config once the splash screen's interstitial ad is
 * closed.
 */
package com.ZenraRix.BorutoWallpapersHD;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final SplashActivity activity;
    final AppConfig config;

    InterstitialAdListener(SplashActivity activity, AppConfig config) {
        this.activity = activity;
        this.config = config;
    }

    /**
     * Runs once the shown ad closes; with no loaded ad, DelayedLaunchRunnable launches directly
     * instead.
     */
    public void onAdClosed() {
        activity.launchMainActivity(config);
    }
}
