// Stand-in for the Facebook Audience Network SDK class AdError, used because the real SDK
// (a Dalvik dex) cannot run on the JVM host.
package com.facebook.ads;

/**
 * Why an ad failed to load: a numeric code and a readable message.
 */
public class AdError {
    // Code given when an ad is asked to load without a placement id.
    static final int NO_PLACEMENT_ID_CODE = 2001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    // The error every ad type reports for an empty or null placement id.
    static AdError noPlacementId() {
        return new AdError(NO_PLACEMENT_ID_CODE, "No placement id given, so no ad can be loaded");
    }

    static boolean isEmpty(String placementId) {
        return placementId == null || placementId.isEmpty();
    }
}
