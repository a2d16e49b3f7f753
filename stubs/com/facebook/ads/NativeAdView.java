// Stand-in for the Facebook Audience Network SDK class NativeAdView, used because the real SDK
// (a Dalvik dex) cannot run on the JVM host.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a ready-made view for a native ad.
 */
public class NativeAdView {
    private NativeAdView() {
    }

    /** Returns a vertical LinearLayout with two TextViews: the ad's title, then its body. */
    public static View render(Context context, NativeAd nativeAd) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(nativeAd.getAdvertiserName());
        layout.addView(title);
        TextView body = new TextView(context);
        body.setText(nativeAd.getAdBodyText());
        layout.addView(body);
        return layout;
    }
}
