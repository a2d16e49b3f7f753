// Stand-in for the Facebook Audience Network SDK class AdIconView, used because the real SDK
// (a Dalvik dex) cannot run on the JVM host.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Where a native ad's icon goes; declared in layouts. The stand-in shows nothing.
 */
public class AdIconView extends ImageView {

    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
