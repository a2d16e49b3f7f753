// Stand-in for the Facebook Audience Network SDK class AdSize, used because the real SDK
// (a Dalvik dex) cannot run on the JVM host.
package com.facebook.ads;

/**
 * Size of a banner in dp; a width of -1 means the full width of the parent.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    public final int width;
    public final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
