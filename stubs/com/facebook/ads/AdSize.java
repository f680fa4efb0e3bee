// Stand-in for Facebook Audience Network's AdSize: the banner sizes.
package com.facebook.ads;

public class AdSize {
    /**
     * The SDK's sizes carry heights; this one carries none.
     */
    public static final AdSize BANNER_HEIGHT_90 = new AdSize();
}
