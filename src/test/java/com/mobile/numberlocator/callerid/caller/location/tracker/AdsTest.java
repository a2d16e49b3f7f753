/*
 * Robolectric tests that open the home, end-call and details screens with a native ad placement
 * either set or left empty, then check the views each screen fills from a loaded ad or the
 * fallback it shows instead. Before each test the locator's static country code and number are
 * set, and afterwards the static placement is cleared so one test's ad cannot reach the next.
 * Screens are built through shown, which drains the main looper so posted ad callbacks have run
 * before any view is read.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl.DetailsActitity;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl.MobileNumberLocatorActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.ui.HomeActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.ui.MobNumHome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.nativead.NativeAdHelper;
import app.ui.ads.CallDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void lookUpAnIndianNumber() {
        MobileNumberLocatorActivity.countryCode = "91";
        MobileNumberLocatorActivity.mobileNumber = "9876";
    }

    @After
    public void resetPlacement() {
        NativeAdHelper.placementId = "";
    }

    /**
     * Runs the activity through its full setup, then idles the main looper so callbacks posted
     * during setup, such as an ad load, are delivered before the caller reads views; intent may be
     * null.
     */
    public static <T extends Activity> T shown(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void loadedNativeAdsRenderOnTheScreensThatShowThem() {
        // The title and body asserted below both carry this placement; for example, the details
        // body reads "Ad for native-test".
        NativeAdHelper.placementId = "native-test";
        HomeActivity home = shown(HomeActivity.class, null);
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.llNativeAds)).getChildCount());

        CallDetailActivity endCall = shown(CallDetailActivity.class, new Intent().putExtra("number", "5551234"));
        assertEquals("native-test", ((TextView) endCall.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(View.GONE, endCall.placeholder.getVisibility());

        DetailsActitity details = shown(DetailsActitity.class, null);
        assertEquals("Ad for native-test", ((TextView) details.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.admob_adv_nativead_layout_det).getVisibility());

        // Two screens that start loading before either ad arrives each show their own loaded ad.
        shadowOf(Looper.getMainLooper()).pause();
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).create().get();
        Robolectric.buildActivity(MobNumHome.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        // The first home screen must still hold its own ad view, with this placement as its title,
        // after the second screen's load has also completed.
        ViewGroup ad = (ViewGroup) ((ViewGroup) first.findViewById(R.id.llNativeAds)).getChildAt(0);
        assertEquals("native-test", ((TextView) ad.getChildAt(0)).getText().toString());
    }

    @Test
    public void failedNativeAdShowsTheAlternativeLayout() {
        // No placement is set here because the @After left it empty, so the details screen is
        // expected to keep its alternative layout visible and the native container empty.
        DetailsActitity details = shown(DetailsActitity.class, null);
        assertEquals(View.VISIBLE, details.findViewById(R.id.admob_adv_nativead_layout_det).getVisibility());
        assertEquals(0, ((ViewGroup) details.findViewById(R.id.fb_native_det)).getChildCount());
    }
}
