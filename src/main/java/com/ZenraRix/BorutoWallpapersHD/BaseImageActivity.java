package com.ZenraRix.BorutoWallpapersHD;

import android.os.Bundle;
import android.view.Menu;

import com.a.a.b.g_2;

public abstract class BaseImageActivity extends android.support.v7.a.u {


    protected g_2 imageLoader = g_2.a();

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
