// Stand-in for AdMob's AdListener (Google Mobile Ads SDK), under the names MainActivity calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** An ad has loaded (onAdLoaded). */
    public void a() {
    }

    /** The shown ad was closed (onAdClosed). */
    public void b() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
