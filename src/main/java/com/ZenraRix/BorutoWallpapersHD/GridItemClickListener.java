/*
 * Turns a tap on a grid cell into a call to openImagePager on the main activity, passing the
 * tapped position as the image index.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {

    public void onItemClick(AdapterView adapterView, View view, int n, long n2) {
        activity.openImagePager(n);
    }

    final MainActivity activity;

    GridItemClickListener(MainActivity activity) {

        this.activity = activity;
    }
}
