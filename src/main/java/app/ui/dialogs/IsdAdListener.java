/*
 * Logs banner ad load and error events for an IsdActivity and ignores clicks and impressions. The
 * activity passed in is not kept.
 */
package app.ui.dialogs;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.isd.IsdActivity;

public class IsdAdListener implements AdListener {

    public IsdAdListener(IsdActivity isdActivity) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("TAG", "onAdLoaded Banner");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the error message is logged, at error level under the tag TAG.
        Log.e("TAG", "error ===>" + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
