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
            Snackbar.a(view, activity.getString(R.string.WallpaperSet), 0)
                    .a("Action", null).a();
        else
            Snackbar.a(view, "Wallpaper not set", 0).a();
        if (activity.config.interstitialEnabled) {
            if (activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            }
        }
    }
}
