package com.ZenraRix.BorutoWallpapersHD;

class DelayedLaunchRunnable implements Runnable {
    final SplashActivity activity;
    final AppConfig config;

    DelayedLaunchRunnable(SplashActivity activity, AppConfig config) {
        this.activity = activity;
        this.config = config;
    }

    // The grid opens when the interstitial closes (InterstitialAdListener), or now without one.
    public void run() {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.launchMainActivity(config);
        }
    }
}
