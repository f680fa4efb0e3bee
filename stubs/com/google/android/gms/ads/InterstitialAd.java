// Stand-in for AdMob's InterstitialAd (Google Mobile Ads SDK).
// A load reports its result afterwards on the main looper: no fill unless AdRequest.fill is set.
// Showing a loaded ad reports it closed, as a user closing it would.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** The ad unit: no server reads it here. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = AdRequest.fill;
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Shows the loaded ad; the user closes it. */
    public void show() {
        if (loaded) {
            loaded = false;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Only onAdClosed fires, and at once; the SDK's show calls onAdOpened first
                    // and onAdClosed once the user leaves the ad.
                    listener.onAdClosed();
                }
            });
        }
    }
}
