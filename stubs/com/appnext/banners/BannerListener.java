// Stand-in for the Appnext SDK's BannerListener: a banner's callbacks.
package com.appnext.banners;

import com.appnext.core.AppnextError;

public class BannerListener {
    public void onError(AppnextError appnextError) {
    }

    public void onAdLoaded(String placementId) {
    }

    public void adImpression() {
    }

    public void onAdClicked() {
    }
}
