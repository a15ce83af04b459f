package com.ZenraRix.BorutoWallpapersHD;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

class ImageLoadingListener extends com.a.a.b.f.c {

    final ProgressBar progressBar;
    final ImagePagerAdapter adapter;

    ImageLoadingListener(ImagePagerAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }


    public void a(String loadedImageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    public void a(String loadedImageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void a(String imageUri, View view, com.a.a.b.a.b failReason){
        String message = null;
        switch (failReason.a()) {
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
        Toast.makeText(adapter.activity, message, Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }
}
