/*
 * Universal Image Loader's progress listener under the shrunk name the app implements:
 * a(uri, view, bytes loaded, total bytes).
 */
package com.a.a.b.f;

import android.view.View;

public interface b {

    void a(String imageUri, View view, int current, int total);
}
