/*
 * Drives a pager page's progress bar from the image loader's callbacks. The bar is shown when
 * loading starts and hidden on success or failure. A failure also shows a short toast whose text
 * depends on the failure type.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadingListener extends SimpleImageLoadingListener {

    final ProgressBar progressBar;
    final ImagePagerAdapter adapter;

    ImageLoadingListener(ImagePagerAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }


    public void onLoadingComplete(String loadedImageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    public void onLoadingStarted(String loadedImageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void onLoadingFailed(String imageUri, View view, FailReason failReason){
        String message = null;
        // Maps each listed FailReason type to its message. Any other type falls to default and
        // leaves message as null, and the toast is still shown.
        switch (failReason.getType()) {
            case IO_ERROR:
                message = "Input/Output error";
                break;
            case DECODING_ERROR:
                message = "Image can't be decoded";
                break;
            case NETWORK_DENIED:
                message = "Downloads are denied";
                break;
            case OUT_OF_MEMORY:
                message = "Out Of Memory error";
                break;
            case UNKNOWN:
                message = "Unknown error";
                break;
            default:
                break;
        }
        // The pager activity, reached through the adapter, is the toast's Context. The bar is
        // hidden after the toast in every failure case.
        Toast.makeText(adapter.activity, message, Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }
}
