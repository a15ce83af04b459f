/*
 * Universal Image Loader's disk cache under the shrunk name the app calls: a(uri) the cached
 * file of that URI, or null.
 */
package com.a.a.a.a;

import java.io.File;

public interface a {

    File a(String imageUri);
}
