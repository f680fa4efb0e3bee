// Stand-in for the Appnext SDK's BannerAdRequest: a banner's load request.
package com.appnext.banners;

public class BannerAdRequest {
}
