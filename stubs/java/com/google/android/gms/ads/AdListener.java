/*
 * Stand-in for Google's ads SDK (no network): the listener an ad tells when it is closed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
