/*
 * Logs when a SpeedDailActivity banner ad loads or fails to load, and ignores clicks and
 * impressions.
 */
package app.contacts.storage;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.speeddail.SpeedDailActivity;

public class SpeedDailAdListener implements AdListener {

    /**
     * The activity argument is not kept, so the listener holds no state.
     */
    public SpeedDailAdListener(SpeedDailActivity speed_Dail_Activity) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("TAG", "onAdLoaded Banner");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the SDK's error message is logged, at error level under the tag TAG.
        Log.e("TAG", "error ===>" + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
