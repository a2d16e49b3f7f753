// Stand-in for the Facebook Audience Network SDK class InterstitialAd, used because the real SDK
// (a Dalvik dex) cannot run on the JVM host.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Full-screen ad. An empty placement id fails to load; any other id loads at once. show() plays
 * the ad as displayed and then closed by the user. Callbacks are posted to the main looper and
 * go to the listener set at the time they run.
 */
public class InterstitialAd implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        if (destroyed) {
            return;
        }
        if (AdError.isEmpty(placementId)) {
            loaded = false;
            post(listener -> listener.onError(InterstitialAd.this, AdError.noPlacementId()));
        } else {
            loaded = true;
            post(listener -> listener.onAdLoaded(InterstitialAd.this));
        }
    }

    public boolean isAdLoaded() {
        return loaded && !destroyed;
    }

    /**
     * Returns false when no ad is loaded. Otherwise the ad is used up and true is returned; the
     * displayed and then dismissed callbacks follow on the main looper.
     */
    public boolean show() {
        if (!isAdLoaded()) {
            return false;
        }
        loaded = false;
        post(listener -> listener.onInterstitialDisplayed(InterstitialAd.this));
        post(listener -> listener.onInterstitialDismissed(InterstitialAd.this));
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
        adListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private interface Callback {
        void call(InterstitialAdListener listener);
    }

    private void post(final Callback callback) {
        // The listener is read when the callback runs, so one set after show() still hears it.
        mainHandler.post(() -> {
            InterstitialAdListener listener = adListener;
            if (!destroyed && listener != null) {
                callback.call(listener);
            }
        });
    }
}
