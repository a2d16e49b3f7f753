package com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.speeddail;

import androidx.appcompat.app.AppCompatActivity;

// SHELL: finished by the speed-dial issue.
public class SpeedDailActivity extends AppCompatActivity {
}
