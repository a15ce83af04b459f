package com.ZenraRix.BorutoWallpapersHD;

import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final AppygenActivity activity;

    ImageClickListener(AppygenActivity activity) {
        this.activity = activity;
    }

    // Closes the promo screen, back to the grid.
    public void onClick(View view) {
        activity.finish();
    }
}
