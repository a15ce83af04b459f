/*
 * Drives a grid cell's progress bar from the image loader's callbacks. The bar is reset and shown
 * when a load starts, and hidden again whether the load completes or fails.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GridImageLoadListener extends SimpleImageLoadingListener {
    final ImageGridAdapter adapter;
    final GridViewHolder holder;

    GridImageLoadListener(ImageGridAdapter adapter, GridViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onLoadingStarted(String imageUri, View view) {
        // Zero is set before showing, so a bar shown again starts empty rather than at the last
        // value set on it.
        holder.progressBar.setProgress(0);
        holder.progressBar.setVisibility(View.VISIBLE);
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        holder.progressBar.setVisibility(View.GONE);
    }

    /**
     * A failure hides the bar as a success does; nothing else is reported here.
     */
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        holder.progressBar.setVisibility(View.GONE);
    }
}
