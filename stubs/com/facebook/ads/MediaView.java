// Stand-in for the Facebook Audience Network SDK class MediaView, used because the real SDK
// (a Dalvik dex) cannot run on the JVM host.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Where a native ad's image or video goes; declared in layouts. The stand-in shows nothing.
 */
public class MediaView extends LinearLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
