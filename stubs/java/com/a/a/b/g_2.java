/*
 * Universal Image Loader's ImageLoader under the shrunk name the app calls: a() the one
 * instance, a(h) init, a(...) display, b() the disk cache. It hands on to the library.
 */
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 extends ImageLoader {

    private static final g_2 instance = new g_2();

    public static g_2 a() {
        return instance;
    }

    public void a(h configuration) {
        init(configuration.configuration);
    }

    public void a(String uri, ImageView imageView, d_2 options, com.a.a.b.f.c listener) {
        displayImage(uri, imageView, options.options, listener);
    }

    public void a(String uri, ImageView imageView, d_2 options, com.a.a.b.f.c listener,
                  com.a.a.b.f.b progressListener) {
        displayImage(uri, imageView, options.options, listener, progressListener::a);
    }

    public com.a.a.a.a.a b() {
        return getDiskCache()::get;
    }
}
