package com.ZenraRix.BorutoWallpapersHD;

import android.graphics.Bitmap;
import android.view.View;

class GridImageLoadListener extends com.a.a.b.f.c {
    final ImageGridAdapter adapter;
    final GridViewHolder holder;

    GridImageLoadListener(ImageGridAdapter adapter, GridViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void a(String imageUri, View view) {
        holder.progressBar.setProgress(0);
        holder.progressBar.setVisibility(View.VISIBLE);
    }

    public void a(String imageUri, View view, Bitmap loadedImage) {
        holder.progressBar.setVisibility(View.GONE);
    }

    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
        holder.progressBar.setVisibility(View.GONE);
    }
}
