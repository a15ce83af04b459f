/*
 * Universal Image Loader's Md5FileNameGenerator under the shrunk name the app uses.
 */
package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
