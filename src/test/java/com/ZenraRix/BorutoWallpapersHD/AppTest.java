/*
 * Base for the app's Robolectric tests. Subclasses call startServer in setUp; the cleanup stops
 * that server and destroys the shared ImageLoader. Helpers read the served JSON, build the
 * AppConfig that the splash makes from it, read a view's centre colour, and poll with waitFor
 * until a condition holds.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the config server stand-in for a test, and lets the app's delays and background work
 * run their course.
 */
abstract class AppTest {

    /** The colours of the wallpapers in stubs/server/images. */
    static final int[] WALLPAPER_COLOURS = {0xFFD63031, 0xFF398E39, 0xFF1875D6};

    /**
     * Null until startServer runs; a test may stop it early and set it back to null, which the
     * cleanup checks.
     */
    HttpServer server;

    void startServer(Path config) throws IOException {
        server = ConfigServer.start(config);
    }

    @After
    public void stopServerAndLoader() {
        if (server != null) {
            server.stop(0);
        }
        // Destroying the ImageLoader singleton leaves it for the next test's activities to set up
        // afresh.
        ImageLoader.getInstance().destroy();
    }

    static JSONObject servedJson() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(ConfigServer.CONFIG), "UTF-8"));
    }

    static String[] strings(JSONArray array) throws Exception {
        String[] strings = new String[array.length()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = array.getString(i);
        }
        return strings;
    }

    /** The config that the splash builds from the served JSON, with ads and virality on. */
    static AppConfig servedConfig() throws Exception {
        JSONObject json = servedJson();
        AppConfig config = new AppConfig();
        config.setContents(strings(json.getJSONArray("content")));
        // The flags are set to true outright rather than derived from the JSON, so grid and pager
        // tests always get ads, virality and more apps.
        config.setBannerEnabled(true);
        config.setBannerId(json.getString("AdmobBanner"));
        config.setInterstitialEnabled(true);
        config.setInterstitialId(json.getString("AdmobInterstitial"));
        config.setViralityEnabled(true);
        config.setMoreAppsEnabled(true);
        config.setMoreAppsUrl(json.getString("MoreAppsUrl"));
        config.setItem1Text(json.getString("item1_text"));
        config.setItem1Url(json.getString("item1_url"));
        return config;
    }

    static int colourOf(ImageView imageView) {
        if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
            // 0 while the view holds no bitmap, which matches none of WALLPAPER_COLOURS, so
            // callers keep waiting.
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        // The centre pixel is taken as the wallpaper's colour.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Advances the main looper's clock and lets background threads run until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds, each moving the paused main looper on 100 ms and sleeping 20 ms for
        // worker threads: 50 seconds of looper time and at least 10 seconds of real time before
        // giving up.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The loop exits on its count without checking, so this final check lets a condition met
        // in the last round still pass.
        assertTrue("timed out", done.getAsBoolean());
    }
}
