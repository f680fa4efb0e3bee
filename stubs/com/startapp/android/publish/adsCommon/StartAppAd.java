// Stand-in for the StartApp SDK's StartAppAd. No ad network is reachable here, so a load reports
// afterwards on the main looper that no ad came, unless a test's own call sets fill. It is built
// before the activity is created, so it only keeps the context.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    /** Set only by a test's own call: StartApp loads then succeed instead of ending in no fill. */
    public static boolean fill = false;
    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    listener.onReceiveAd(StartAppAd.this);
                } else {
                    listener.onFailedToReceiveAd(StartAppAd.this);
                }
            }
        });
    }

    /** Shows the received ad: no ad screen exists here, so nothing is drawn. */
    public void showAd() {
    }
}
