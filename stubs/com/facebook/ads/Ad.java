// Stand-in for Facebook Audience Network's Ad: what its callbacks report on.
package com.facebook.ads;

public interface Ad {
}
