/*
 * Holds the settings that the splash screen builds from the decoded configuration: the wallpaper
 * URL list, the ad switches and unit ids, and the optional extra links. The class is Serializable
 * so that SplashActivity can pass it to MainActivity as the "config" Intent extra. It has only
 * setters; code in the same package reads the fields directly.
 */
package com.ZenraRix.BorutoWallpapersHD;

import java.io.Serializable;

public class AppConfig implements Serializable {

    // Parsed content
    String[] contents;
    // Any ads enabled?
    boolean bannerEnabled;
    boolean interstitialEnabled;
    // Admob IDs
    String bannerId;
    String interstitialId;
    // Additional features
    boolean viralityEnabled;
    /**
     * This is a Boolean object, unlike the other flags, so it is null until setMoreAppsEnabled
     * runs.
     */
    Boolean moreAppsEnabled;
    String moreAppsUrl;
    /**
     * Each item's text and url are set together, and only when both are non-null; otherwise both
     * stay null.
     */
    String item1Text;
    String item2Text;
    String item3Text;
    String item1Url;
    String item2Url;
    String item3Url;

    public void setBannerId(String s) {
        bannerId = s;
    }

    public void setBannerEnabled(boolean b) {
        bannerEnabled = b;
    }

    public void setContents(String[] contents) {
        this.contents = contents;
    }

    public void setInterstitialId(String s) {
        interstitialId = s;
    }

    public void setInterstitialEnabled(boolean b) {
        interstitialEnabled = b;
    }

    public void setMoreAppsUrl(String s) {
        moreAppsUrl = s;
    }

    public void setViralityEnabled(boolean b) {
        viralityEnabled = b;
    }

    public void setItem1Text(String item1Text) {
        this.item1Text = item1Text;
    }

    public void setMoreAppsEnabled(boolean b) {
        moreAppsEnabled = b;
    }

    public void setItem1Url(String s) {
        this.item1Url = s;
    }

    public void setItem2Text(String s) {
        this.item2Text = s;
    }

    public void setItem2Url(String s) {
        this.item2Url = s;
    }

    public void setItem3Text(String s) {
        this.item3Text = s;
    }

    public void setItem3Url(String s) {
        this.item3Url = s;
    }
}
