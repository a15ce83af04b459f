/*
 * Pages through a list of image URLs full screen and lets the user set the current image as the
 * device wallpaper. It also shows banner and interstitial ads when the passed configuration
 * enables them. onCreate reads the AppConfig, URL array and start position from the launching
 * intent, builds the pager, and hands this activity to WallpaperSetClickListener, AdClosedListener
 * and PageChangeListener. setWallpaper decodes the image file the image loader keeps in its disk
 * cache, not the bitmap on screen. The current page is saved in onSaveInstanceState and restored
 * in onCreate.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImagePagerActivity extends AppCompatActivity {
    /**
     * Start page: the intent's IMAGE_POSITION (0 if absent), replaced by the saved STATE_POSITION
     * when the activity is recreated.
     */
    int position;
    ImageView imageView;

    /**
     * currentPage must be a valid index into imageUrls. The file comes from the image loader for
     * that URL. Returns false when the file could not be read, as when the image has not loaded.
     */
    public boolean setWallpaper(int currentPage) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            // Only the disk cache is consulted, so an image never written there cannot be set from
            // here.
            File imageFile = ImageLoader.getInstance().getDiskCache().get(imageUrls[currentPage]);

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888; // for saving best quality image.

            Bitmap bitmap = null;
            // decode input background file to bitmap.
            try (FileInputStream in = new FileInputStream(imageFile)) {
                bitmap = BitmapFactory.decodeStream(in, null, opts);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // decodeStream returns null for data it cannot decode, so a missing file and
            // unreadable bytes both end here with false.
            if (bitmap == null)
                return false;

            // set bitmap for wallpaper, to set background.
            wallpaperManager.setBitmap(bitmap);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    DisplayImageOptions displayOptions;
    InterstitialAd interstitialAd;
    String[] imageUrls;
    ViewPager pager;
    AppConfig config;
    /**
     * Needs interstitialAd to exist, which onCreate arranges only when config.interstitialEnabled
     * is true. It is called once there and again after each close.
     */
    final void requestInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }

    // AdClosedListener: each closed interstitial asks for the next one.
    final void onInterstitialClosed() {
        requestInterstitialAd();
    }

    @Override
    public void onBackPressed() {
        // The && order matters: with interstitials off, interstitialAd stays null, and the first
        // test keeps isLoaded from being called. The activity finishes whether or not an ad was
        // shown.
        if (config.interstitialEnabled && interstitialAd.isLoaded())
            interstitialAd.show();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_image_pager);
        // The activity must be started with a serialized AppConfig under "config", as
        // MainActivity.openImagePager does. Every ad branch and onBackPressed read it.
        config = (AppConfig) getIntent().getSerializableExtra("config");

        Bundle bundle = getIntent().getExtras();
        assert bundle != null;
        // These keys must match the ones MainActivity.openImagePager writes.
        imageUrls = bundle.getStringArray("com.nostra13.example.universalimageloader.IMAGES");
         position = bundle.getInt("com.nostra13.example.universalimageloader.IMAGE_POSITION", 0);
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("STATE_POSITION");
        }
        Button SetAsWall = findViewById(R.id.SetAsWall);

        SetAsWall.setOnClickListener(new WallpaperSetClickListener(this));

        // RGB_565 uses two bytes per pixel against four for ARGB_8888, so bitmaps shown with these
        // options take half the memory of the one setWallpaper decodes.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.ic_launcher)
                .showImageOnFail(R.mipmap.ic_launcher)
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();

        pager = findViewById(R.id.pager);
        pager.setAdapter(new ImagePagerAdapter(ImagePagerActivity.this, imageUrls));
        // Called after setAdapter, so the requested or saved index refers to a page the adapter
        // provides.
        pager.setCurrentItem(position);

        if (config.bannerEnabled) {
            final AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(config.bannerId);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            // The banner is added as a child of the RelativeLayout with id img.
            RelativeLayout rl = findViewById(R.id.img);
            rl.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        if (config.interstitialEnabled) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(config.interstitialId);
            interstitialAd.setAdListener(new AdClosedListener(this));
            requestInterstitialAd();
            Toast.makeText(this, "Swipe Left/Right to navigate", Toast.LENGTH_SHORT).show();
        }
        pager.addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key onCreate reads back, so recreation keeps the current page.
        outState.putInt("STATE_POSITION", pager.getCurrentItem());
    }
}
