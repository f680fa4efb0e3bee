// Stand-in for the StartApp SDK's Ad: what its callbacks report on.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
