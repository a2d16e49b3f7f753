/*
 * Home screen that shows a banner ad, wires three image buttons to other screens and, from
 * onCreate, asks for location, phone, contacts and call-log runtime permissions. Each button tap
 * goes through openActivity, which asks the app-wide ad manager on YourApplication to show an
 * interstitial. The target screen then starts either at once or from that interstitial's dismiss
 * or error callback. onResume asks the same ad manager to load an interstitial whenever none is
 * loaded, so one can be ready for the next tap, and onDestroy releases the banner.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.banner.HomeBannerAdListener;
import app.nativead.NativeAdHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.mobile.numberlocator.callerid.caller.location.tracker.R;
import com.mobile.numberlocator.callerid.caller.location.tracker.YourApplication;
import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.blockcall.BlockCallActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl.MobileNumberLocatorActivity2;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Banner built in onCreate and released in onDestroy.
     */
    public AdView adView;
    public ImageView searchNumImage;
    public ImageView numLocImage;
    public ImageView callBlockImage;

    // Opens the target directly, or after the interstitial closes or fails when one is shown
    public final void openActivity(Activity activity, final Class target){
        // On false nothing stands between the tap and the screen, so it starts here; the else
        // branch hands the start to the ad callbacks instead.
        if(!YourApplication.adManager.showInterstitial()){
            Intent i = new Intent(activity,target);
            startActivity(i);
        }else{
            // Only the dismiss and error callbacks start the target, so the screen opens after the
            // user closes the ad or after it fails; the display, load, click and impression
            // callbacks do nothing.
            YourApplication.adManager.interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Intent i = new Intent(activity,target);
                    startActivity(i);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Intent i = new Intent(activity,target);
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

    @Override
    public void onClick(View view) {

        // Each case is a view id from activity_home; a click on any other view matches no case and
        // does nothing.
        switch(view.getId()){
            case R.id.btn_numloc_start:
                openActivity(HomeActivity.this, MobNumHome.class);
                break;
            case R.id.btn_searchnum_start:
                openActivity(HomeActivity.this, MobileNumberLocatorActivity2.class);
                break;
            case R.id.btn_callblock_start:
                openActivity(HomeActivity.this, BlockCallActivity.class);
                break;


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        NativeAdHelper.loadNativeAd(this);

        //Banner ad
        adView = new AdView(this, NativeAdHelper.adTag, AdSize.BANNER_HEIGHT_50);
        // The banner uses the same placement tag NativeAdHelper holds and is added to
        // banner_container before it loads.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);

        // Request an ad
        adView.setAdListener(new HomeBannerAdListener(this));
        // Loading starts after HomeBannerAdListener is attached, so the load result reaches that
        // listener.
        adView.loadAd();

        /*************Banner Ad End**************/

        numLocImage = findViewById(R.id.btn_numloc_start);
        callBlockImage = findViewById(R.id.btn_callblock_start);
        searchNumImage = findViewById(R.id.btn_searchnum_start);

        numLocImage.setOnClickListener(this);
        callBlockImage.setOnClickListener(this);
        searchNumImage.setOnClickListener(this);


        // request the runtime permissions that are not granted yet
        final String[] PERMISSIONS = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.PROCESS_OUTGOING_CALLS,
                Manifest.permission.ANSWER_PHONE_CALLS,

        };

        // The same code, 112, is matched in onRequestPermissionsResult.
        int PERMISSION_ALL = 112;
        boolean allGranted = true;
        // Below Android 6.0 (API 23) permissions are granted at install, so allGranted stays true
        // and no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : PERMISSIONS) {
                // One missing permission is enough to stop the scan; the request below then passes
                // the whole list.
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
        }
        if(!allGranted){
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the shared interstitial when none is loaded, so a later tap on a button can show
        // one.
        if(!YourApplication.adManager.isAdLoaded()){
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
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only code 112 from onCreate is handled; other codes do nothing here.
            case 112:
                // Results follow the order of PERMISSIONS, so only ACCESS_FINE_LOCATION is
                // checked; for example, location granted and contacts denied shows no toast, while
                // an empty result from an interrupted request shows it.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //Do nothing
                } else {
                    Toast.makeText(getApplicationContext(),"Please Provide Permissions",Toast.LENGTH_SHORT).show();
                }
        }
    }
}
