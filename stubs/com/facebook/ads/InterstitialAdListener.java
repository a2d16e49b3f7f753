// Stand-in for the Facebook Audience Network SDK class InterstitialAdListener, used because the
// real SDK (a Dalvik dex) cannot run on the JVM host.
package com.facebook.ads;

/**
 * Adds the full-screen callbacks to AdListener.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
