/*
 * Runs the config request when posted: the country code goes as a form body to the config URL held
 * in the app's strings, through the splash's fetchData.
 */
package com.ZenraRix.BorutoWallpapersHD;

class DelayedStartRunnable implements Runnable {
    final SplashActivity activity;
    final String countryCode;

    DelayedStartRunnable(SplashActivity activity, String countryCode) {
        this.activity = activity;
        this.countryCode = countryCode;
    }

    public void run() {
        activity.fetchData(activity.getString(R.string.config_url), "country=" + countryCode);
    }
}
