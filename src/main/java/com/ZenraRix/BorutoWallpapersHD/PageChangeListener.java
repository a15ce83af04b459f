package com.ZenraRix.BorutoWallpapersHD;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    int pageIndex;
    final ImagePagerActivity activity;

    PageChangeListener(ImagePagerActivity activity) {
        this.activity = activity;
        pageIndex = 0;
    }

    public void onPageScrollStateChanged(int n) {

    }

    public void onPageScrolled(int n, float n2, int n3) {}

    public void onPageSelected(int n) {
    }
}
