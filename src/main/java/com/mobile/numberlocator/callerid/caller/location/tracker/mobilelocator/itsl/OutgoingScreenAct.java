/*
 * Shows caller details for a dialed number passed in the "number" extra, and opens
 * CallDetailActivity once the call goes idle. onCreate shows the number and the matching contact
 * name, then registers a call-state listener. It then cuts the number into a country code and a
 * four-digit series by its length, and queries TrueCallDatabase with that pair. The first row
 * returned gives the operator name (column 3), which picks a logo, and the location (column 4).
 * The idle case and onDestroy both unregister the listener, and onDestroy also closes the cursor
 * and database helper that onCreate opened.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ads.CallDetailActivity;
import app.database.TrueCallDatabase;

import com.mobile.numberlocator.callerid.caller.location.tracker.R;

public class OutgoingScreenAct extends AppCompatActivity {
    /**
     * Set from the dialed number in onCreate; when the number is shorter than 7 characters it
     * stays null and is passed to the query as null.
     */
    public String countryCode;
    public Button closeButton;
    /**
     * Static, so the field is shared by every instance of this screen; onDestroy closes whichever
     * cursor was stored here last.
     */
    public static Cursor callerCursor;
    public TextView mobileNoText;
    public ImageView providerImage;
    public TextView providerText;
    public TextView locationText;
    public TextView contactText;
    /**
     * Created only after the number checks in onCreate pass; onDestroy treats a non-null value as
     * the sign that the cursor and helper are open.
     */
    public TrueCallDatabase dbHelper;
    /**
     * Registered with LISTEN_CALL_STATE in onCreate; only the idle state does real work, and the
     * other states just log or do nothing.
     */
    public PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.d("TAG", "onCallStateChanged: ");
                    // When the call returns to idle, the number this screen was given goes on
                    // under the same "number" key; the platform passes no number with idle.
                    Intent intent = new Intent(OutgoingScreenAct.this, CallDetailActivity.class);
                    intent.putExtra("number", getIntent().getStringExtra("number"));
                    startActivity(intent);
                    ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(this, PhoneStateListener.LISTEN_NONE);
                    finish();
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.d("ringing", "onCallStateChanged: ");
                    break;
                default:
                    // Any state value not listed above is only logged.
                    try {
                        Log.d("activity dialer", "Unknown phone state=" + state);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
            }

        }
    };

    /**
     * Looks up a device contact through the PhoneLookup filter URI built from the encoded number
     * and returns the display name of the first matching row. It returns "UnKnown" when no contact
     * matches, when the cursor is null, or when any exception is thrown, since the catch ignores
     * it.
     */
    public String getContactName(String number, Context context) {
                   String contactName = "UnKnown";

                   Cursor cursor = null;

                   try {
                         Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                                                            Uri.encode(number));
                         cursor = context.getContentResolver().query(uri, new String[] {
                                                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME },
                                           null, null, null);

                         if (cursor != null) {
                                if (cursor.moveToFirst()) {
                                       contactName = cursor.getString(0);
                                }
                                cursor.close();
                         }
                   } catch (Exception e) {
                   }

                   return contactName;
            }


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.toast_custom_layout);

        // The number comes only from the launching intent; a missing or empty value closes the
        // screen before any view, telephony or database work.
        String number = getIntent().getStringExtra("number");
        // finish() only marks the activity to close, so onCreate returns right after it.
        if (number==null){
            finish();
            return;
        }else if (number.isEmpty()){
            finish();
            return;
        }
        mobileNoText = ((TextView) findViewById(R.id.tv_mobile_no));
        providerText = ((TextView) findViewById(R.id.privider));
        locationText = ((TextView) findViewById(R.id.location));
        providerImage = ((ImageView) findViewById(R.id.privider_image));
        closeButton = findViewById(R.id.btn_close);
        contactText=findViewById(R.id.tv_contact);

        // Closing finishes only this screen; the call-state listener stays registered until
        // onDestroy unregisters it.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mobileNoText.setText(number);
        String contactName=getContactName(String.valueOf(number), getApplicationContext());
        // The default "UnKnown" is not empty, so that text is shown when no contact matches; the
        // name is then looked up a second time to fill the view.
        if(!contactName.equals(""))
        {
            contactText.setText(getContactName(String.valueOf(number), getApplicationContext()));
        }




        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // This finish() is not followed by a return, so without a telephony service the number
        // split and database lookup below still run.
        if (manager == null) {
            finish();
        } else {
            manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            manager.getSimOperator();

        }

        if (number != null) {
            // Split the dialed number into country code and four-digit series by its full length
            String fullNumber = number;
            // Lengths with no case below keep this 13-character split. A number shorter than 7
            // characters is looked up whole, with no country code, and finds no row.
            if (fullNumber.length() >= 7) {
                // Example: the 11-character "+9198765432" matches no case below, so it gives code
                // "91" and series "9876".
                countryCode = fullNumber.substring(1, 3);
                number = fullNumber.substring(3, 7);
            }
            switch (fullNumber.length()) {


                // Three-digit code after the first character: "+9231234567890" gives code "923"
                // and series "1234".
                case 14:
                    countryCode = fullNumber.substring(1, 4);
                    number = fullNumber.substring(4 ,8);
                    break;

                // Same split as the default: "+919876543210" gives code "91" and series "9876".
                case 13:
                    countryCode = fullNumber.substring(1, 3);
                    number = fullNumber.substring(3, 7);
                    break;

                // No leading character is skipped: "919876543210" gives code "91" and series
                // "9876".
                case 12:
                    countryCode = fullNumber.substring(0, 2);
                    number = fullNumber.substring(2, 6);
                    break;

                // Ten characters are treated as having no code, so "91" is fixed and "9876543210"
                // gives series "9876".
                case 10:
                    countryCode = "91";
                    number = fullNumber.substring(0, 4);
                    break;




            }
        }


        dbHelper = new TrueCallDatabase(this);


        // createDatabase runs before open, and both run before queryNumber; the resulting cursor
        // stays open in the static field until onDestroy.
        dbHelper.createDatabase();
        dbHelper.open();
        // By this point number holds only the four-digit series, or the whole text when it is
        // shorter than 7 characters, and that value is queried together with countryCode.
        callerCursor = dbHelper.queryNumber(number, countryCode);
        // With no rows, the logo, operator and location views keep whatever the layout gives them.
        if (callerCursor.getCount() > 0) {
            callerCursor.moveToFirst();
            // The operator name is compared case-insensitively and the first matching branch sets
            // the logo, so a later branch with the same name never runs, and several names share
            // one drawable.
            if (callerCursor.getString(3).equalsIgnoreCase("idea")) {
                providerImage.setImageResource(R.drawable.idea);
            } else if (callerCursor.getString(3).equalsIgnoreCase("airtel")) {
                providerImage.setImageResource(R.drawable.airtel);
            } else if (callerCursor.getString(3).equalsIgnoreCase("vodafone")) {
                providerImage.setImageResource(R.drawable.vodafone);
            } else if (callerCursor.getString(3).equalsIgnoreCase("aircel")) {
                providerImage.setImageResource(R.drawable.aircel);
            } else if (callerCursor.getString(3).equalsIgnoreCase("RELIANCE CDMA")) {
                providerImage.setImageResource(R.drawable.relliance);
            } else if (callerCursor.getString(3).equalsIgnoreCase("CELLONE GSM")) {
                providerImage.setImageResource(R.drawable.cellone);
            } else if (callerCursor.getString(3).equalsIgnoreCase("LOOP MOBILE")) {
                providerImage.setImageResource(R.drawable.loop);
            } else if (callerCursor.getString(3).equalsIgnoreCase("TATA INDICOM")) {
                providerImage.setImageResource(R.drawable.tataindicom);
            } else if (callerCursor.getString(3).equalsIgnoreCase("DATACOM")) {
                providerImage.setImageResource(R.drawable.datacom);
            } else if (callerCursor.getString(3).equalsIgnoreCase("ETISALAT")) {
                providerImage.setImageResource(R.drawable.etisalat);
            } else if (callerCursor.getString(3).equalsIgnoreCase("DOLPHIN")) {
                providerImage.setImageResource(R.drawable.dolphin);
            } else if (callerCursor.getString(3).equalsIgnoreCase("RELIANCE GSM")) {
                providerImage.setImageResource(R.drawable.relliance);
            } else if (callerCursor.getString(3).equalsIgnoreCase("UNINOR")) {
                providerImage.setImageResource(R.drawable.uninor);
            } else if (callerCursor.getString(3).equalsIgnoreCase("S TEL")) {
                providerImage.setImageResource(R.drawable.stel);
            } else if (callerCursor.getString(3).equalsIgnoreCase("MTS CDMA")) {
                providerImage.setImageResource(R.drawable.mts);
            } else if (callerCursor.getString(3).equalsIgnoreCase("TATA DOCOMO")) {
                providerImage.setImageResource(R.drawable.docomo);
            } else if (callerCursor.getString(3).equalsIgnoreCase("CELLONE GSM")) {
                providerImage.setImageResource(R.drawable.cellone);
            } else if (callerCursor.getString(3).equalsIgnoreCase("PING CDMA")) {
                providerImage.setImageResource(R.drawable.ping);
            } else if (callerCursor.getString(3).equalsIgnoreCase("SPICE")) {
                providerImage.setImageResource(R.drawable.spice);
            } else if (callerCursor.getString(3).equalsIgnoreCase("T24 (BIG BAZAAR)")) {
                providerImage.setImageResource(R.drawable.t24);
            } else if (callerCursor.getString(3).equalsIgnoreCase("VIRGIN MOBILE GSM")) {
                providerImage.setImageResource(R.drawable.virgin);
            } else if (callerCursor.getString(3).equalsIgnoreCase("WIND")) {
                providerImage.setImageResource(R.drawable.wind);
            } else if (callerCursor.getString(3).equalsIgnoreCase("Vodafone")) {
                providerImage.setImageResource(R.drawable.vodafone);
            } else if (callerCursor.getString(3).equalsIgnoreCase("H3G")) {
                providerImage.setImageResource(R.drawable.h3g);
            } else if (callerCursor.getString(3).equalsIgnoreCase("Mobilink")) {
                providerImage.setImageResource(R.drawable.mobilink);
            } else if (callerCursor.getString(3).equalsIgnoreCase("Zong")) {
                providerImage.setImageResource(R.drawable.zong);
            } else if (callerCursor.getString(3).equalsIgnoreCase("SCOM")) {
                providerImage.setImageResource(R.drawable.scom);
            } else if (callerCursor.getString(3).equalsIgnoreCase("Isle of Man")) {
                providerImage.setImageResource(R.drawable.ilse);
            } else if (callerCursor.getString(3).equalsIgnoreCase("Comcel")) {
                providerImage.setImageResource(R.drawable.comcel);
            } else if (callerCursor.getString(3).equalsIgnoreCase("DiGi")) {
                providerImage.setImageResource(R.drawable.digi);
            } else if (callerCursor.getString(3).equalsIgnoreCase("RighTel")) {
                providerImage.setImageResource(R.drawable.rightel);
            } else if (callerCursor.getString(3).equalsIgnoreCase("MTN Irancell")) {
                providerImage.setImageResource(R.drawable.irn);
            } else if (callerCursor.getString(3).equalsIgnoreCase("AT&T")) {
                providerImage.setImageResource(R.drawable.att);
            } else if (callerCursor.getString(3).equalsIgnoreCase("Verizon")) {
                providerImage.setImageResource(R.drawable.verizon);
            } else if (callerCursor.getString(3).equalsIgnoreCase("Verizon")) {
                providerImage.setImageResource(R.drawable.verizon);
            } else if (callerCursor.getString(3).equalsIgnoreCase("T-Mobile")) {
                providerImage.setImageResource(R.drawable.tmobile);
            } else if (callerCursor.getString(3).equalsIgnoreCase("E-Plus")) {
                providerImage.setImageResource(R.drawable.eplus);
            } else if (callerCursor.getString(3).equalsIgnoreCase("STC")) {
                providerImage.setImageResource(R.drawable.stc);
            } else if (callerCursor.getString(3).equalsIgnoreCase("Mobily")) {
                providerImage.setImageResource(R.drawable.mobily);
            } else if (callerCursor.getString(3).equalsIgnoreCase("Zain")) {
                providerImage.setImageResource(R.drawable.zain);
            } else if (callerCursor.getString(3).equalsIgnoreCase("Visafone")) {
                providerImage.setImageResource(R.drawable.visafone);
            } else if (callerCursor.getString(3).equalsIgnoreCase("China Unicom")) {
                providerImage.setImageResource(R.drawable.chinaunicom);
            } else if (callerCursor.getString(3).equalsIgnoreCase("Telkom Mobile")) {
                providerImage.setImageResource(R.drawable.telcom);
            }
            else if (callerCursor.getString(3).equalsIgnoreCase("Natel D")) {
                providerImage.setImageResource(R.drawable.telcom);
            }
            else if (callerCursor.getString(3).equalsIgnoreCase("Matrix")) {
                providerImage.setImageResource(R.drawable.matrix);
            }
            else if (callerCursor.getString(3).equalsIgnoreCase("MTN")) {
                providerImage.setImageResource(R.drawable.irn);
            }
            else if (callerCursor.getString(3).equalsIgnoreCase("Net One")) {
                providerImage.setImageResource(R.drawable.netone);
            } else {
                // Any operator name not matched above falls back to the notavailable image.
                providerImage.setImageResource(R.drawable.notavailable);
            }



            // Only the first row is used, even if the query returns more than one.
            locationText.setText(callerCursor.getString(4));
            providerText.setText(callerCursor.getString(3));
            // Reads in_call_value from the private call_setings preferences, defaulting to true
            // when the key is unset, and logs it.
            SharedPreferences preferences=   getSharedPreferences("call_setings", MODE_PRIVATE);
            Log.d("value",""+preferences.getBoolean("in_call_value",true));
            preferences.getBoolean("in_call_value",true);

        }

    }

    @Override
    public void onDestroy() {
        // A screen closed before the call ends stops listening, so no later idle state opens the
        // end-call screen from it.
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            manager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // A screen closed early for a missing number never set dbHelper, so it skips this step;
        // the cursor is closed before the helper's connection.
        if (dbHelper != null) {
            callerCursor.close();
            dbHelper.helper.close();
        }
        super.onDestroy();
    }
}
