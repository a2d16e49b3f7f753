/*
 * Shows the ended call's number, then starts loading one native ad whose callbacks are handled by
 * EndCallNativeAdListener.
 */
package app.ui.ads;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.mobile.numberlocator.callerid.caller.location.tracker.R;

import app.nativead.NativeAdHelper;

/**
 * End-call screen: the number of the call that ended, with a native ad, or the placeholder when
 * the ad fails.
 */
public class CallDetailActivity extends AppCompatActivity {
    public NativeAd nativeAd;
    public RelativeLayout adContainer;
    public LinearLayout nativeAdView;
    public View placeholder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_detail);
        ((TextView) findViewById(R.id.tv_call_number)).setText(getIntent().getStringExtra("number"));
        placeholder = findViewById(R.id.endcall_placeholder);
        nativeAd = new NativeAd(this, NativeAdHelper.placementId);
        // The listener is set before loadAd, so it is in place for every callback of this load; it
        // receives this activity, whose public fields it can reach.
        nativeAd.setAdListener(new EndCallNativeAdListener(this));
        nativeAd.loadAd();
    }
}
