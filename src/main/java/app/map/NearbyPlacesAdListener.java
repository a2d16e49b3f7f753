package app.map;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.mobile.numberlocator.callerid.caller.location.tracker.nearbyplaces.NearByplacesActivity;

/**
 * Only logs; the activity given to the constructor is not kept, so loading or failure changes
 * nothing shown.
 */
public class NearbyPlacesAdListener implements AdListener {
    public NearbyPlacesAdListener(NearByplacesActivity nearByplacesActivity) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
Log.e("TAG", "error ===>" + adError.getErrorMessage());
    }
    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("TAG", "onAdLoaded Banner");
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
