/*
 * Universal Image Loader's DisplayImageOptions.Builder under the shrunk names the app calls:
 * a(int) image while loading, b(int) for an empty URI, c(int) on failure, a(boolean) reset the
 * view before loading, b(boolean) cache in memory, c(boolean) cache on disk, e(boolean) consider
 * EXIF, a(scale type), a(Bitmap.Config), a(displayer), a() build.
 */
package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public class f_2 extends DisplayImageOptions.Builder {

    public f_2 a(int imageRes) {
        showImageOnLoading(imageRes);
        return this;
    }

    public f_2 b(int imageRes) {
        showImageForEmptyUri(imageRes);
        return this;
    }

    public f_2 c(int imageRes) {
        showImageOnFail(imageRes);
        return this;
    }

    public f_2 a(boolean reset) {
        resetViewBeforeLoading(reset);
        return this;
    }

    public f_2 b(boolean cache) {
        cacheInMemory(cache);
        return this;
    }

    public f_2 c(boolean cache) {
        cacheOnDisk(cache);
        return this;
    }

    public f_2 e(boolean consider) {
        considerExifParams(consider);
        return this;
    }

    public f_2 a(ImageScaleType scaleType) {
        imageScaleType(scaleType);
        return this;
    }

    public f_2 a(Bitmap.Config config) {
        bitmapConfig(config);
        return this;
    }

    public f_2 a(BitmapDisplayer displayer) {
        displayer(displayer);
        return this;
    }

    public d_2 a() {
        return new d_2(build());
    }
}
