/*
 * Handles the set-wallpaper button. It applies the pager's current page as the wallpaper through
 * the activity, reports the result in a Snackbar, and then shows the interstitial if the config
 * enables interstitials and one has finished loading.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.support.design.widget.Snackbar;
import android.view.View;

class WallpaperSetClickListener implements View.OnClickListener {
    // Wallpaper Set! :D
    final ImagePagerActivity activity;

    WallpaperSetClickListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (activity.setWallpaper(activity.pager.getCurrentItem()))
            Snackbar.make(view, activity.getString(R.string.WallpaperSet), Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        else
            Snackbar.make(view, "Wallpaper not set", Snackbar.LENGTH_LONG).show();
        // This check runs after both outcomes, so the ad can appear whether or not the wallpaper
        // was set.
        if (activity.config.interstitialEnabled) {
            if (activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            }
        }
    }
}
