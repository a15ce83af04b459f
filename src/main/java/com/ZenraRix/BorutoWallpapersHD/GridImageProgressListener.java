package com.ZenraRix.BorutoWallpapersHD;

import android.view.View;

class GridImageProgressListener implements com.a.a.b.f.b {
    final ImageGridAdapter adapter;
    final GridViewHolder holder;

    GridImageProgressListener(ImageGridAdapter adapter, GridViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void a(String imageUri, View view, int current, int total) {
        holder.progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
