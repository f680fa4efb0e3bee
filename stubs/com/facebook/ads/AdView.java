// Stand-in for Facebook Audience Network's banner AdView: a plain ViewGroup that shows nothing.
// A load reports its result afterwards on the main looper: no fill unless AudienceNetworkAds.fill
// is set.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AbstractAdListener listener;

    /**
     * Ignores placement id and size, which the SDK's AdView uses to request and size its banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (AudienceNetworkAds.fill) {
                    listener.onAdLoaded(AdView.this);
                } else {
                    listener.onError(AdView.this, AdError.NO_FILL);
                }
            }
        });
    }
}
