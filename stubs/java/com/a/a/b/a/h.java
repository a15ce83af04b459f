/*
 * Universal Image Loader's QueueProcessingType constants under the shrunk name the app uses.
 */
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public final class h {

    public static final QueueProcessingType LIFO = QueueProcessingType.LIFO;
}
