/*
 * Robolectric tests for the two menu screens: each button is clicked and the class of the activity
 * it starts is checked, including the path where a loaded interstitial holds that start back until
 * the ad is dismissed. They also cover the permission request made on launch and the toast shown
 * when it is refused. The @After clears the static ad unit, so an interstitial loaded in one test
 * does not gate the buttons of another.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract;

import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.blockcall.BlockCallActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.speeddail.SpeedDailActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.isd.IsdActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl.MobileNumberLocatorActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl.MobileNumberLocatorActivity2;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl.Mobile_SettingsActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.std.StdActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.nearbyplaces.NearByplacesActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.ui.HomeActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.ui.MobNumHome;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.nativead.NativeAdHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void resetAdUnit() {
        NativeAdHelper.adUnit = "";
    }

    /**
     * Clicks the button and returns the class name of the next started activity, or null when the
     * click started nothing. Each call consumes the queued intent, so later calls see only their
     * own.
     */
    public static String opened(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeTilesOpenTheirScreensThroughTheInterstitialGate() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(MobNumHome.class.getName(), opened(home, R.id.btn_numloc_start));
        assertEquals(MobileNumberLocatorActivity2.class.getName(), opened(home, R.id.btn_searchnum_start));
        assertEquals(BlockCallActivity.class.getName(), opened(home, R.id.btn_callblock_start));

        // With an interstitial loaded, the screen opens only once the ad is dismissed.
        NativeAdHelper.adUnit = "home-interstitial";
        // Setting an ad unit and then loading through the application's ad manager gives the gate
        // an interstitial to show before it navigates.
        YourApplication.adManager.loadAd();
        // With leftover intents cleared, the null below proves that this click started nothing
        // yet.
        shadowOf(home).clearNextStartedActivities();
        assertNull(opened(home, R.id.btn_callblock_start));
        // Idling delivers the queued ad callbacks, after which the deferred start of the block
        // screen is expected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BlockCallActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeAsksForPermissionsAndToastsWhenRefused() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first permission requested on launch must be fine location.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        // Denying only the first permission, with the other four results granted (0), is already
        // enough to show the toast.
        home.onRequestPermissionsResult(112, asked, new int[]{PackageManager.PERMISSION_DENIED, 0, 0, 0, 0});
        assertEquals("Please Provide Permissions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mobNumHomeButtonsOpenTheirScreens() {
        MobNumHome menu = Robolectric.buildActivity(MobNumHome.class).setup().get();
        assertEquals(MobileNumberLocatorActivity.class.getName(), opened(menu, R.id.btn_num_locator));
        assertEquals(BlockCallActivity.class.getName(), opened(menu, R.id.btn_call_blocker));
        assertEquals(SpeedDailActivity.class.getName(), opened(menu, R.id.btn_speedial));
        assertEquals(StdActivity.class.getName(), opened(menu, R.id.btn_std_codes));
        assertEquals(IsdActivity.class.getName(), opened(menu, R.id.btn_isd_codes));
        assertEquals(Mobile_SettingsActivity.class.getName(), opened(menu, R.id.btn_settings));
        assertEquals(NearByplacesActivity.class.getName(), opened(menu, R.id.btn_nearby));

        // The contacts button starts a pick for a result on the phone-numbers content URI, so it
        // is read with getNextStartedActivityForResult instead of opened.
        menu.findViewById(R.id.btn_contacts).performClick();
        Intent pick = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.getData());
    }
}
