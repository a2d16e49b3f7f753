/*
 * Robolectric tests for call handling: the outgoing and ringing call broadcasts, the caller-info
 * screen they open, the end-call screen it starts when the call goes idle, and the block list with
 * its add form and blocked-call log. Calls are simulated by sending the platform broadcasts to the
 * test application and taking the next started activity from its shadow, while call state changes
 * go through the shadow TelephonyManager. Preferences and the blocked-number table are seeded
 * directly, and results are read from views, activity fields and the static
 * BlockActivity.blockedNumbers list.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mobile.numberlocator.callerid.caller.location.tracker.blocking.blacklist.BlockedNumberDb;
import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.BlockActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.blockcall.AddContactActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.blockcall.BlockCallActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.numblock.NumBlockActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl.OutgoingScreenAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.ads.CallDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    public final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends the new-outgoing-call broadcast as an ordered broadcast, idles so receivers run, and
     * returns the activity the application was asked to start, or null when no receiver started
     * one.
     */
    public Intent outgoingCall(String number) {
        app.sendOrderedBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number), null);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Sends a phone-state broadcast carrying the ringing state and incoming number; it returns the
     * same way as outgoingCall.
     */
    public Intent ringingCall(String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    public static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Casts every adapter item to String, so it suits only string-backed adapters; an empty
     * adapter gives an empty list.
     */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((String) list.getAdapter().getItem(i));
        }
        return rows;
    }

    @Test
    public void outgoingCallShowsCallerInfoAndIdleOpensTheEndCallScreen() {
        Intent screen = outgoingCall("+919876543210");
        assertEquals(OutgoingScreenAct.class.getName(), screen.getComponent().getClassName());
        // The controller is only built at this point, so the call state can be set to off-hook
        // before the screen is created and begins watching it.
        ActivityController<OutgoingScreenAct> controller = Robolectric.buildActivity(OutgoingScreenAct.class, screen);
        // The TelephonyManager comes from the activity's own context, which is the same service
        // whose shadow state the screen observes.
        TelephonyManager telephony = controller.get().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        OutgoingScreenAct shown = controller.setup().get();
        assertEquals("+919876543210", text(shown, R.id.tv_mobile_no));
        assertEquals("AIRTEL", text(shown, R.id.privider));
        assertEquals("Delhi Telecom Region", text(shown, R.id.location));

        // Moving from off-hook to idle is the transition that makes the screen start the end-call
        // screen and finish itself.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        Intent endCall = shadowOf(shown).getNextStartedActivity();
        assertEquals(CallDetailActivity.class.getName(), endCall.getComponent().getClassName());
        assertTrue(shown.isFinishing());
        CallDetailActivity detail = Robolectric.buildActivity(CallDetailActivity.class, endCall).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+919876543210", text(detail, R.id.tv_call_number));
        // This test configures no ad placement, so the end-call screen's placeholder is expected
        // to stay visible.
        assertEquals(View.VISIBLE, detail.placeholder.getVisibility());

        // A second call ends with one end-call screen, for its own number only.
        ActivityController<OutgoingScreenAct> second = Robolectric.buildActivity(OutgoingScreenAct.class, outgoingCall("+919845012345"));
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        second.setup();
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // Drains every queued start on the application, so a second end-call screen left over from
        // the first call would appear as an extra number.
        List<String> endCallNumbers = new ArrayList<>();
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            endCallNumbers.add(started.getStringExtra("number"));
        }
        assertEquals(List.of("+919845012345"), endCallNumbers);

        // A screen closed before the call ends opens no end-call screen.
        ActivityController<OutgoingScreenAct> closed = Robolectric.buildActivity(OutgoingScreenAct.class, outgoingCall("+919876543210"));
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        // Closing and destroying the screen before the call goes idle must leave it unable to
        // react to the later state change.
        closed.setup().get().findViewById(R.id.btn_close).performClick();
        closed.pause().stop().destroy();
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void callerScreenFollowsTheSettingsAndCopesWithShortOrMissingNumbers() {
        // Turning off the outgoing setting suppresses the caller screen for outgoing calls only;
        // the ringing call below still opens it.
        app.getSharedPreferences("call_setings", 0).edit().putBoolean("out_call_value", false).commit();
        assertNull(outgoingCall("+919876543210"));
        assertEquals(OutgoingScreenAct.class.getName(), ringingCall("5559999").getComponent().getClassName());

        // Launched directly, a five-digit number is shown unchanged, whereas an empty number makes
        // the screen finish at once.
        OutgoingScreenAct shortNumber = Robolectric.buildActivity(OutgoingScreenAct.class,
                new Intent(app, OutgoingScreenAct.class).putExtra("number", "12345")).setup().get();
        assertEquals("12345", text(shortNumber, R.id.tv_mobile_no));
        assertTrue(Robolectric.buildActivity(OutgoingScreenAct.class,
                new Intent(app, OutgoingScreenAct.class).putExtra("number", "")).setup().get().isFinishing());
    }

    @Test
    public void addingANumberListsItAndAShortOneGivesTheSnackbar() {
        ActivityController<NumBlockActivity> list = Robolectric.buildActivity(NumBlockActivity.class).setup();
        list.get().findViewById(R.id.btn_add_number).performClick();
        Intent add = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(AddContactActivity.class.getName(), add.getComponent().getClassName());

        // The five-digit entry 55512 is refused with a snackbar, and the seven-digit 5551234 is
        // accepted.
        AddContactActivity form = Robolectric.buildActivity(AddContactActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.editNumber)).setText("55512");
        form.findViewById(R.id.button_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        // The snackbar is not a view of the form's own layout, so every text under the decor view
        // is collected and searched.
        StartTest.collectTexts(form.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("please enter correct contact number"));

        ((EditText) form.findViewById(R.id.editNumber)).setText("5551234");
        form.findViewById(R.id.button_add).performClick();
        assertTrue(form.isFinishing());
        // The pause and resume cycle lets the list screen refresh before its rows are compared
        // with the stored number.
        list.pause().resume();
        assertEquals(List.of("5551234"), rows(list.get().numberList));
    }

    @Test
    public void ringingListedNumberIsEndedAndLoggedWhileBlockingAll() {
        // The stored list is a single string with entries separated by "=", here two numbers
        // followed by a trailing separator.
        app.getSharedPreferences("StoreData", 0).edit().putString("AllNumbers", "5551234=9845012345=").commit();
        BlockCallActivity settings = Robolectric.buildActivity(BlockCallActivity.class).setup().get();
        settings.findViewById(R.id.blockAll).performClick();

        // Listed without the country code, the number still matches when it rings with it.
        assertNull(ringingCall("+919845012345"));
        // A number that is not listed still reaches the caller screen after the block-all option
        // has been clicked.
        assertEquals(OutgoingScreenAct.class.getName(), ringingCall("5550000").getComponent().getClassName());
        Robolectric.buildActivity(BlockActivity.class).setup();
        // Only the blocked call is logged, and it is recorded under the number as it rang,
        // including the country code.
        assertEquals(1, BlockActivity.blockedNumbers.size());
        assertEquals("+919845012345", BlockActivity.blockedNumbers.get(0).phoneNumber);
    }

    @Test
    public void longPressAndDeleteRemovesTheRowFromListAndTable() {
        // Two numbers are written straight to the table, so the log screen starts with both of
        // them plus its header row.
        BlockedNumberDb db = new BlockedNumberDb(app);
        db.add("5551234");
        db.add("5557777");
        BlockActivity log = Robolectric.buildActivity(BlockActivity.class).setup().get();
        ListView list = log.listView;
        // Position 0 is the header row, so the second number is at position 2.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the dialog deletes the entry, and idling lets any work posted by that
        // deletion finish before the checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, BlockActivity.blockedNumbers.size());
        assertEquals("5551234", BlockActivity.blockedNumbers.get(0).phoneNumber);
        // loadAll reads the table again, proving that the delete reached storage and not only the
        // static list.
        assertEquals(1, db.loadAll().size());
    }
}
