// Stand-in for AdMob's AdRequest (Google Mobile Ads SDK). No ad network is reachable here, so every
// AdMob load ends in no fill, unless a test's own call sets fill.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code for a request that got no ad. */
    static final int ERROR_CODE_NO_FILL = 3;
    /** Set only by a test's own call: AdMob loads then succeed instead of ending in no fill. */
    public static boolean fill = false;

    public static class Builder {
        /** No server reads the request agent here. */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        /**
         * The built request carries nothing; the SDK's keeps the builder's settings.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
