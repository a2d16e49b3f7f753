/*
 * Lets the user type a number and name or pick a phone contact, then saves the number to shared
 * preferences. Tapping the pick icon starts the contacts picker with request code 1523, and
 * onActivityResult reads the number, name and photo from the returned row and fills the fields.
 * Tapping Add accepts a number of at least seven characters, appends it to the "AllNumbers" string
 * in the "StoreData" preferences and closes the screen. A BlockStore is opened in onCreate and
 * closed in onDestroy.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.blockcall;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.snackbar.Snackbar;
import com.mobile.numberlocator.callerid.caller.location.tracker.R;
import app.block.storage.BlockStore;

public class AddContactActivity extends Activity implements View.OnClickListener {
    public EditText numberField, nameField;

    public ImageView pickContactButton;
    public Button addButton;
    public BlockStore dbHelper;

    @Override
    public  void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_layout);
        this.dbHelper = new BlockStore(this);
        this.dbHelper.open();

        this.numberField = (EditText) findViewById(R.id.editNumber);
        this.nameField = (EditText) findViewById(R.id.editName);
        this.addButton = (Button) findViewById(R.id.button_add);
        this.pickContactButton = (ImageView) findViewById(R.id.imageview_pickContacts);
        ImageView imageviewPickContacts = (ImageView) findViewById(R.id.imageViewOfContactPerson);
        this.addButton.setOnClickListener(this);
        this.pickContactButton.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1523 matches the code passed to startActivityForResult in onClick, so only the picker's
        // result is handled here.
        if (requestCode == 1523) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(this);
            }
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    // data1 holds the phone number for a phone-type row, since the picker was
                    // limited to phone content.
                    Cursor cursor = getContentResolver().query(result, new String[]{"data1", "display_name", "photo_uri"}, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        String phoneNo = cursor.getString(cursor.getColumnIndex("data1"));
                        String name = cursor.getString(cursor.getColumnIndex("display_name"));
                        String image_uri = cursor.getString(cursor.getColumnIndex("photo_uri"));
                        if (image_uri != null) {

                            ((ImageView)findViewById(R.id.imageViewOfContactPerson)).setImageURI(Uri.parse(image_uri));
                        }
                        Log.d("AddContactActivity", "onActivityResult: "+phoneNo);
                        // Spaces are stripped before display, so "555 123 4567" becomes
                        // "5551234567".
                        String number = phoneNo.replaceAll(" ", "");
                        this.nameField.setText(name);
                        this.numberField.setText(number);

                        Log.d("AddContactActivity", "onActivityResult: "+name);
                    }
                    // Closed whether or not a row was read.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.button_add:
                 // Length counts every character, spaces included; "12345" is rejected and
                 // "1234567" passes.
                 if (numberField.getText().toString() != null && numberField.getText().toString().length() >= 7) {


                     SharedPreferences mySharedPref = getSharedPreferences("StoreData",MODE_PRIVATE);
                   SharedPreferences.Editor myeditor = mySharedPref.edit();

                   Log.d("AddContactActivity", "onClick: 1111"+mySharedPref.getString("AllNumbers","="));
                   // Numbers are stored as one string, each followed by "="
                   if (mySharedPref.getString("AllNumbers","=").equals("=")){
                       Log.d("AddContactActivity", "onClick: qqqq"+numberField.getText().toString());

                       myeditor.putString("AllNumbers", numberField.getText().toString()+"=");
                       myeditor.apply();

                   }else {

                       myeditor.putString( "AllNumbers", mySharedPref.getString("AllNumbers","=")+numberField.getText().toString()+"=");
                       myeditor.commit();
                   }

                    // finish runs only after a save, so an invalid number keeps the screen open.
                    finish();
                     break;
                } else {
                    // setDuration replaces the short duration passed to make with the long one.
                    Snackbar.make(addButton, "please enter correct contact number", Snackbar.LENGTH_SHORT).setDuration(Snackbar.LENGTH_LONG).show();
                    break;
                }


            case R.id.imageview_pickContacts:
                // Setting the phone type makes the picker return a phone row rather than a whole
                // contact.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, 1523);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the helper inside the store opened in onCreate.
        this.dbHelper.dbHelper.close();
    }
}
