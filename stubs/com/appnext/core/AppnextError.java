// Stand-in for the Appnext SDK's AppnextError: the error that a failed banner load reports.
package com.appnext.core;

public class AppnextError {
    /** The error text for a load that got no ad. */
    public static final String NO_ADS = "No Ads";
}
