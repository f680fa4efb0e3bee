// Stand-in for Facebook Audience Network's AudienceNetworkAds. No ad network is reachable here, so
// every Facebook load ends in no fill, unless a test's own call sets fill.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Set only by a test's own call: Facebook loads then succeed instead of ending in no fill. */
    public static boolean fill = false;

    /**
     * Empty here; the Audience Network call initializes the SDK.
     */
    public static void initialize(Context context) {
    }
}
