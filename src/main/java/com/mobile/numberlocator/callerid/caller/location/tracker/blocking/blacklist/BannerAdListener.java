/*
 * Receives the banner callbacks of BlockActivity's ad and writes each load result to the log;
 * clicks and impressions are ignored.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.blocking.blacklist;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.BlockActivity;

/**
 * Only logs; the activity given to the constructor is not kept, so nothing on screen changes.
 */
public class BannerAdListener implements AdListener {
    public BannerAdListener(BlockActivity blockActivity) {
    }
    @Override
    public void onError(Ad ad, AdError adError) {
// Failures and successes alike are logged at error level under "TAG", so both show in an
// error-filtered log.
Log.e("TAG", "error Banner===>" + adError.getErrorMessage());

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
