/*
 * Universal Image Loader's ImageScaleType constants under the shrunk name the app uses.
 */
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class e {

    public static final ImageScaleType EXACTLY = ImageScaleType.EXACTLY;
}
