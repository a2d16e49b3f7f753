/*
 * Feature menu reached from HomeActivity that wires eight buttons to feature screens, shows a
 * banner ad and keeps the shared interstitial loaded. Seven of the buttons go through
 * openActivity. It asks the app-wide ad manager to show an interstitial and starts the screen at
 * once when none is shown, or from the ad's dismiss or error callback when one is. The contacts
 * button instead starts the system phone picker with request code 1, and onActivityResult reads
 * the picked row. onResume reloads the interstitial when none is loaded, and onDestroy releases
 * the banner.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.banner.MobNumHomeBannerAdListener;
import app.nativead.NativeAdHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.mobile.numberlocator.callerid.caller.location.tracker.R;
import com.mobile.numberlocator.callerid.caller.location.tracker.YourApplication;
import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.blockcall.BlockCallActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.speeddail.SpeedDailActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.isd.IsdActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl.MobileNumberLocatorActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl.Mobile_SettingsActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.std.StdActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.nearbyplaces.NearByplacesActivity;

public class MobNumHome extends AppCompatActivity implements View.OnClickListener {
    /**
     * The button fields are looked up in onCreate and used there only to attach this activity as
     * their click listener.
     */
    public Button numLocButton;

    public Button callBlockButton;

    public Button contactsButton;

    public Button speedDialButton;

    public Button settingsButton;

    public Button stdButton;

    public Button isdButton;

    public Button nearbyButton;

    /**
     * Banner built in onCreate and released in onDestroy; the null check there covers a destroy
     * before it was set.
     */
    public AdView adView;

    // Opens the target directly, or after the interstitial closes or fails when one is shown
    public final void openActivity(Activity activity, final Class target) {

        // A false result means no ad stands in the way, so the target starts right away; on true
        // the start is left to the listener below.
        if (!YourApplication.adManager.showInterstitial()) {
            Intent i = new Intent(activity, target);
            startActivity(i);
        } else {
            // The listener is set on the shared interstitial held by the ad manager; only
            // dismissal and error start the target, so the user closes the ad before the screen
            // appears.
            YourApplication.adManager.interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Intent i = new Intent(activity, target);
                    startActivity(i);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Intent i = new Intent(activity, target);
                    startActivity(i);
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

            });
        }
    }

    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // A cancelled pick returns another code and is skipped.
        if (resultCode == RESULT_OK) {
            // Code 1 is the one the contacts button passes to startActivityForResult; other codes
            // are ignored.
            if (reqCode == 1) {
                // A null Intent, a null cursor or a missing column throws inside this block and is
                // caught and printed, so a bad pick leaves the screen running.
                try {
                    Uri contactData = data.getData();
                    // The picked Uri points at one phone row, so the first cursor row is the
                    // picked contact.
                    Cursor c = getContentResolver().query(contactData, null, null, null, null);
                    c.moveToFirst();
                    // data1 is the number column of a phone data row, and display_name is the
                    // contact name.
                    c.getString(c.getColumnIndex("data1"));
                    c.getString(c.getColumnIndex("display_name"));
                    c.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void onClick(View v) {
        // Ids come from mobnum_home; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.btn_num_locator:
                openActivity(MobNumHome.this, MobileNumberLocatorActivity.class);
                break;
            case R.id.btn_call_blocker:
                openActivity(MobNumHome.this, BlockCallActivity.class);
                break;
            case R.id.btn_contacts:
                // Only this button skips the interstitial; the picker lists phone rows and returns
                // to onActivityResult with code 1.
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 1);
                break;
            case R.id.btn_speedial:
                openActivity(MobNumHome.this, SpeedDailActivity.class);
                break;
            case R.id.btn_std_codes:
                openActivity(MobNumHome.this, StdActivity.class);
                break;
            case R.id.btn_isd_codes:
                openActivity(MobNumHome.this, IsdActivity.class);
                break;
            case R.id.btn_settings:
                openActivity(MobNumHome.this, Mobile_SettingsActivity.class);
                break;
            case R.id.btn_nearby:
                openActivity(MobNumHome.this, NearByplacesActivity.class);
                break;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.mobnum_home);
        AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        this.numLocButton = findViewById(R.id.btn_num_locator);
        this.callBlockButton = findViewById(R.id.btn_call_blocker);
        this.contactsButton = findViewById(R.id.btn_contacts);
        this.speedDialButton = findViewById(R.id.btn_speedial);
        this.settingsButton = findViewById(R.id.btn_settings);
        this.stdButton = findViewById(R.id.btn_std_codes);
        this.isdButton = findViewById(R.id.btn_isd_codes);
        this.nearbyButton = findViewById(R.id.btn_nearby);
        this.numLocButton.setOnClickListener(this);
        this.callBlockButton.setOnClickListener(this);
        this.contactsButton.setOnClickListener(this);
        this.speedDialButton.setOnClickListener(this);
        this.settingsButton.setOnClickListener(this);
        this.nearbyButton.setOnClickListener(this);
        this.stdButton.setOnClickListener(this);
        this.isdButton.setOnClickListener(this);
        NativeAdHelper.loadNativeAd(this);

        //Banner ad
        adView = new AdView(this, NativeAdHelper.adTag, AdSize.BANNER_HEIGHT_50);
        // The banner uses NativeAdHelper's placement tag and is added to banner_container before
        // it loads.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        // Request an ad
        adView.setAdListener(new MobNumHomeBannerAdListener(this));
        // Loading starts after MobNumHomeBannerAdListener is attached, so the load result reaches
        // that listener.
        adView.loadAd();

        /*************Banner Ad End**************/


    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the shared interstitial when none is loaded, so a later tap can show one.
        if (!YourApplication.adManager.isAdLoaded()) {
            YourApplication.adManager.loadAd();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
