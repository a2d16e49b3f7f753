/*
 * Lets the user pick a country calling code from a spinner and type a number, then opens the
 * DetailsActitity2 screen. Choosing a spinner entry sets the static countryCode and a label
 * showing the chosen country. Tapping Find stores the typed text in the static mobileNumber, cut
 * to its first four characters when it is ten long, and starts the details screen only for lengths
 * 4 or 10. Any other length shows an alert instead. A TrueCallDatabase is created and opened in
 * onCreate, and its helper is closed in onDestroy.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl;

import android.annotation.SuppressLint;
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

import app.database.CancelDialogListener6;
import app.database.CancelDialogListener7;
import app.database.CancelDialogListener8;
import app.database.TrueCallDatabase;
import app.nativead.NativeAdHelper;

import com.mobile.numberlocator.callerid.caller.location.tracker.R;

@SuppressWarnings("SameParameterValue")
public class MobileNumberLocatorActivity2 extends Activity {
    /**
     * Written only by the Find click handler, which assigns it before any length check, so it
     * holds whatever was last typed even when an alert is shown. Being static, it stays reachable
     * after this activity instance is gone.
     */
    public static String mobileNumber;
    public Spinner countrySpinner;
    public EditText mobileNumberInput;
    public Button findButton;
    public TextView selectedCountryText;
    /**
     * Each entry is both the spinner's display text and the exact key that onItemSelected compares
     * against, so adding a country needs a matching string here and a matching branch there. Note
     * that "+1 (USA)" has a space the others lack.
     */
    public String[] countryCodes = {"+91(India)", "+98(Iran)", "+39(Italy)", "+92(Pakisthan)",
            "+44(UK)", "+57(Columbia)", "+60(Malaysia)", "+64(New Zealand)",
            "+1 (USA)", "+49(Germany)", "+81(Japan)", "+966(Saudi Arabia)", "+61(Australia)",
            "+234(Nigeria)", "+86(China)",
            "+27(South Africa)", "+94(Sri Lanka)", "+41(Switzerland)",
            "+66(Thailand)", "+852(Hong Kong)", "+62(Indonesia)", "+48(Poland)", "+34(Spain)", "+256(Uganda)", "+249(Sudan)", "+263(Zimbabwe)", "+54(Argentina)"};
    /**
     * Digits only, with no leading plus. It is null until a selection is handled, and being static
     * it keeps its last value across instances of this activity.
     */
    public static String countryCode;
    public TrueCallDatabase numberHelper;

    /**
     * The selected-country label is built from literal English text rather than string resources.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number_locator);
        NativeAdHelper.loadNativeAd(this);
        countrySpinner = findViewById(R.id.country_code);
        selectedCountryText = findViewById(R.id.sel_country_text_id);
        // spinner_layout is used for each row, with countryCodes as the backing data in array
        // order.
        countrySpinner.setAdapter(new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_layout, countryCodes));
        countrySpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Matches the selected item's text against each literal in turn and sets
                // countryCode to the digits between "+" and "(". For example, "+966(Saudi Arabia)"
                // gives "966" and the label "You have selected: Saudi Arabia". Text that matches
                // no branch leaves both countryCode and the label unchanged.
                if (countrySpinner.getSelectedItem().toString().equals("+91(India)")) {
                    countryCode = "91";
                    selectedCountryText.setText("You have selected: India");
                } else if (countrySpinner.getSelectedItem().toString().equals("+98(Iran)")) {
                    countryCode = "98";
                    selectedCountryText.setText("You have selected: Iran");
                } else if (countrySpinner.getSelectedItem().toString().equals("+39(Italy)")) {
                    countryCode = "39";
                    selectedCountryText.setText("You have selected: Italy");
                } else if (countrySpinner.getSelectedItem().toString().equals("+92(Pakisthan)")) {
                    countryCode = "92";
                    selectedCountryText.setText("You have selected: Pakisthan");
                } else if (countrySpinner.getSelectedItem().toString().equals("+44(UK)")) {
                    countryCode = "44";
                    selectedCountryText.setText("You have selected: UK");
                } else if (countrySpinner.getSelectedItem().toString().equals("+57(Columbia)")) {
                    countryCode = "57";
                    selectedCountryText.setText("You have selected: Columbia");
                } else if (countrySpinner.getSelectedItem().toString().equals("+60(Malaysia)")) {
                    countryCode = "60";
                    selectedCountryText.setText("You have selected: Malaysia");
                } else if (countrySpinner.getSelectedItem().toString().equals("+64(New Zealand)")) {
                    countryCode = "64";
                    selectedCountryText.setText("You have selected: New Zealand");
                } else if (countrySpinner.getSelectedItem().toString().equals("+1 (USA)")) {
                    countryCode = "1";
                    selectedCountryText.setText("You have selected: USA");
                } else if (countrySpinner.getSelectedItem().toString().equals("+49(Germany)")) {
                    countryCode = "49";
                    selectedCountryText.setText("You have selected: Germany");
                } else if (countrySpinner.getSelectedItem().toString().equals("+81(Japan)")) {
                    countryCode = "81";
                    selectedCountryText.setText("You have selected: Japan");
                } else if (countrySpinner.getSelectedItem().toString().equals("+966(Saudi Arabia)")) {
                    countryCode = "966";
                    selectedCountryText.setText("You have selected: Saudi Arabia");
                } else if (countrySpinner.getSelectedItem().toString().equals("+61(Australia)")) {
                    countryCode = "61";
                    selectedCountryText.setText("You have selected: Australia");
                } else if (countrySpinner.getSelectedItem().toString().equals("+234(Nigeria)")) {
                    countryCode = "234";
                    selectedCountryText.setText("You have selected: Nigeria");
                } else if (countrySpinner.getSelectedItem().toString().equals("+86(China)")) {
                    countryCode = "86";
                    selectedCountryText.setText("You have selected: China");
                } else if (countrySpinner.getSelectedItem().toString().equals("+27(South Africa)")) {
                    countryCode = "27";
                    selectedCountryText.setText("You have selected: South Africa");
                } else if (countrySpinner.getSelectedItem().toString().equals("+94(Sri Lanka)")) {
                    countryCode = "94";
                    selectedCountryText.setText("You have selected: Sri Lanka");
                } else if (countrySpinner.getSelectedItem().toString().equals("+41(Switzerland)")) {
                    countryCode = "41";
                    selectedCountryText.setText("You have selected: Switzerland");
                } else if (countrySpinner.getSelectedItem().toString().equals("+66(Thailand)")) {
                    countryCode = "66";
                    selectedCountryText.setText("You have selected: Thailand");
                } else if (countrySpinner.getSelectedItem().toString().equals("+852(Hong Kong)")) {
                    countryCode = "852";
                    selectedCountryText.setText("You have selected: Hong Kong");
                } else if (countrySpinner.getSelectedItem().toString().equals("+62(Indonesia)")) {
                    countryCode = "62";
                    selectedCountryText.setText("You have selected: Indonesia");
                } else if (countrySpinner.getSelectedItem().toString().equals("+48(Poland)")) {
                    countryCode = "48";
                    selectedCountryText.setText("You have selected: Poland");
                } else if (countrySpinner.getSelectedItem().toString().equals("+34(Spain)")) {
                    countryCode = "34";
                    selectedCountryText.setText("You have selected: Spain");
                } else if (countrySpinner.getSelectedItem().toString().equals("+256(Uganda)")) {
                    countryCode = "256";
                    selectedCountryText.setText("You have selected: Uganda");
                } else if (countrySpinner.getSelectedItem().toString().equals("+249(Sudan)")) {
                    countryCode = "249";
                    selectedCountryText.setText("You have selected: Sudan");
                } else if (countrySpinner.getSelectedItem().toString().equals("+263(Zimbabwe)")) {
                    countryCode = "263";
                    selectedCountryText.setText("You have selected: Zimbabwe");
                } else if (countrySpinner.getSelectedItem().toString().equals("+54(Argentina)")) {
                    countryCode = "54";
                    selectedCountryText.setText("You have selected: Argentina");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The views and database helper are set up before the click listener so the handler never
        // sees them unset.
        findButton = findViewById(R.id.find);
        mobileNumberInput = findViewById(R.id.mobile_number);
        // The helper is created, createDatabase is called, and then open, in that order, once per
        // onCreate. The matching close happens in onDestroy.
        numberHelper = new TrueCallDatabase(getApplicationContext());
        numberHelper.createDatabase();
        numberHelper.open();
        findButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detailsActivity = new Intent(getApplicationContext(), DetailsActitity2.class);
                // The input is read afresh on every tap, and the untrimmed text length decides
                // which branch runs.
                mobileNumber = mobileNumberInput.getText().toString();

                // Only lengths 4 and 10 lead to the details screen. For example, "9876543210" (10)
                // becomes "9876", and "9876" (4) passes unchanged.
                if (mobileNumber.length() == 4 || mobileNumber.length() == 10) {
                    // a full 10-digit number is reduced to its 4-digit prefix
                    if (mobileNumber.length() == 10) {
                        mobileNumber = mobileNumber.substring(0, 4);
                        Log.d("mobile", mobileNumber);
                    }
                    // The intent carries no extras, so mobileNumber and countryCode are already
                    // set in their static fields when this is called.
                    startActivity(detailsActivity);
                } else if (mobileNumber.length() > 4 && mobileNumber.length() < 10) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MobileNumberLocatorActivity2.this);
                    builder.setTitle("Confirm");
                    builder.setMessage("Please enter a valid mobile Number");
                    builder.setPositiveButton("OK", CancelDialogListener7.INSTANCE);
                    builder.create().show();
                } else if (mobileNumber.length() < 4) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MobileNumberLocatorActivity2.this);
                    builder.setTitle("Confirm");
                    builder.setMessage("Please enter a valid mobile Number");
                    builder.setPositiveButton("OK", CancelDialogListener6.INSTANCE);
                    builder.create().show();
                } else if (mobileNumber.length() > 10) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MobileNumberLocatorActivity2.this);
                    builder.setTitle("Confirm");
                    builder.setMessage("Please enter a valid mobile Number");
                    builder.setPositiveButton("OK", CancelDialogListener8.INSTANCE);
                    builder.create().show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Closes the helper opened in onCreate before the superclass teardown runs.
        numberHelper.helper.close();
        super.onDestroy();
    }
}
