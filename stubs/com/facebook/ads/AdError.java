// Stand-in for Facebook Audience Network's AdError: the error that a failed load reports.
package com.facebook.ads;

/**
 * Bare here; the SDK's AdError carries an error code and message.
 */
public class AdError {
    /** No ad network is reachable here, so every failure is no fill. */
    static final AdError NO_FILL = new AdError();
}
