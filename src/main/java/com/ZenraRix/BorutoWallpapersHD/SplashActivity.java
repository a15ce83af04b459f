/*
 * Runs the app's start screen: it fades in the logo, shows a spinner, checks connectivity and
 * builds the AppConfig handed to MainActivity. When online, it loads an interstitial with the unit
 * id saved on an earlier run, creates the ContentParser, and after 3 seconds gives the country
 * code to DelayedStartRunnable. onConfigLoaded and loadEncodedConfig each decode a configuration
 * string, parse the wallpaper list and settings from it, and pass them to buildConfigAndStart,
 * which chooses between starting MainActivity at once and a delayed launch tied to the ad. When
 * offline, or when a configuration has no content, a dialog is shown whose only outcome is closing
 * the activity.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class SplashActivity extends AppCompatActivity {

    /**
     * Created in onCreate only on the online path. buildConfigAndStart attaches a listener to it
     * whenever interstitials are enabled, so that path needs it to be non-null.
     */
    InterstitialAd interstitialAd;

    // Encoded fallback configuration, read by loadEncodedConfig()
    String encodedConfig = "4f1e7034eb61edc425722ad958d33fbe4ac50958bb94caebea0d373831b39547b6f46d9fb9a6951161bb59cfdb2ab4ba6d703508814f52951f5077449dfb64a1e7104698ae53f20cf2fb34a801657fbd8b5bf7406b17988f3b0778622f71f5d9ef93aa082a535fddb5f954fd0dbd18d0edb03fa7ae94a380bf1358d18b9ad41c0d90832fca0890305e0c06546936dc05403585890c72c1ebe7c95f83a346c74e3bbf8f081e76818bf049868cae265ecb96ffc16c184329433d6ea813d1407d925b0c67adeb9232fb7e1e94ac8f41cc6b740c5afe4d26809dfe62c12fb988b65d3236f66ec32d36f335800af06b8ff5c66fd0bd4ceb47d468f6374346351e8e73c55200bfa50027b47147e593aba28588a8d0ab5a2911953216d68e5cad33b55e36e241b97663d252e52d443c7da136ff4549ef394f66db30ce723c376b7cd645a0adbc25f3cbb0659eb242f72ab7d909337ef9cd1cdf8646f295740d881fba6e42abf1343f4411487e2c956418950015d2dde1867b552a9ac76ee7dfa7ee1671b0f587b8836c67070b10c6b8a2440a4bf548177effcf2d98d4f61138612cc6c0d8722b55f4a4b6756c39d901e21bab872e6f9ddaffe638a88ebf71ddc3fd7473cc00778ca64852f037318d1e8e3946209715c9a0044fe8a464b67c98835147d56a784224d53a082cdc3cb22157081eee11478f4259a38f39d4e9996469abf7b3e116911400ae038e89c3fe64dcfc20d5b262ebc1e2d08f735f4cd81a5e1252107074078adabccdea366a5e036fda80ae821536102b89aecc405052300567cd4fec6c5e1eba38d9ff5a062e602017570e089d86389a8603de1f7fbfdd54a1073cf0c436cc5b6bd15260e7f61d7678cd91f1406c9f560ef3439b28c35344009b027e1fad8ec7553c48c7420cd086a88557fd175cdae1cf87f1b0209779a878da9e8a97ab48237e7f08ba3a480aceed5abf9030ae43ee67e4ebda27125527ccec2e9d9ad32853ecfe3a9101e1e3bd4b7ea9c8bd3d9da5ec0836061e6cfe4458ba43cd1be04d0f6161d1e9c5697030f7f4a26bd72c183b01494394f33d6ffe40ce1d835ca36e67ce5c386e1a4e9eb9195f5d21d22fa14fd79eb831e536d3e8436d99d43de512735b9cfd227d1915a5f0c55372bdc1f48a77b4a1d105baabb5fb2835a8d6d11f8c1d1cdc0c156be0b7e6a32b396da611d49e04ea753cca566d7b4371e0b5ea70efdac8f97bf46666c4102965aaa1f925a73cebfcf8af535d13f213cba43989b26bd1418c37ef3942c899f1abb74e08f3b9c39d66bd2ef69b22708144b4ea83ad9ca531d5a4615c48b8c873d8089d957e1cad95a09159680ad3b5937e26c68007ae8da04435a119e0cb968208ff286565a3107f59e7b086ded0b8deda839d2fdb0e0df35377123d41c6550002c990d3f65fdbb3faba4b19e149cf51c438f06094044a7c15a11dfef0fba0a18fe7e100a9739cb455e1376f427bbe022310cd6b0c61a369a7fff16ed12905ec84a4c03dc1e36bb33b909aa900bce2375a8d0d2fa8faa253e49437e284e566bb30675e076393dac1e9129a4cede0acc679bf947e59df2a680a4c460bb3782cb911b0edbeece257440b7da1ee443d5b47c2cffc119ea86a246507a84a3d18872280b6261067baa19b3327cb285eeef7fdd5c4bb5f33bf856bbfdcf6bbcee40d5a2d12f46b049e556b66d9380c0c40389103f99897d3b528d74a6e8632c6444c039ffcdd4c12b1a75a80104db0a20561cd7adc8024450c690ded14d4e5ea03f2036a8654c4df6149de3411092dcfb2640c025d741b02b1cbdaa6e3b8acdf0792f2e13c9a1ad0052008efa6488c222e26171737ec7a115b5735770ea991fa37a547fea61dc23b6ebe7881754334e5b549b679ca8629ff137a466731c8aa97437d2b0757c3ccaa9ead2df54e6266523237d39abb814f7198901b35e0c06e036a512a98fc5a0d196783d24f0d2a1518c401a8258272f5cf7d22037a72cf10682555c5b44e5faa402db038a5f0f37de258d6a7e45930d960f7fd6e87681388066433c57615e60b13292b19ffb0bbeea2736c9581cfce578eb91986a844ab01ddebd9d625";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView inflates the splash layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ImageView logo = findViewById(R.id.logo);
        final ProgressBar progressBar = findViewById(R.id.progressBar);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fadein);
        logo.startAnimation(animation);
        // The country code comes from the telephony service's network country ISO and is later
        // passed to DelayedStartRunnable.
        TelephonyManager manager= (TelephonyManager)getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = manager.getNetworkCountryIso();
        if(countryCode != null){
            try {
                byte[] bytes = countryCode.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                countryCode = "unk";
            }
        }
        // An empty code is replaced by "unk", so DelayedStartRunnable gets either a real ISO code
        // or "unk".
        if (countryCode.isEmpty()){
            countryCode = "unk";
        }
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        // Only the online branch creates the ad and the parser. Offline, the no-internet dialog is
        // the only outcome.
        if(isNetworkAvailable()){
            interstitialAd = new InterstitialAd(this);
            // This reads the id that saveBkpad stored during an earlier configuration load. When
            // it is null, no ad request is made here.
            String bkpad = getBkpad();
            if (bkpad != null) {
                interstitialAd.setAdUnitId(bkpad);
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
            // The parser must exist before DelayedStartRunnable runs, because fetchData,
            // onConfigLoaded and loadEncodedConfig all use it.
            contentParser = new ContentParser();
            // The Handler is created on the main thread in onCreate, so the runnable runs there
            // 3000 ms later.
            new Handler().postDelayed(new DelayedStartRunnable(this, countryCode), 3000);
        } else {
            // Network is not available
            showNoInternetDialog();
        }
    }

    /**
     * Set only on the online path of onCreate. The fetch and config methods dereference it.
     */
    ContentParser contentParser;

    /**
     * Decodes the string first and then reads every setting from the decoded text. A null or empty
     * decode result shows the server-down dialog instead of starting.
     */
    public void onConfigLoaded(String encodedStr) {
        String data = decodeConfig(encodedStr);
        if (data != null && !data.isEmpty()) {
            JSONArray jArray = contentParser.getJsonArray(data, "content");
            String AdmobBanner = contentParser.getString(data, "AdmobBanner");
            String AdmobInterstitial = contentParser.getString(data, "AdmobInterstitial");
            String Virality = contentParser.getString(data, "Virality");
            String MoreApps = contentParser.getString(data, "MoreAppsUrl");
            String item1_text = contentParser.getString(data, "item1_text");
            String item2_text = contentParser.getString(data, "item2_text");
            String item3_text = contentParser.getString(data, "item3_text");
            String item1_url = contentParser.getString(data, "item1_url");
            String item2_url = contentParser.getString(data, "item2_url");
            String item3_url = contentParser.getString(data, "item3_url");
            // A missing or empty content array also counts as the server being down, even if the
            // ad keys are present.
            if(jArray == null || jArray.length() <= 0){
                this.showServerDownDialog();
            } else {
                // An element that fails getString leaves a null slot, so the array length always
                // equals jArray's; for example, 3 entries give a 3-element array.
                String[] CONTENT = new String[jArray.length()];

                for (int i = 0; i < jArray.length(); i++) {
                    try {
                        CONTENT[i] = jArray.getString(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                buildConfigAndStart(CONTENT, AdmobBanner, AdmobInterstitial, Virality,
                        MoreApps, item1_text, item2_text, item3_text, item1_url, item2_url,
                        item3_url);
            }
        } else {
            this.showServerDownDialog();
        }
    }

    public void fetchData(String url, String data) {

        // The ConfigCallback is bound to this activity, so the fetched result is returned to it.
        contentParser.fetcher.fetch(url, data, new ConfigCallback(this));
    }

    public void buildConfigAndStart(String[] WALLPAPERS, String AdmobBanner, String AdmobInterstitial, String Virality, String MoreApps, String item1_text, String item2_text, String item3_text, String item1_url, String item2_url, String item3_url) {
        AppConfig appConfig = new AppConfig();
        appConfig.setContents(WALLPAPERS);
        // A null or empty banner id turns banners off; any non-empty value turns them on with that
        // id.
        if (AdmobBanner != null && !AdmobBanner.isEmpty()) {
            appConfig.setBannerEnabled(true);
            appConfig.setBannerId(AdmobBanner);
        } else {
            appConfig.setBannerEnabled(false);
        }
        if (AdmobInterstitial != null && !AdmobInterstitial.isEmpty()) {
            // A non-empty interstitial id is saved so that the next launch's onCreate can start
            // loading an interstitial before any configuration arrives.
            saveBkpad(AdmobInterstitial);
            appConfig.setInterstitialEnabled(true);
            appConfig.setInterstitialId(AdmobInterstitial);
        } else {
            appConfig.setInterstitialEnabled(false);
        }
        // Null, empty or "0" gives false, and "1" gives true. Any other value, for example "2",
        // calls no setter and leaves the default false.
        if (Virality != null && !Virality.isEmpty() && !Virality.equalsIgnoreCase("0")) {
            if (Virality.equalsIgnoreCase("1")) {
                appConfig.setViralityEnabled(true);
            }
        } else {
            appConfig.setViralityEnabled(false);
        }
        // Null, empty or "0" turns more-apps off. Any other value, such as a URL, turns it on and
        // stores that value as the URL.
        if (MoreApps != null && !MoreApps.isEmpty() && !MoreApps.equalsIgnoreCase("0")) {
            appConfig.setMoreAppsEnabled(true);
            appConfig.setMoreAppsUrl(MoreApps);
        } else {
            appConfig.setMoreAppsEnabled(false);
        }
        // Each text and url pair is copied only when both are non-null. Empty strings still count
        // as present and are copied.
        if (item1_text != null && item1_url != null) {
            appConfig.setItem1Text(item1_text);
            appConfig.setItem1Url(item1_url);
        }
        if (item2_text != null && item2_url != null) {
            appConfig.setItem2Text(item2_text);
            appConfig.setItem2Url(item2_url);
        }
        if (item3_text != null && item3_url != null) {
            appConfig.setItem3Text(item3_text);
            appConfig.setItem3Url(item3_url);
        }
        // With interstitials on, the splash ad gets an InterstitialAdListener carrying the config,
        // and a DelayedLaunchRunnable is scheduled 3500 ms later. With them off, MainActivity
        // starts at once.
        if (appConfig.interstitialEnabled) {
            Handler refreshHandler = new Handler();

            interstitialAd.setAdListener(new InterstitialAdListener(this, appConfig));
            refreshHandler.postDelayed(new DelayedLaunchRunnable(this, appConfig), 3500);
        } else {
            launchMainActivity(appConfig);
        }
    }

    public void launchMainActivity(AppConfig appConfig) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // AppConfig is Serializable, so it travels in the Intent as the "config" extra.
        intent.putExtra("config", appConfig);
        startActivity(intent);
        // Finishing removes the splash screen from the back stack, so pressing back in
        // MainActivity does not return here.
        finish();
    }

    /**
     * Writes the id under "bkpad" in the preference store. saveBkpad, saveData, getBkpad and
     * getData all pass the same store name, key string and flag, and changing them in one place
     * would make reads miss values written in another.
     */
    public void saveBkpad(String bkpad) {
        PreferenceStore pStore = new PreferenceStore(this
                .getApplicationContext(),
                "preferences",
                "AOIFDc8795ZD5",
                true
        );

        pStore.putString("bkpad", bkpad);
    }

    /**
     * Decrypts with ConfigDecryptor, reads the bytes as UTF-8, URL-decodes the text and turns each
     * escaped \/ into /, so that "a\/b" becomes "a/b". If decryption throws, the result is null.
     * If only URL decoding throws, the result is the decrypted text that has not been URL-decoded.
     */
    public String decodeConfig(String encodedStr) {
        ConfigDecryptor configDecryptor = new ConfigDecryptor();
        String result = null;
        try {
            result = new String(configDecryptor.decrypt(encodedStr), "UTF-8");
            result = URLDecoder.decode(result, "UTF-8").replace("\\/", "/");
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Stores text under "data" in the same preference store that getData reads.
     */
    public void saveData(String data) {
        PreferenceStore pStore = new PreferenceStore(this
                .getApplicationContext(),
                "preferences",
                "AOIFDc8795ZD5",
                true
        );
        pStore.putString("data", data);
    }

    /**
     * Follows the same steps as onConfigLoaded but starts from the bundled encodedConfig. It
     * passes null for more-apps and for every item link, so buildConfigAndStart turns more-apps
     * off and leaves the items unset.
     */
    public void loadEncodedConfig() {
        String data = decodeConfig(encodedConfig);
        if (data != null && !data.isEmpty()) {
            JSONArray jArray = contentParser.getJsonArray(data, "content");
            // The random choice is made before parsing. When it is true, the banner and
            // interstitial ids are replaced by the AdmobBanner1 and AdmobInterstitial1 values even
            // when those are null, and a null id turns that ad type off in buildConfigAndStart.
            boolean addAlternateData = new Random().nextBoolean();
            String AdmobBanner1 = null;
            String AdmobInterstitial1 = null;
            String AdmobBanner = contentParser.getString(data, "AdmobBanner");
            String AdmobInterstitial = contentParser.getString(data, "AdmobInterstitial");
            String Virality = contentParser.getString(data, "Virality");
            if(jArray == null || jArray.length() <= 0){
                this.showServerDownDialog();
            } else {
                String[] CONTENT = new String[jArray.length()];

                for (int i = 0; i < jArray.length(); i++) {
                    try {
                        CONTENT[i] = jArray.getString(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (addAlternateData) {
                    // Randomly switch to the alternate ad unit ids
                    AdmobBanner1 = contentParser.getString(data, "AdmobBanner1");
                    AdmobInterstitial1 = contentParser.getString(data, "AdmobInterstitial1");
                    AdmobBanner = AdmobBanner1;
                    AdmobInterstitial = AdmobInterstitial1;
                }
                buildConfigAndStart(CONTENT, AdmobBanner, AdmobInterstitial, Virality, null, null,
                        null, null, null, null, null);
            }
        } else {
            this.showServerDownDialog();
        }
    }

    /**
     * A new dialog is built on each call. Both the Okay button and cancelling close the activity,
     * so there is no retry.
     */
    public void showServerDownDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("Oops, our server is down for maintenance. Please check back later, thank you!");
        alertDialog.setPositiveButton("Okay", new ServerDownOkListener(this));
        alertDialog.setOnCancelListener(new ServerDownCancelListener(this));
        alertDialog.create().show();
    }

    public boolean isNetworkAvailable() {
        final ConnectivityManager connectivityManager = ((ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE));
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available, and the absence of an active
        // network gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public void showNoInternetDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("Your device is not connected to the internet. Please check your internet connection and try again.");
        alertDialog.setPositiveButton("Okay", new NoInternetOkListener(this));
        alertDialog.setOnCancelListener(new NoInternetCancelListener(this));
        alertDialog.create().show();
    }

    /**
     * Called in onCreate before any configuration loads, so it can only see an id saved on an
     * earlier run.
     */
    public String getBkpad() {
        PreferenceStore pStore = new PreferenceStore(SplashActivity.this
                .getApplicationContext(),
                "preferences",
                "AOIFDc8795ZD5",
                true
        );
        return pStore.getString("bkpad");
    }

    /**
     * Returns whatever saveData last stored under "data" in the shared store.
     */
    public String getData() {
        PreferenceStore pStore = new PreferenceStore(SplashActivity.this
                .getApplicationContext(),
                "preferences",
                "AOIFDc8795ZD5",
                true
        );
        return pStore.getString("data");
    }
}
