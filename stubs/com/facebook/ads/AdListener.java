// Stand-in for the Facebook Audience Network SDK class AdListener, used because the real SDK
// (a Dalvik dex) cannot run on the JVM host.
package com.facebook.ads;

/**
 * Callbacks of an ad. The stand-in posts each of them to the main looper, never from inside
 * loadAd().
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
