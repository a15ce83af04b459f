/*
 * Supplies the pages of the full-screen image pager, one per URL in the array given at
 * construction. Each page is inflated on demand, its image is loaded through the shared
 * ImageLoader with the activity's display options, and the page is removed from the container when
 * the pager destroys it. The inflated page view is also the key object, so isViewFromObject checks
 * whether the view and the key are equal.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

class ImagePagerAdapter extends PagerAdapter {

    private String[] imageUrls;

    private LayoutInflater inflater;

    ImagePagerAdapter(ImagePagerActivity activity, String[] images) {

        this.activity = activity;
        imageUrls = images;
        inflater = activity.getLayoutInflater();
    }

    final ImagePagerActivity activity;

    public void destroyItem(ViewGroup viewGroup, int n, Object o) {
        viewGroup.removeView((View)o);
    }

    public int getCount() {
        return imageUrls.length;
    }

    public Object instantiateItem(ViewGroup viewGroup, int n) {
        View imageLayout = inflater.inflate(R.layout.item_pager_image, viewGroup, false);
        assert imageLayout != null;
        // Each call overwrites the activity's imageView field, so the field holds the image view
        // of the page instantiated last.
        activity.imageView = imageLayout.findViewById(R.id.image);
        ProgressBar progressBar = imageLayout.findViewById(R.id.loading);
        ImageLoader.getInstance().displayImage(imageUrls[n], activity.imageView, activity.displayOptions, new ImageLoadingListener(this, progressBar));
        // The layout is added at index 0 and returned as the key that destroyItem and
        // isViewFromObject later receive.
        viewGroup.addView(imageLayout, 0);
        return imageLayout;
    }

    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    /**
     * No state is saved and restoreState ignores its input, so pages are always rebuilt from the
     * URL array.
     */
    public Parcelable saveState() {
        return null;
    }
}
