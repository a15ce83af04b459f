/*
 * Base class for the image screens. It sets the shared R.layout.widget content view and gives
 * subclasses the process-wide ImageLoader singleton. Returning true from onCreateOptionsMenu shows
 * a menu with nothing added to it.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;

import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class BaseImageActivity extends AppCompatActivity {


    protected ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
