/*
 * Shows the configured images in a grid, opens a full-screen pager at a tapped position, and fills
 * the options menu from the same configuration. onCreate reads an AppConfig from the launching
 * intent, copies its contents into imageUrls and counts launches in shared preferences. It then
 * sets up the grid with ImageGridAdapter and GridItemClickListener, both handed this activity.
 * openImagePager forwards config, imageUrls and a position to ImagePagerActivity, and the menu
 * methods read config for their items.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends ScrollPauseActivity {

    String[] imageUrls;

    DisplayImageOptions displayOptions;

    AppConfig config;

    /**
     * Passes the whole URL array plus the index rather than one URL, so the pager can move through
     * all images. The extra keys must match those ImagePagerActivity.onCreate reads.
     */
    final void openImagePager(int position) {
        Intent nextView = new Intent(MainActivity.this, ImagePagerActivity.class);
        nextView.putExtra("config", config);
        nextView.putExtra("com.nostra13.example.universalimageloader.IMAGES", imageUrls);
        nextView.putExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION", position);
        startActivity(nextView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        SharedPreferences preferences = getSharedPreferences("APP_PREFS", MODE_PRIVATE);
        // Launch counter: the pre-increment makes the first launch store 1, and commit() writes it
        // synchronously before the check below. With 9 stored, this launch stores 10 and 10 % 10
        // == 0 opens the promo screen; the next launch stores 11 and does not.
        int numRun = preferences.getInt("numRun", 0);
        preferences.edit().putInt("numRun", ++numRun).commit();

        // Like the pager, this activity needs an AppConfig extra named config. Its contents field
        // supplies the URLs.
        config = (AppConfig) getIntent().getSerializableExtra("config");

        List<String> stringList = new ArrayList<>(Arrays.asList(config.contents));

        // The ArrayList copies config.contents and toArray fills a new array, so imageUrls is a
        // separate array from config.contents.
        imageUrls = stringList.toArray(new String[stringList.size()]);

        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_launcher)
                .showImageForEmptyUri(R.mipmap.ic_launcher)
                .showImageOnFail(R.mipmap.ic_launcher)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        GridView gridView = findViewById(R.id.gridview);
        gridView.setAdapter(new ImageGridAdapter(this));

        // show the promo screen on every tenth launch when enabled
        if (numRun % 10 == 0 && config.viralityEnabled) {
            Intent intent = new Intent(getApplicationContext(), AppygenActivity.class);
            startActivity(intent);
        }

        gridView.setOnItemClickListener(new GridItemClickListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        if (!config.moreAppsEnabled)
            menu.findItem(R.id.MoreApps).setVisible(false);

        // A null text hides the item; otherwise the text becomes its title. The matching URL is
        // checked separately in onOptionsItemSelected.
        if (config.item1Text == null)
            menu.findItem(R.id.item1).setVisible(false);
        else
            menu.findItem(R.id.item1).setTitle(config.item1Text);
        if (config.item2Text == null)
            menu.findItem(R.id.item2).setVisible(false);
        else
            menu.findItem(R.id.item2).setTitle(config.item2Text);
        if (config.item3Text == null)
            menu.findItem(R.id.item3).setVisible(false);
        else
            menu.findItem(R.id.item3).setTitle(config.item3Text);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ids not listed, so each menu selection is
        // reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.rate:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                break;
            case R.id.item1:
                // An item shown because its text is set still does nothing when its URL is null.
                if (config.item1Url != null)
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(config.item1Url)));
                break;
            case R.id.item2:
                if (config.item2Url != null)
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(config.item2Url)));
                break;
            case R.id.item3:
                if (config.item3Url != null)
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(config.item3Url)));
                break;
            case R.id.MoreApps:
                // Checked again, although onCreateOptionsMenu already hides MoreApps when it is
                // disabled.
                if (config.moreAppsEnabled)
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(config.moreAppsUrl)));
                break;


        }
        return true;
    }

    @Override
    protected void onPause() {
        if (!isFinishing()) {

        }
        super.onPause();
    }


    @Override
    public void onResume() {

        super.onResume();
    }
}
