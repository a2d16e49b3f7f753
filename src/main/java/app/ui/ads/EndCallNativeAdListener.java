/*
 * Fills the end-call screen's native ad slot once the ad SDK reports a load, or shows a
 * placeholder if loading fails. It reads and writes the CallDetailActivity's nativeAd,
 * adContainer, nativeAdView and placeholder fields directly. The activity must therefore set
 * nativeAd before the load completes.
 */
package app.ui.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.mobile.numberlocator.callerid.caller.location.tracker.R;

import java.util.ArrayList;

public class EndCallNativeAdListener implements NativeAdListener {
    public final CallDetailActivity activity;

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    public EndCallNativeAdListener(CallDetailActivity callDetailActivity) {
        this.activity = callDetailActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Loads for any ad other than the activity's current one are ignored, so a stale or
        // replaced ad never fills the view.
        if (this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            // Clears any earlier registration before the views are bound again below.
            this.activity.nativeAd.unregisterView();
            this.activity.adContainer = (RelativeLayout) this.activity.findViewById(R.id.fb_nativead_endcall);
            // Inflating with attachToRoot set to false applies the container's layout params
            // without adding the view. The next line adds it, exactly once.
            this.activity.nativeAdView = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.custom_nativead_fb, this.activity.adContainer, false);
            this.activity.adContainer.addView(this.activity.nativeAdView);
            LinearLayout adChoicesContainer = (LinearLayout) this.activity.findViewById(R.id.ad_choices_container);
            // The AdChoices view goes in at index 0, ahead of anything already in its container.
            adChoicesContainer.addView(new AdChoicesView(this.activity, this.activity.nativeAd, true), 0);
            AdIconView adIconView = (AdIconView) this.activity.nativeAdView.findViewById(R.id.native_ad_icon);
            MediaView mediaView = (MediaView) this.activity.nativeAdView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = (TextView) this.activity.nativeAdView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = (TextView) this.activity.nativeAdView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = (TextView) this.activity.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
            Button button = (Button) this.activity.nativeAdView.findViewById(R.id.native_ad_call_to_action);
            ((TextView) this.activity.nativeAdView.findViewById(R.id.native_ad_title)).setText(this.activity.nativeAd.getAdvertiserName());
            nativeAdBody.setText(this.activity.nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(this.activity.nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE, so the button keeps its space even without a call to
            // action.
            button.setVisibility(this.activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            button.setText(this.activity.nativeAd.getAdCallToAction());
            sponsoredLabel.setText(this.activity.nativeAd.getSponsoredTranslation());
            // Only the call-to-action button is passed as clickable, so taps elsewhere on the ad
            // view are not treated as clicks. The media and icon views are bound to the ad's
            // content.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(button);
            this.activity.nativeAd.registerViewForInteraction(this.activity.nativeAdView, mediaView, adIconView, clickableViews);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adError.getErrorCode();
        // A failed load leaves the ad container empty and shows the activity's placeholder
        // instead.
        this.activity.placeholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
