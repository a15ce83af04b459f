/*
 * Shows the activity_appygen layout and hands clicks on the view with id image to an
 * ImageClickListener built with this activity.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AppygenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_appygen);

        findViewById(R.id.image).setOnClickListener(new ImageClickListener(this));
    }
}
