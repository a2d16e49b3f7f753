/*
 * Lets the user pick a country calling code from a spinner and type a mobile number, then opens
 * the details screen when the number length is accepted. The spinner's selection listener turns
 * the chosen label into a bare numeric code and a confirmation message. The find button's listener
 * cuts the number to its first four digits and leaves it, with the code, in static fields. It then
 * starts DetailsActitity with an intent that carries no extras. A TrueCallDatabase is created and
 * opened in onCreate and closed through its helper in onDestroy, and onResume reloads the app-wide
 * ad when none is loaded.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.util.cursor.match.CursorMatcher;
import app.nativead.NativeAdHelper;
import app.database.CancelDialogListener3;
import app.database.CancelDialogListener4;
import app.database.CancelDialogListener5;
import app.database.TrueCallDatabase;

import com.mobile.numberlocator.callerid.caller.location.tracker.R;
import com.mobile.numberlocator.callerid.caller.location.tracker.YourApplication;

public class MobileNumberLocatorActivity extends Activity {
    public Spinner countries;
    public TextView selectedCountryText;
    public Button findButton;
    public EditText mobileNumberInput;
    public TrueCallDatabase database;
    /**
     * Static, so the value set by the spinner listener stays reachable from any class after this
     * activity is gone. It is null until a selection callback has matched a label.
     */
    public static String countryCode;
    /**
     * Holds the typed number, cut to its first four digits when ten were entered. It is written on
     * every find click, even one that only ends in an error dialog.
     */
    public static String mobileNumber;
    /**
     * Spinner labels in display order. Each label has a branch with the identical string in
     * onItemSelected. A new label needs its own branch there, because the chain has no default and
     * an unmatched pick changes nothing.
     */
    public String[] data = {"+91(India)", "+98(Iran)", "+39(Italy)", "+92(Pakisthan)", "+44(UK)", "+57(Columbia)", "+60(Malaysia)", "+64(New Zealand)", "+1 (USA)", "+49(Germany)", "+81(Japan)", "+966(Saudi Arabia)", "+61(Australia)", "+234(NiGeria)", "+86(China)", "+27(South Africa)", "+94(Sri Lanka)", "+41(Switzerland)", "+66(Thailand)", "+852(Hong Kong)", "+62(Indonesia)", "+48(Poland)", "+34(Spain)", "+256(Uganda)", "+249(Sudan)", "+263(Zimbabwe)", "+54(Argentina)"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number_locator);
        this.countries = (Spinner) findViewById(R.id.country_code);
        this.selectedCountryText = (TextView) findViewById(R.id.sel_country_text_id);
        // The adapter shows the data array as it is, so spinner positions equal array indexes.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_layout, this.data);
        this.countries.setAdapter(adapter);
        this.countries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position argument is ignored; the chain tests the spinner against each label
                // in array order, and the first match sets the code without its plus sign along
                // with the country name shown to the user. For example, picking "+966(Saudi
                // Arabia)" gives countryCode "966" and the text "You have selected: Saudi Arabia".
                if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+91(India)")) {
                    MobileNumberLocatorActivity.countryCode = "91";
                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: India");
                } else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+98(Iran)")) {
                    MobileNumberLocatorActivity.countryCode = "98";
                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Iran");
                } else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+39(Italy)")) {
                    MobileNumberLocatorActivity.countryCode = "39";
                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Italy");
                }  else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+92(Pakisthan)")) {
                    MobileNumberLocatorActivity.countryCode = "92";
                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Pakisthan");
                } else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+44(UK)")) {
                    MobileNumberLocatorActivity.countryCode = "44";
                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: UK");
                } else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+57(Columbia)")) {
                    MobileNumberLocatorActivity.countryCode = "57";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Columbia");
                } else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+60(Malaysia)")) {
                    MobileNumberLocatorActivity.countryCode = "60";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Malaysia");
                } else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+64(New Zealand)")) {
                    MobileNumberLocatorActivity.countryCode = "64";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: New Zealand");
                } else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+1 (USA)")) {
                    MobileNumberLocatorActivity.countryCode = "1";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: USA");
                } else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+49(Germany)")) {
                    MobileNumberLocatorActivity.countryCode = "49";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Germany");
                } else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+81(Japan)")) {
                    MobileNumberLocatorActivity.countryCode = "81";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Japan");
                } else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+966(Saudi Arabia)")) {
                    MobileNumberLocatorActivity.countryCode = "966";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Saudi Arabia");
                } else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+61(Australia)")) {
                    MobileNumberLocatorActivity.countryCode = "61";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Australia");
                } else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+234(NiGeria)")) {
                    MobileNumberLocatorActivity.countryCode = "234";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Nigeria");
                } else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+86(China)")) {
                    MobileNumberLocatorActivity.countryCode = "86";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: China");
                } else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+27(South Africa)")) {
                    MobileNumberLocatorActivity.countryCode = "27";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: South Africa");
                }else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+94(Sri Lanka)")) {
                    MobileNumberLocatorActivity.countryCode = "94";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Sri Lanka");
                }else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+41(Switzerland)")) {
                    MobileNumberLocatorActivity.countryCode = "41";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Switzerland");
                }  else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+66(Thailand)")) {
                    MobileNumberLocatorActivity.countryCode = "66";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Thailand");
                }  else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+852(Hong Kong)")) {
                    MobileNumberLocatorActivity.countryCode = "852";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Hong Kong");
                }  else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+62(Indonesia)")) {
                    MobileNumberLocatorActivity.countryCode = "62";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Indonesia");
                }  else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+48(Poland)")) {
                    MobileNumberLocatorActivity.countryCode = "48";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Poland");
                }   else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+34(Spain)")) {
                    MobileNumberLocatorActivity.countryCode = "34";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Spain");
                }    else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+256(Uganda)")) {
                    MobileNumberLocatorActivity.countryCode = "256";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Uganda");
                }    else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+249(Sudan)")) {
                    MobileNumberLocatorActivity.countryCode = "249";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Sudan");
                }    else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+263(Zimbabwe)")) {
                    MobileNumberLocatorActivity.countryCode = "263";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Zimbabwe");
                }    else if (CursorMatcher.isSelected(MobileNumberLocatorActivity.this.countries, "+54(Argentina)")) {
                    MobileNumberLocatorActivity.countryCode = "54";

                    MobileNumberLocatorActivity.this.selectedCountryText.setText("You have selected: Argentina");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The button and number field are looked up after the spinner is wired. The click listener
        // reads the field's text afresh on each click rather than caching it.
        this.findButton = (Button) findViewById(R.id.find);
        this.mobileNumberInput = (EditText) findViewById(R.id.mobile_number);
        // The database is created and opened once per activity instance, before any click can
        // reach the listener; onDestroy closes it through its helper.
        this.database = new TrueCallDatabase(getApplicationContext());
        this.database.createDatabase();
        this.database.open();
        NativeAdHelper.loadNativeAd(MobileNumberLocatorActivity.this);
        this.findButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), DetailsActitity.class);
                // Stored in the static field before the length check, so a rejected entry still
                // replaces the previous number.
                mobileNumber = mobileNumberInput.getText().toString();
                // Accepts a 4-digit prefix or a 10-digit number, of which only the first 4 digits are kept
                if (mobileNumber.length() == 4 || mobileNumber.length() == 10) {
                    // Worked example: "9876543210" has length 10 and becomes "9876", while "9876"
                    // is passed on unchanged. Only the length is checked here, not which
                    // characters were typed.
                    if (mobileNumber.length() == 10) {
                        mobileNumber = mobileNumber.substring(0, 4);
                        Log.d("mobile", mobileNumber);
                    }
                    startActivity(i);
                } else if (mobileNumber.length() > 4 && mobileNumber.length() < 10) {
                    // The dialog is built on the activity rather than the application context,
                    // because an Android dialog needs an activity window to attach to.
                    AlertDialog.Builder builder = new AlertDialog.Builder(MobileNumberLocatorActivity.this);
                    builder.setTitle("Confirm");
                    builder.setMessage("Please enter a valid mobile Number");
                    builder.setPositiveButton("OK", CancelDialogListener3.INSTANCE);

                    builder.create().show();
                } else if (mobileNumber.length() < 4) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MobileNumberLocatorActivity.this);
                    builder.setTitle("Confirm");
                    builder.setMessage("Please enter a valid mobile Number");
                    builder.setPositiveButton("OK", CancelDialogListener5.INSTANCE);

                    builder.create().show();
                } else if (mobileNumber.length() > 10) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MobileNumberLocatorActivity.this);
                    builder.setTitle("Confirm");
                    builder.setMessage("Please enter a valid mobile Number");
                    builder.setPositiveButton("OK", CancelDialogListener4.INSTANCE);

                    builder.create().show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the application-wide ad manager for an ad on each return to the foreground, but
        // only when it reports none loaded.
        if (!YourApplication.adManager.isAdLoaded()) {
            YourApplication.adManager.loadAd();
        }
    }

    @Override
    public void onDestroy() {
        // Releases what onCreate opened. database is assigned in onCreate, so it is non-null here
        // once onCreate has completed, and the helper is closed before super.onDestroy runs.
        this.database.helper.close();
        super.onDestroy();
    }

}
