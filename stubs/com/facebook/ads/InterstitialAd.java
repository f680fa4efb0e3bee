// Stand-in for Facebook Audience Network's InterstitialAd. A load reports its result afterwards on
// the main looper: no fill unless AudienceNetworkAds.fill is set. Showing a loaded ad reports it
// displayed and then dismissed, as a user closing it would.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Ignores context and placement id, which the SDK's InterstitialAd needs to request and show
     * an ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = AudienceNetworkAds.fill;
                if (loaded) {
                    listener.onAdLoaded(InterstitialAd.this);
                } else {
                    listener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Returns nothing here; the SDK's show returns a boolean.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            });
        }
    }
}
