/*
 * Tests the wallpaper pager against the config server: opening at a given position, swiping and
 * keeping the page on recreate, hiding the spinner and toasting on a failed load, setting the
 * shown wallpaper as the system one, and showing a banner plus an interstitial on back. setUp
 * starts the server and builds servedConfig. Each test starts the pager with that config, its URL
 * array and a position, then waits with waitFor until the expected colour shows.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import configserver.ConfigServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerActivityTest extends AppTest {

    /**
     * Built fresh for each test, so a test may change it before startPager, as the failing-load
     * test does with contents.
     */
    AppConfig config;

    @Before
    public void setUp() throws Exception {
        startServer(ConfigServer.CONFIG);
        config = servedConfig();
    }

    ActivityController<ImagePagerActivity> startPager(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePagerActivity.class);
        // The URL array and start position go under these exact extra names, the same ones
        // MainActivityTest checks the grid sends.
        intent.putExtra("config", config);
        intent.putExtra("com.nostra13.example.universalimageloader.IMAGES", config.contents);
        intent.putExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION", position);
        // visible attaches the window, so the pager is laid out and has the sizes that swipes and
        // page positions rely on.
        return Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().visible();
    }

    /** The page the pager shows: the one scrolled to. Robolectric draws no frames, so the
     *  scroll that a frame's draw would move on is moved on here. */
    static View currentPage(ViewPager pager) {
        pager.computeScroll();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page in view is the child whose left edge equals the scroll offset; partway
            // through a scroll none matches and null comes back.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    static void waitForWallpaper(ImagePagerActivity activity, int position) throws InterruptedException {
        waitFor(() -> {
            View page = currentPage(activity.pager);
            // Passes only when the page in view shows that position's colour, so the right image
            // sits in the right page.
            return page != null && colourOf((ImageView) page.findViewById(R.id.image)) == WALLPAPER_COLOURS[position];
        });
    }

    static void swipe(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        // A horizontal drag at y = 100: one down, ten moves 10 ms apart, and an up at 100 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        for (int step = 1; step <= 10; step++) {
            // For 250 to 50, step 5 gives 250 + (-200) * 5 / 10 = 150, so the moves fall 20 px
            // apart.
            float x = fromX + (toX - fromX) * step / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * step, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void pagerShowsTheWallpaperSwipesAndKeepsThePageOnRecreate() throws Exception {
        ActivityController<ImagePagerActivity> controller = startPager(1);
        // Waiting for wallpaper 1's colour checks that the pager honours the start position.
        waitForWallpaper(controller.get(), 1);

        swipe(controller.get().pager, 250, 50);
        assertEquals(2, controller.get().pager.getCurrentItem());
        waitForWallpaper(controller.get(), 2);
        // Two swipes back from page 2 reach 0; recreate must then keep 0 rather than return to the
        // intent's position 1.
        swipe(controller.get().pager, 50, 250);
        swipe(controller.get().pager, 50, 250);
        assertEquals(0, controller.get().pager.getCurrentItem());

        controller.recreate();
        assertEquals(0, controller.get().pager.getCurrentItem());
        waitForWallpaper(controller.get(), 0);
    }

    @Test
    public void wallpaperThatFailsToLoadShowsTheFailure() throws Exception {
        // Points page 0 at an image the server does not serve, so its load fails.
        config.contents[0] = "http://localhost:" + ConfigServer.PORT + "/images/missing.png";
        ImagePagerActivity activity = startPager(0).get();

        waitFor(() -> "Input/Output error".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> currentPage(activity.pager) != null);
        // After the failure the loading spinner must be hidden, not left showing.
        assertEquals(View.GONE, currentPage(activity.pager).findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void setAsWallpaperSetsTheCurrentWallpaper() throws Exception {
        ImagePagerActivity activity = startPager(2).get();
        waitForWallpaper(activity, 2);

        activity.findViewById(R.id.SetAsWall).performClick();

        // The WallpaperManager shadow keeps the bitmap set for the system flag; its corner pixel
        // must match wallpaper 2's colour.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(WALLPAPER_COLOURS[2], wallpaper.getPixel(0, 0));
        // The snackbar view appears after the click, so it is waited for rather than read at once.
        waitFor(() -> activity.findViewById(R.id.snackbar_text) != null);
        assertEquals("Wallpaper Set", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void adsShowBannerAndInterstitialOnBackThenAskForTheNext() throws Exception {
        ImagePagerActivity activity = startPager(0).get();
        RelativeLayout layout = activity.findViewById(R.id.img);
        // The banner is expected as the last child of the img layout.
        assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
        // The interstitial must already report loaded when setup finishes, with no waiting.
        assertTrue(activity.interstitialAd.isLoaded());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue("a new interstitial is asked for after the close", activity.interstitialAd.isLoaded());

        activity = startPager(0).get();
        // isLoaded false afterwards shows that showing uses up the loaded ad, and that the true
        // seen in the first run came from a fresh request.
        activity.interstitialAd.setAdUnitId(null); // the next one can't load: the shown one stays gone
        activity.onBackPressed();
        assertFalse(activity.interstitialAd.isLoaded());
    }
}
