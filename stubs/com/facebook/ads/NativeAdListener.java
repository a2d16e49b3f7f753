// Stand-in for the Facebook Audience Network SDK class NativeAdListener, used because the real
// SDK (a Dalvik dex) cannot run on the JVM host.
package com.facebook.ads;

/**
 * Adds the media callback to AdListener. The stand-in has no media, so it never calls it.
 */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
