/*
 * Stores contacts in a SQLite table with a name, a number and a PNG photo, and returns them all as
 * a cursor. The constructor opens a writable database right away, so addContact and getContacts
 * share that one handle for the object's whole life.
 */
package app.contacts.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ContactStore {
    public SQLiteDatabase database;
    public ContactStore.ContactDbHelper dbHelper;

    public ContactStore(Context context) {
        this.dbHelper = new ContactStore.ContactDbHelper(context);
        this.database = this.dbHelper.getWritableDatabase();
    }

    public void addContact(String name, String number, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 0 does not change the stored bytes. The
        // bitmap must not be null.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos);
        byte[] b = baos.toByteArray();
        values.put("name", name);
        values.put("number", number);
        values.put("photo", b);
        // Because number is unique, inserting a number already in the table fails. insert returns
        // -1 rather than throwing, so the duplicate is skipped without any error reaching the
        // caller.
        this.database.insert("contacttable", null, values);
    }

    public Cursor getContacts() {
        return this.database.rawQuery("select * from contacttable", null);
    }

    public static class ContactDbHelper extends SQLiteOpenHelper {
        public ContactDbHelper(Context context) {
            super(context, "contactsdb", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table contacttable (rowid integer primary key autoincrement,name text not null,number text not null,photo BLOB,unique(number))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade drops the table and recreates it empty, so every stored contact is lost
            // on a version change.
            db.execSQL("DROP TABLE IF EXISTS contacttable");
            db.execSQL("create table contacttable (rowid integer primary key autoincrement,name text not null,number text not null,photo BLOB,unique(number))");
        }
    }
}
