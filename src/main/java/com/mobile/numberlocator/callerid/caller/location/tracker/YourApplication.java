package com.mobile.numberlocator.callerid.caller.location.tracker;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.InterstitialAd;

import app.nativead.NativeAdHelper;

/**
 * Holds the one interstitial that every screen shows before opening the next one.
 */
public class YourApplication extends Application {
    public static AdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        adManager = new AdManager(this);
        adManager.loadAd();
    }

    public static class AdManager {
        public final Context context;
        public InterstitialAd interstitialAd;

        public AdManager(Context context) {
            this.context = context;
        }

        /**
         * An interstitial is shown once, so each load starts a new one under NativeAdHelper.adUnit.
         */
        public void loadAd() {
            interstitialAd = new InterstitialAd(context, NativeAdHelper.adUnit);
            interstitialAd.loadAd();
        }

        public boolean isAdLoaded() {
            return interstitialAd != null && interstitialAd.isAdLoaded();
        }

        /**
         * False when no ad is ready, so the caller opens its screen at once.
         */
        public boolean showInterstitial() {
            return isAdLoaded() && interstitialAd.show();
        }
    }
}
