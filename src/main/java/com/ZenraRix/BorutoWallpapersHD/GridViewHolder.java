/*
 * Holds one grid cell's image and progress views, which the grid's load and progress listeners
 * update.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.widget.ImageView;
import android.widget.ProgressBar;

class GridViewHolder {
    ImageView imageView;
    ProgressBar progressBar;
    final ImageGridAdapter adapter;

    GridViewHolder(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }
}
