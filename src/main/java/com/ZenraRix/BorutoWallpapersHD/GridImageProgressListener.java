/*
 * Turns the image loader's byte counts into a 0 to 100 value on the holder's progress bar.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class GridImageProgressListener implements ImageLoadingProgressListener {
    final ImageGridAdapter adapter;
    final GridViewHolder holder;

    GridImageProgressListener(ImageGridAdapter adapter, GridViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // For example, 1024 of 4096 gives round(25.0f) = 25; multiplying in float keeps 100 *
        // current from overflowing int on large images.
        holder.progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
