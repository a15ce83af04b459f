/*
 * Tests the splash screen's paths. No network shows a not-connected dialog, and a server answer
 * opens the grid with the config built from it. An unreachable server falls back to the saved
 * answer, and with nothing saved ends in the server-down dialog. An empty content list shows the
 * same dialog, missing ad and extra keys turn those features off, and a saved interstitial is
 * shown on the way to the grid. Two tests cover ConfigDecryptor rejecting a wrong message and
 * PreferenceStore's encrypted round trip.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import configserver.ConfigServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTest {

    /**
     * The full dialog text shown when no usable config is found.
     */
    static final String SERVER_DOWN = "Oops, our server is down for maintenance. Please check back later, thank you!";

    /**
     * Gives each test its own files for edited server configs, removed afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static SplashActivity startSplash() {
        // Only create, start and resume run here; the splash's delays and fetch are then driven by
        // waitFor.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Waits until the splash opens the grid, and gives the config it hands on. */
    static AppConfig gridConfig(SplashActivity splash) throws InterruptedException {
        // peek leaves the intent in place for getNextStartedActivity to take right after.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The splash must finish itself as it opens the grid.
        assertTrue(splash.isFinishing());
        return (AppConfig) intent.getSerializableExtra("config");
    }

    static String dialogMessage(SplashActivity splash) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Reads the text from the dialog's standard message view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void clickOkay() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs what the click posted to the main looper before the test checks isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Path configFile(JSONObject json) throws Exception {
        File file = folder.newFile();
        // Written as UTF-8 JSON to a temporary file, which startServer then serves in place of
        // ConfigServer.CONFIG.
        Files.write(file.toPath(), json.toString().getBytes("UTF-8"));
        return file.toPath();
    }

    @Test
    public void noNetworkShowsNotConnectedDialogAndOkayCloses() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = startSplash();

        assertTrue(dialogMessage(splash).startsWith("Your device is not connected to the internet."));
        clickOkay();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverAnswerOpensGridWithTheServedConfig() throws Exception {
        startServer(ConfigServer.CONFIG);
        JSONObject json = servedJson();

        AppConfig config = gridConfig(startSplash());

        assertArrayEquals(strings(json.getJSONArray("content")), config.contents);
        assertTrue(config.bannerEnabled);
        assertEquals(json.getString("AdmobBanner"), config.bannerId);
        assertTrue(config.interstitialEnabled);
        assertEquals(json.getString("AdmobInterstitial"), config.interstitialId);
        // Virality is on only when the served value is the string "1".
        assertEquals(json.getString("Virality").equals("1"), config.viralityEnabled);
        assertEquals(json.getString("MoreAppsUrl"), config.moreAppsUrl);
        assertEquals(json.getString("item1_text"), config.item1Text);
        assertEquals(json.getString("item2_url"), config.item2Url);
        assertEquals(json.getString("item3_text"), config.item3Text);
    }

    @Test
    public void unreachableServerUsesTheSavedAnswer() throws Exception {
        startServer(ConfigServer.CONFIG);
        gridConfig(startSplash());
        // The first splash saves the server's answer. Stopping the server makes the second fetch
        // fail, and nulling the field keeps the cleanup from stopping it twice.
        server.stop(0);
        server = null;

        AppConfig config = gridConfig(startSplash());

        // Contents equal to the served file show the saved answer was used, not the built-in
        // config.
        assertArrayEquals(strings(servedJson().getJSONArray("content")), config.contents);
    }

    /**
     * No server is started and each test begins with empty preferences, so the fetch fails with no
     * saved answer.
     */
    @Test
    public void unreachableServerWithNothingSavedFallsBackToTheBuiltInConfig() throws Exception {
        // The built-in config doesn't read under the config server's key: no config.
        assertEquals(SERVER_DOWN, dialogMessage(startSplash()));
    }

    @Test
    public void answerWithoutContentShowsServerDownDialogAndOkayCloses() throws Exception {
        // An empty content array counts as no config and leads to the same server-down dialog.
        startServer(configFile(servedJson().put("content", new JSONArray())));
        SplashActivity splash = startSplash();

        assertEquals(SERVER_DOWN, dialogMessage(splash));
        clickOkay();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void answerWithoutAdsOrExtrasTurnsThemOff() throws Exception {
        JSONObject json = servedJson();
        // With the ad ids and item2_url removed, banner and interstitial must be off, and item 2
        // must have no text once its URL is gone.
        for (String key : new String[]{"AdmobBanner", "AdmobInterstitial", "item2_url"}) {
            json.remove(key);
        }
        // "0" for Virality and for MoreAppsUrl must turn those features off.
        startServer(configFile(json.put("Virality", "0").put("MoreAppsUrl", "0")));

        AppConfig config = gridConfig(startSplash());

        assertFalse(config.bannerEnabled);
        assertFalse(config.interstitialEnabled);
        assertFalse(config.viralityEnabled);
        assertFalse(config.moreAppsEnabled);
        assertNull(config.item2Text);
        assertEquals(json.getString("item1_text"), config.item1Text);
    }

    @Test
    public void loadedSplashInterstitialShowsAndTheGridOpensWhenItCloses() throws Exception {
        startServer(ConfigServer.CONFIG);
        // The first run stores the interstitial's ad unit id, so the second splash has one loaded
        // straight after setup.
        gridConfig(startSplash()); // saves the interstitial's ad unit id

        SplashActivity splash = startSplash();
        assertTrue(splash.interstitialAd.isLoaded());

        assertNotNull(gridConfig(splash));
        // False afterwards shows the loaded ad was used up by being shown on the way to the grid.
        assertFalse(splash.interstitialAd.isLoaded());
    }

    @Test
    public void decryptOfAWrongMessageFails() {
        // Sixteen bytes that were never encrypted under the config key; decrypting them fails, and
        // decrypt passes the exception on.
        assertThrows(Exception.class, () -> new ConfigDecryptor().decrypt("00112233445566778899aabbccddeeff"));
    }

    @Test
    public void preferenceStoreRoundTripWithKeysEncrypted() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore store = new PreferenceStore(context, "preferences", "secret", true);
        // Nothing saved yet, so the lookup gives null.
        assertNull(store.getString("data"));

        store.putString("data", "answer");

        assertEquals("answer", store.getString("data"));
        // Another secret turns the key name into other text, so nothing is found and null comes
        // back instead of a decrypt error.
        assertNull(new PreferenceStore(context, "preferences", "other", true).getString("data"));
        Map<String, ?> stored = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getAll();
        // One entry, stored under neither the plain key nor the plain value.
        assertEquals(1, stored.size());
        assertFalse(stored.containsKey("data"));
        assertFalse(stored.containsValue("answer"));
    }
}
