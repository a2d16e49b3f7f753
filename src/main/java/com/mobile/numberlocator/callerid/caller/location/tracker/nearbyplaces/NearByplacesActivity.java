package com.mobile.numberlocator.callerid.caller.location.tracker.nearbyplaces;

import androidx.appcompat.app.AppCompatActivity;

// SHELL: finished by the nearby-places issue.
public class NearByplacesActivity extends AppCompatActivity {
    public static String[] colors = {};
}
