// Stand-in for AdMob's AdListener (Google Mobile Ads SDK).
package com.google.android.gms.ads;

/**
 * The SDK's AdListener also has onAdOpened and onAdClicked.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
