// Stand-in for the Appnext SDK's entry point. No ad network is reachable here, so every Appnext
// load ends in no fill, unless a test's own call sets fill.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    /** Set only by a test's own call: Appnext loads then succeed instead of ending in no fill. */
    public static boolean fill = false;

    /**
     * Empty here; the Appnext SDK's init sets the SDK up.
     */
    public static void init(Context context) {
    }
}
