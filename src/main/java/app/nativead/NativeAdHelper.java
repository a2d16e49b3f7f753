/*
 * Loads a Facebook native ad for an activity and, once it arrives, renders it with the SDK's
 * built-in template. The rendered view is appended to that activity's llNativeAds layout. Errors
 * are only logged, and the layout is left as it was.
 */
package app.nativead;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.mobile.numberlocator.callerid.caller.location.tracker.R;

public class NativeAdHelper {
    public static String adTag="";
    public static String adUnit="";
    public static String placementId="";
    public static NativeAd nativeAd;

    public static void loadNativeAd(Activity activity) {
        // Static field: each call replaces the previous ad; the listener renders the ad that
        // finished loading. placementId must be set first.
        nativeAd = new NativeAd(activity, placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("TAG", "onAdLoaded Native");
                View adLayout = NativeAdView.render(activity, (NativeAd) ad);
                LinearLayout llBindAds = (LinearLayout) activity.findViewById(R.id.llNativeAds);
                // The ad view fills the container in both directions.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
                // The view is added, not swapped in, so each successful load appends another view.
                // The llNativeAds layout must be in the activity's current content view, or the
                // cast view is null and this call throws.
                llBindAds.addView(adLayout, lp);
            }

            @Override
            public void onError(Ad ad, final AdError adError) {
                Log.e("TAG", "error Nativeads===>" + adError.getErrorMessage());


            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeAd.loadAd();
    }
}
