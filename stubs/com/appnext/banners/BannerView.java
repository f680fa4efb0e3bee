// Stand-in for the Appnext SDK's BannerView: a plain ViewGroup that shows nothing. A load reports
// its result afterwards on the main looper, to the listener set by then: no fill unless
// Appnext.fill is set.
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;

public class BannerView extends FrameLayout {
    private BannerListener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(BannerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (Appnext.fill) {
                    listener.onAdLoaded(null);
                } else {
                    listener.onError(new AppnextError());
                }
            }
        });
    }
}
