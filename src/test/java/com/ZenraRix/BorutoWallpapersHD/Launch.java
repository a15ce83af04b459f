package com.ZenraRix.BorutoWallpapersHD;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import configserver.ConfigServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: plays the phone's part under Robolectric. It starts the config server
 * stand-in, then the app's launcher activity with the network on, lets time pass, and starts
 * each activity the app asks for, until the grid has loaded its wallpapers. It prints what each
 * screen shows and saves a picture of the grid as target/grid.png.
 * Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        HttpServer server = ConfigServer.start(ConfigServer.CONFIG);
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
            System.out.println("Screen: SplashActivity (logo and spinner)");
            for (int tick = 0; tick < 600; tick++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("Dialog: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
                    return;
                }
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    activity = Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                            .setup().visible().get();
                    System.out.println("Screen: " + activity.getClass().getSimpleName());
                }
                if (activity instanceof MainActivity && gridLoaded((MainActivity) activity, tick % 10 == 0)) {
                    savePicture(activity, "target/grid.png");
                    return;
                }
            }
            System.out.println("Gave up waiting");
        } finally {
            server.stop(0);
        }
    }

    /** Prints the grid when asked or when it has loaded; true when every wallpaper has loaded. */
    static boolean gridLoaded(MainActivity activity, boolean print) {
        int loaded = 0;
        for (String url : activity.imageUrls) {
            if (!MemoryCacheUtils.findCachedBitmapsForImageUri(url, ImageLoader.getInstance().getMemoryCache()).isEmpty()) {
                loaded++;
            }
        }
        boolean done = loaded == activity.imageUrls.length;
        if (print || done) {
            GridView grid = activity.findViewById(R.id.gridview);
            System.out.println("Grid: " + grid.getAdapter().getCount() + " wallpapers, " + loaded + " loaded");
        }
        if (done) {
            for (String url : activity.imageUrls) {
                System.out.println("  " + url);
            }
        }
        return done;
    }

    static void savePicture(Activity activity, String path) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the grid: " + path);
    }
}
