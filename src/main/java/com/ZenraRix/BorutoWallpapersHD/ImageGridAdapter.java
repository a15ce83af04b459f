/*
 * Feeds the main activity's imageUrls array into a grid, one cell per URL. Each picture loads
 * through the activity's image loader with its display options. Cells are recycled: a newly
 * inflated view stores a GridViewHolder as its tag, and a reused view gets its holder back from
 * that tag.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class ImageGridAdapter extends BaseAdapter {


    final MainActivity activity;

    public ImageGridAdapter(MainActivity activity) {
        this.activity = activity;
    }

    public int getCount() {
        return activity.imageUrls.length;
    }

    /**
     * No item object is exposed, so only positions identify cells, and getItemId returns the
     * position itself.
     */
    public Object getItem(int n) {
        return null;
    }

    public long getItemId(int n) {
        return n;
    }

    public View getView(int n, View view, ViewGroup viewGroup) {
        GridViewHolder holder;

        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_grid_image, viewGroup, false);
            holder = new GridViewHolder(this);
            assert view != null;

            holder.imageView = view.findViewById(R.id.image);
            holder.progressBar = view.findViewById(R.id.progress);
            view.setTag(holder);
        } else {
            holder = (GridViewHolder)view.getTag();
        }

        // This runs on every bind, including recycled views, so the loader gets the new URL for
        // the same ImageView, with new listeners bound to that holder.
        activity.imageLoader.displayImage(activity.imageUrls[n], holder.imageView, activity.displayOptions, new GridImageLoadListener(this, holder), new GridImageProgressListener(this,holder));
        return view;
    }
}
