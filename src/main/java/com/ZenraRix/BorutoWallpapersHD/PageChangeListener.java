/*
 * A page-change listener for the image pager in which all three callbacks do nothing. pageIndex
 * starts at 0 and these callbacks never change it.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    int pageIndex;
    final ImagePagerActivity activity;

    PageChangeListener(ImagePagerActivity activity) {
        this.activity = activity;
        pageIndex = 0;
    }

    public void onPageScrollStateChanged(int state) {

    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    public void onPageSelected(int position) {
    }
}
