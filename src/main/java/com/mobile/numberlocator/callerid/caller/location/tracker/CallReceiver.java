/*
 * Handles call broadcasts in two paths. An outgoing call returns right after optionally opening
 * the caller screen. An incoming call is acted on only in the ringing state with a number present.
 * If that number loosely matches any number in NumBlockActivity's list and the "myPrefs" mode is
 * "all", the call is ended and logged to BlockedNumberDb. Any other ringing call opens the caller
 * screen unless "in_call_value" is off.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telecom.TelecomManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import com.mobile.numberlocator.callerid.caller.location.tracker.blocking.blacklist.BlockedNumberDb;
import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.numblock.NumBlockActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl.OutgoingScreenAct;

/**
 * Shows the caller screen when a call starts, as the "call_setings" boxes allow, and ends a
 * ringing call from a listed number while the blocker's mode is "all".
 */
public class CallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences settings = context.getSharedPreferences("call_setings", Context.MODE_PRIVATE);
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            // Both boxes default to true, so the screen shows until the user turns it off.
            if (settings.getBoolean("out_call_value", true)) {
                showCaller(context, intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
            }
            return;
        }
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (number == null || !TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
            return;
        }
        boolean listed = false;
        for (String stored : NumBlockActivity.storedNumbers(context)) {
            // PhoneNumberUtils.compare ignores formatting such as spaces and dashes; the loop
            // keeps going after a match, but |= keeps the flag set.
            listed |= PhoneNumberUtils.compare(stored, number);
        }
        // An unset mode reads as empty, so nothing is blocked until "all" is stored.
        if ("all".equals(context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("mode", "")) && listed) {
            ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
            BlockedNumberDb blockedNumbers = new BlockedNumberDb(context);
            blockedNumbers.add(number);
            blockedNumbers.close();
        } else if (settings.getBoolean("in_call_value", true)) {
            showCaller(context, number);
        }
    }

    public void showCaller(Context context, String number) {
        // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an activity.
        context.startActivity(new Intent(context, OutgoingScreenAct.class)
                .putExtra("number", number)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
