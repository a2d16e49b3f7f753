/*
 * Shows two checkboxes bound to boolean preferences "in_call_value" and "out_call_value" in the
 * private "call_setings" file, both defaulting to true. Each checkbox change is written straight
 * through a single shared editor, and onResume asks the application's ad manager to load an ad
 * when none is loaded.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import app.nativead.NativeAdHelper;

import com.mobile.numberlocator.callerid.caller.location.tracker.R;
import com.mobile.numberlocator.callerid.caller.location.tracker.YourApplication;

public class Mobile_SettingsActivity extends AppCompatActivity {

    public CheckBox inCallCheck;
    public CheckBox outCallCheck;
    public SharedPreferences settingsPrefs;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_activity_settings);
        settingsPrefs = getSharedPreferences("call_setings", MODE_PRIVATE);
        // One editor serves both checkboxes, so a save from either also writes any pending change
        // from the other.
        prefsEditor = settingsPrefs.edit();
        inCallCheck = (CheckBox) findViewById(R.id.in_check);
        outCallCheck = (CheckBox) findViewById(R.id.out_check);
        inCallCheck.setChecked(settingsPrefs.getBoolean("in_call_value", true));
        outCallCheck.setChecked(settingsPrefs.getBoolean("out_call_value", true));
        // The listeners are attached after setChecked restores the saved values, so restoring the
        // state does not trigger a write back.
        inCallCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Mobile_SettingsActivity.this.saveInCallSetting(isChecked);
            }
        });
        outCallCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Mobile_SettingsActivity.this.saveOutCallSetting(isChecked);
            }
        });
        NativeAdHelper.loadNativeAd(this);
    }



    public void saveInCallSetting(boolean isChecked) {
        this.prefsEditor.putBoolean("in_call_value", isChecked);
        if (isChecked) {
            Log.d("Value", "True");
        } else {
            Log.d("Value", "False");
        }
        // apply writes asynchronously, so this call returns before the value reaches disk.
        this.prefsEditor.apply();
    }

    public void saveOutCallSetting(boolean isChecked) {
        this.prefsEditor.putBoolean("out_call_value", isChecked);
        if (isChecked) {
            Log.d("Value", "True");
        } else {
            Log.d("Value", "False");
        }
        // commit writes synchronously and returns a success flag, which is ignored here.
        this.prefsEditor.commit();
    }


    @Override
    public void onResume() {
        super.onResume();


        // This runs on every resume, so an ad that failed to load or was consumed is requested
        // again whenever the screen returns.
        if (!YourApplication.adManager.isAdLoaded())
            YourApplication.adManager.loadAd();


    }
}
