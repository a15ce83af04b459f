package com.ZenraRix.BorutoWallpapersHD;

import android.support.v4.view.dp;

class PageChangeListener implements dp {

    int pageIndex;
    final ImagePagerActivity activity;

    PageChangeListener(ImagePagerActivity activity) {
        this.activity = activity;
        pageIndex = 0;
    }

    public void a(int n) {

    }

    public void a(int n, float n2, int n3) {}

    public void b(int n) {
    }
}
