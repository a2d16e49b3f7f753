/*
 * Keeps a log of blocked calls in the "blocked_numbers" SQLite database. The constructor opens it
 * writable at once, creating the blacklist table on first use. add appends one row per call, and
 * loadAll returns the numbers oldest first.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.blocking.blacklist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The calls that were ended because their number is blocked, one row each.
 */
public class BlockedNumberDb extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public BlockedNumberDb(Context context) {
        super(context, "blocked_numbers", null, 1);
        // Opened in the constructor, so onCreate has run and the table exists before add or
        // loadAll.
        this.database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table blacklist (id integer primary key autoincrement, phone_number text not null)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void add(String phoneNumber) {
        ContentValues values = new ContentValues();
        values.put("phone_number", phoneNumber);
        this.database.insert("blacklist", null, values);
    }

    public List<BlockedNumber> loadAll() {
        List<BlockedNumber> numbers = new ArrayList<>();
        // Ordered by the autoincrement id, which is insertion order; a number blocked three times
        // yields three entries, since phone_number has no unique constraint.
        Cursor cursor = this.database.query("blacklist", new String[]{"phone_number"}, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            numbers.add(new BlockedNumber(cursor.getString(0)));
        }
        cursor.close();
        return numbers;
    }
}
