// Stand-in for the Facebook Audience Network SDK class NativeAd, used because the real SDK
// (a Dalvik dex) cannot run on the JVM host.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Native ad whose parts the app lays out itself. An empty placement id fails to load; any other
 * id loads a plain ad whose texts are made from the id. Callbacks are posted to the main looper.
 */
public class NativeAd implements Ad {
    private static final String TAG = "NativeAd";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final List<View> registeredViews = new ArrayList<>();
    private NativeAdListener adListener;
    private boolean loaded;
    private boolean destroyed;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        if (destroyed) {
            return;
        }
        final boolean fails = AdError.isEmpty(placementId);
        // The listener is read when the callback runs, so one set after loadAd() still hears it.
        // The ad counts as loaded from then on.
        mainHandler.post(() -> {
            loaded = !destroyed && !fails;
            NativeAdListener listener = adListener;
            if (destroyed || listener == null) {
                return;
            }
            if (fails) {
                listener.onError(NativeAd.this, AdError.noPlacementId());
            } else {
                listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    @Override
    public void destroy() {
        unregisterView();
        destroyed = true;
        loaded = false;
        adListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    // The texts are null until the ad has loaded, as with the real SDK.

    public String getAdvertiserName() {
        return loaded ? placementId : null;
    }

    public String getAdBodyText() {
        return loaded ? "Ad for " + placementId : null;
    }

    public String getAdSocialContext() {
        return loaded ? "People like " + placementId : null;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getAdCallToAction() {
        return loaded ? "Open " + placementId : null;
    }

    public String getSponsoredTranslation() {
        return loaded ? "Sponsored by " + placementId : null;
    }

    /**
     * Makes each clickable view (or the whole ad view when none are given) report a click: it is
     * logged and onAdClicked is posted to the listener.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
            List<View> clickableViews) {
        unregisterView();
        if (clickableViews == null || clickableViews.isEmpty()) {
            registeredViews.add(view);
        } else {
            registeredViews.addAll(clickableViews);
        }
        for (View clickable : registeredViews) {
            clickable.setOnClickListener(v -> onClick());
        }
    }

    /** Removes the click handling set by registerViewForInteraction. */
    public void unregisterView() {
        for (View clickable : registeredViews) {
            clickable.setOnClickListener(null);
        }
        registeredViews.clear();
    }

    private void onClick() {
        Log.d(TAG, "click on ad " + placementId);
        mainHandler.post(() -> {
            NativeAdListener listener = adListener;
            if (!destroyed && listener != null) {
                listener.onAdClicked(NativeAd.this);
            }
        });
    }
}
