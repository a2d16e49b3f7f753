/*
 * Tests the speed-dial screen under Robolectric against a fake contacts provider that answers
 * every query with one row built from two static fields. Before each test, setUp registers the
 * provider and builds a fresh activity. pick sets the fields, presses the add button, checks the
 * picker intent and feeds back a result. rows reads the list's visible texts, and tableRows counts
 * rows in the activity's database, so each test checks both the screen and storage.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.ListView;

import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.speeddail.SpeedDailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Speed dial: a contact picked from the phone picker is stored, listed and called on a tap. */
@RunWith(RobolectricTestRunner.class)
public class SpeedDialTest {

    /** The host's contacts provider: every data row answers with the number and name set here. */
    public static class Contacts extends ContentProvider {
        /**
         * These are static so pick can choose the answer without a handle on the provider instance
         * Robolectric creates. They outlive a test, but every pick overwrites both.
         */
        static String number, name;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri, projection and selection are all ignored, so any query the activity makes
            // gets exactly this one row. data1 is the column name behind Phone.NUMBER, and the
            // photo is null.
            MatrixCursor c = new MatrixCursor(new String[]{"data1", "display_name", "photo_uri"});
            c.addRow(new Object[]{number, name, null});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    SpeedDailActivity activity;

    @Before
    public void setUp() {
        // The provider is registered before the activity is built, so lookups made during setup or
        // after a pick reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        activity = Robolectric.buildActivity(SpeedDailActivity.class).setup().get();
    }

    // Presses the add button and answers the picker with a phone data row, as the platform does.
    void pick(String number, String name) {
        Contacts.number = number;
        Contacts.name = name;
        activity.findViewById(R.id.btn_add_speed_dial).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, picker.getData());
        // The provider never reads the id on this uri, so any row id yields the same number and
        // name.
        Intent result = new Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "7"));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        // Runs the work the activity posted to the main looper while handling the result, so the
        // list and table are settled before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    List<String> rows() {
        ListView list = activity.findViewById(R.id.speed_dial_list);
        List<String> texts = new ArrayList<>();
        // The walk keeps only visible, non-empty texts in depth-first child order, so one stored
        // contact reads as name, then number.
        StartTest.collectTexts(list, texts);
        return texts;
    }

    int tableRows() {
        Cursor c = activity.store.database.rawQuery("select name, number from contacttable", null);
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void pickedContactIsStoredAndListed() {
        pick("5551234567", "Ann");

        assertEquals("[Ann, 5551234567]", rows().toString());
        assertEquals(1, tableRows());
    }

    @Test
    public void sameNumberTwiceKeepsOneRow() {
        pick("5551234567", "Ann");
        // Same number with a new name: the expected result keeps the first name and one row, so a
        // repeated number is neither added nor renamed.
        pick("5551234567", "Ann B");

        assertEquals("[Ann, 5551234567]", rows().toString());
        assertEquals(1, tableRows());
    }

    @Test
    public void tapOnRowCallsItsNumber() {
        pick("5551234567", "Ann");
        pick("5559876543", "Bob");

        ListView list = activity.findViewById(R.id.speed_dial_list);
        // Position 1 is expected to call the second contact picked, which relies on the list
        // keeping the order of insertion.
        shadowOf(list).performItemClick(1);

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5559876543", call.getDataString());
    }
}
