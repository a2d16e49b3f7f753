// Stand-in for the Facebook Audience Network SDK class Ad, used because the real SDK
// (a Dalvik dex) cannot run on the JVM host.
package com.facebook.ads;

/**
 * Common type of every ad; listeners receive the ad that raised the callback.
 */
public interface Ad {
    void loadAd();

    void destroy();
}
