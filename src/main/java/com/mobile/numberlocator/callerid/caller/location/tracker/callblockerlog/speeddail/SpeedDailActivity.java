/*
 * A speed dial list backed by ContactStore. onCreate wires the add button and list, shows the
 * stored contacts and loads a banner. The add button starts the phone picker, and its result is
 * read for number, name and photo and stored. showContacts then rebuilds the list by swapping in a
 * fresh cursor and adapter. The contacts cursor is shared by the adapter and the item-click
 * handler, which each move it to the row they need; onDestroy closes it along with the store's
 * helper.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.speeddail;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.mobile.numberlocator.callerid.caller.location.tracker.R;

import java.io.InputStream;

import app.contacts.storage.ContactStore;
import app.contacts.storage.SpeedDailAdListener;
import app.nativead.NativeAdHelper;

/**
 * Speed dial: contacts picked from the phone picker are kept in ContactStore and listed; a tap on
 * one calls its number.
 */
public class SpeedDailActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    public AdView adView;
    public ContactStore store;
    public ListView listView;
    public Button addButton;
    /**
     * Owned here: it is replaced and closed in showContacts and closed in onDestroy. The adapter
     * reads through this field, so it always sees the current cursor.
     */
    public Cursor contacts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_dail);
        this.store = new ContactStore(this);
        this.listView = findViewById(R.id.speed_dial_list);
        this.addButton = findViewById(R.id.btn_add_speed_dial);
        this.addButton.setOnClickListener(this);
        this.listView.setOnItemClickListener(this);
        showContacts();

        this.adView = new AdView(this, NativeAdHelper.adTag, AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.setAdListener(new SpeedDailAdListener(this));
        this.adView.loadAd();
    }

    // Re-reads the table, so a contact just added shows at once.
    public void showContacts() {
        // Closed before being replaced, so each refresh leaves one open cursor; it is null only on
        // the first call.
        if (this.contacts != null) {
            this.contacts.close();
        }
        this.contacts = this.store.getContacts();
        // Setting a new adapter makes the list redraw from the new cursor.
        this.listView.setAdapter(new ContactAdapter());
    }

    @Override
    public void onClick(View v) {
        // Phone rows, so the result's data1 is the number; request code 1 matches onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns another code and is skipped.
        if (requestCode != 1 || resultCode != RESULT_OK) {
            return;
        }
        // data1, display_name and photo_uri are read from the picked phone row; the query may
        // return null, which is checked below.
        Cursor c = getContentResolver().query(data.getData(), new String[]{"data1", "display_name", "photo_uri"}, null, null, null);
        if (c != null && c.moveToFirst()) {
            String number = c.getString(c.getColumnIndex("data1"));
            String name = c.getString(c.getColumnIndex("display_name"));
            String photoUri = c.getString(c.getColumnIndex("photo_uri"));
            // A unique number: picking one already stored leaves the table as it is.
            this.store.addContact(name, number, loadPhoto(photoUri));
            showContacts();
        }
        if (c != null) {
            c.close();
        }
    }

    // The contact's photo, or a plain grey square when it has none or it can't be read.
    public Bitmap loadPhoto(String photoUri) {
        // Any failure to open or decode leaves photo null and falls through to the grey square, so
        // callers never get null.
        Bitmap photo = null;
        if (photoUri != null) {
            try (InputStream in = getContentResolver().openInputStream(Uri.parse(photoUri))) {
                photo = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (photo == null) {
            photo = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.GRAY);
        }
        return photo;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter lists rows in cursor order, so moving to the tapped position reaches that
        // contact's row.
        this.contacts.moveToPosition(position);
        String number = this.contacts.getString(this.contacts.getColumnIndex("number"));
        // ACTION_CALL places the call directly instead of opening the dialer with the number
        // filled in.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }

    @Override
    public void onDestroy() {
        // Releases the banner, then the cursor and the store's helper, so nothing held by this
        // screen outlives it.
        if (this.adView != null) {
            this.adView.destroy();
        }
        if (this.contacts != null) {
            this.contacts.close();
        }
        this.store.dbHelper.close();
        super.onDestroy();
    }

    /** Rows of the contacttable cursor (it has no _id column, so no CursorAdapter). */
    public class ContactAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads the current cursor through the outer field, so the count follows whichever
            // cursor showContacts set.
            return contacts.getCount();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself; onItemClick reads the row from the cursor rather than
            // from the item.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(SpeedDailActivity.this).inflate(R.layout.speed_dial_item, parent, false);
            }
            // This moves the shared cursor, so any code that relies on its position must move it
            // again, as onItemClick does.
            contacts.moveToPosition(position);
            ((TextView) view.findViewById(R.id.contact_name)).setText(contacts.getString(contacts.getColumnIndex("name")));
            ((TextView) view.findViewById(R.id.contact_number)).setText(contacts.getString(contacts.getColumnIndex("number")));
            // The photo bytes are decoded again each time a row is bound.
            byte[] photo = contacts.getBlob(contacts.getColumnIndex("photo"));
            ((ImageView) view.findViewById(R.id.contact_photo)).setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.length));
            return view;
        }
    }
}
