package com.ZenraRix.BorutoWallpapersHD;

import android.os.Bundle;
import android.widget.ImageView;

/**
 * Tapping the image is handled by ImageClickListener, which is given this activity.
 */
public class AppygenActivity extends android.support.v7.a.u {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_appygen);

        ((ImageView)findViewById(R.id.image)).setOnClickListener(new ImageClickListener(this));
    }
}
