// Stand-in for the Facebook Audience Network SDK class AdView, used because the real SDK
// (a Dalvik dex) cannot run on the JVM host.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/**
 * Banner ad view. Loading never touches the network: an empty placement id fails, any other id
 * loads at once. Callbacks are posted to the main looper.
 */
public class AdView extends RelativeLayout implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        final boolean fails = AdError.isEmpty(placementId);
        // The listener is read when the callback runs, so one set after loadAd() still hears it.
        mainHandler.post(() -> {
            AdListener listener = adListener;
            if (destroyed || listener == null) {
                return;
            }
            if (fails) {
                listener.onError(AdView.this, AdError.noPlacementId());
            } else {
                listener.onAdLoaded(AdView.this);
            }
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
        adListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
