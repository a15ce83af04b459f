/*
 * Tests the wallpaper grid started with servedConfig: one cell per URL, each loading its image and
 * hiding its spinner; toolbar menu items that follow the config and open their addresses; the
 * promo on the tenth start; and a cell tap that opens the pager at that position. setUp starts the
 * config server, and each test opens the grid through startGrid.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import configserver.ConfigServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    /**
     * Built fresh for each test, so a test may change it before startGrid, as the menu test does.
     */
    AppConfig config;

    @Before
    public void setUp() throws Exception {
        startServer(ConfigServer.CONFIG);
        config = servedConfig();
    }

    MainActivity startGrid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // Only the config goes in; the grid's cell count and the URLs it hands the pager are
        // checked against config.contents.
        intent.putExtra("config", config);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
    }

    static boolean cellLoaded(GridView grid, int position) {
        // Null until the grid has laid out that cell. A cell counts as loaded only when its colour
        // matches WALLPAPER_COLOURS at the same index and its progress bar is gone.
        View cell = grid.getChildAt(position);
        return cell != null && colourOf((ImageView) cell.findViewById(R.id.image)) == WALLPAPER_COLOURS[position]
                && cell.findViewById(R.id.progress).getVisibility() == View.GONE;
    }

    @Test
    public void gridShowsOneLoadedCellPerUrl() throws Exception {
        GridView grid = startGrid().findViewById(R.id.gridview);

        assertEquals(config.contents.length, grid.getAdapter().getCount());
        // Needs the served content to hold at least three URLs in the order of WALLPAPER_COLOURS.
        waitFor(() -> cellLoaded(grid, 0) && cellLoaded(grid, 1) && cellLoaded(grid, 2));
    }

    @Test
    public void menuFollowsTheConfigAndOpensItsAddresses() throws Exception {
        config.setMoreAppsEnabled(false);
        MainActivity activity = startGrid();
        // The menu is filled after setup, so the test waits for the toolbar to have items.
        waitFor(() -> ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().size() > 0);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();

        // MoreApps is hidden because of setMoreAppsEnabled(false). item2 is hidden because
        // servedConfig sets no item2 fields. rate stays visible either way.
        assertFalse(menu.findItem(R.id.MoreApps).isVisible());
        assertEquals(config.item1Text, menu.findItem(R.id.item1).getTitle().toString());
        assertFalse(menu.findItem(R.id.item2).isVisible());
        assertTrue(menu.findItem(R.id.rate).isVisible());

        shadowOf(activity).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate item opens the app's own store page as a VIEW intent.
        assertEquals("https://play.google.com/store/apps/details?id=com.ZenraRix.BorutoWallpapersHD",
                rate.getDataString());
        shadowOf(activity).clickMenuItem(R.id.item1);
        assertEquals(config.item1Url, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void tenthStartWithViralityShowsThePromoAndTappingItCloses() {
        // From a stored run count of 8, the first grid start below opens nothing and the second
        // opens AppygenActivity; servedConfig has virality on.
        RuntimeEnvironment.getApplication().getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE)
                .edit().putInt("numRun", 8).commit();
        assertEquals(null, shadowOf(startGrid()).getNextStartedActivity());

        Intent promo = shadowOf(startGrid()).getNextStartedActivity();
        assertEquals(AppygenActivity.class.getName(), promo.getComponent().getClassName());

        AppygenActivity activity = Robolectric.buildActivity(AppygenActivity.class, promo).setup().get();
        // Tapping the promo image finishes it.
        activity.findViewById(R.id.image).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingACellOpensThePagerAtThatWallpaper() {
        MainActivity activity = startGrid();
        GridView grid = activity.findViewById(R.id.gridview);

        // Acts as a tap on the second cell: position 1, id 1.
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        Intent pager = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        // The -1 default makes a missing extra fail instead of passing as 0.
        assertEquals(1, pager.getIntExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION", -1));
        assertArrayEquals(config.contents, pager.getStringArrayExtra("com.nostra13.example.universalimageloader.IMAGES"));
    }
}
