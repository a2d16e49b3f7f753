// Stand-in for the Facebook Audience Network SDK class AdChoicesView, used because the real SDK
// (a Dalvik dex) cannot run on the JVM host.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The small AdChoices mark shown next to a native ad. The stand-in is an empty view labelled
 * "AdChoices".
 */
public class AdChoicesView extends LinearLayout {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setContentDescription("AdChoices");
    }
}
