/*
 * Universal Image Loader's ImageLoaderConfiguration.Builder under the shrunk names the app
 * calls: a(int) thread priority, a() deny caching several sizes in memory, a(generator) disk
 * cache file names, a(type) task order, b() debug logs, c() build.
 */
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class j extends ImageLoaderConfiguration.Builder {

    public j(Context context) {
        super(context);
    }

    public j a(int threadPriority) {
        threadPriority(threadPriority);
        return this;
    }

    public j a() {
        denyCacheImageMultipleSizesInMemory();
        return this;
    }

    public j a(FileNameGenerator generator) {
        diskCacheFileNameGenerator(generator);
        return this;
    }

    public j a(QueueProcessingType type) {
        tasksProcessingOrder(type);
        return this;
    }

    public j b() {
        writeDebugLogs();
        return this;
    }

    public h c() {
        return new h(build());
    }
}
