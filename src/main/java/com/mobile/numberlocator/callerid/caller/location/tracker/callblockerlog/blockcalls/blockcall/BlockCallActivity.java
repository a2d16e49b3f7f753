/*
 * Settings screen for call blocking that stores its choices in the "myPrefs" preferences and opens
 * the number and list screens. The sound checkbox and the blockAll radio button write the "sound
 * on off key" and "mode" keys. The two buttons go through openWithAd, which shows an interstitial
 * first when one is ready. onResume starts loading an ad when none is loaded, so a later
 * openWithAd has one to show.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.blockcall;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.mobile.numberlocator.callerid.caller.location.tracker.R;
import com.mobile.numberlocator.callerid.caller.location.tracker.YourApplication;
import app.nativead.NativeAdHelper;
import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.BlockActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.numblock.NumBlockActivity;

public class BlockCallActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {
    public CheckBox soundCheckBox;
    public boolean soundOn;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_call_blocker);
        this.prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        ((RadioGroup) findViewById(R.id.radGroup1)).setOnCheckedChangeListener(this);
        RadioButton radioButton = (RadioButton) findViewById(R.id.blockAll);
        Button numBlockButton = (Button) findViewById(R.id.btn_num);
        Button blockListButton = (Button) findViewById(R.id.btn_block);
        this.soundCheckBox = (CheckBox) findViewById(R.id.checkBox);
        this.soundCheckBox.setChecked(this.soundOn);
        // The saved state is read after a first setChecked, and the second call on the next line
        // applies it.
        this.soundOn = this.prefs.getBoolean("sound on off key", false);
        this.soundCheckBox.setChecked(this.soundOn);
        numBlockButton.setOnClickListener(view -> {
            openWithAd(this, NumBlockActivity.class);
        });
        blockListButton.setOnClickListener(view -> {
            openWithAd(this, BlockActivity.class);
        });
        // The listener is attached after the saved state is applied, so restoring it writes
        // nothing back.
        this.soundCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> this.onSoundToggled(buttonView, isChecked));
        NativeAdHelper.loadNativeAd(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!YourApplication.adManager.isAdLoaded()) {
            YourApplication.adManager.loadAd();
        }
    }

    // Opens the activity right away, or once the interstitial ad is dismissed or fails
    public final void openWithAd(final Activity activity, final Class cls) {
        // When showInterstitial returns false the target opens at once; otherwise the listener
        // below opens it later.
        if (!YourApplication.adManager.showInterstitial()) {
            startActivity(new Intent(activity, cls));
        } else {
            YourApplication.adManager.interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // A failed ad still opens the target, so the tap is not lost.
                    BlockCallActivity.this.startActivity(new Intent(activity, cls));
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Navigation waits until the user closes the ad.
                    BlockCallActivity.this.startActivity(new Intent(activity, cls));
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
        }
    }


    public void onSoundToggled(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.checkBox) {
            // Fetches prefs and a new editor again, replacing the ones set in onCreate.
            this.prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
            this.prefsEditor = this.prefs.edit();
            // Checked means sound on with mode "all"; unchecked means sound off with mode
            // "cancel".
            if (isChecked) {
                this.prefsEditor.putBoolean("sound on off key", true);
                this.prefsEditor.putString("mode", "all");
                this.prefsEditor.apply();
                Log.d("setting", "onCheckedChanged:1 true");
                return;
            }
            this.prefsEditor.putBoolean("sound on off key", false);
            this.prefsEditor.putString("mode", "cancel");
            this.prefsEditor.commit();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Only the blockAll button writes; any other choice leaves mode as it was.
        if (checkedId == R.id.blockAll) {
            this.prefsEditor.putString("mode", "all");
            this.prefsEditor.commit();
        }
    }
}
