/*
 * Shows the carrier icon and location found for a phone number, looked up in a bundled database by
 * the number and country code that MobileNumberLocatorActivity holds in static fields. onCreate
 * opens the database, runs one query and keeps the resulting cursor in a field. It then picks an
 * icon from the operator name in column 3 and fills the location text either from column 4 or from
 * a fixed country name chosen by country code. The map button reads that same cursor later, turns
 * the column 4 label into a fixed coordinate pair and hands a geo: URI to whatever app handles it.
 * A native ad is requested at creation, with a second ad area revealed if that request fails, and
 * the cursor and database helper stay open until onDestroy closes them.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.cursor.match.CursorMatcher;
import app.nativead.NativeAdHelper;
import app.database.TrueCallDatabase;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.mobile.numberlocator.callerid.caller.location.tracker.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Each instance handles one lookup: the number and country code are read from the static fields
 * once, in onCreate, so showing a different number takes a new launch of this activity.
 */
public class DetailsActitity extends Activity {

    /**
     * Ad placement id read from NativeAdHelper when the activity is constructed; loadNativeAd
     * passes it to the NativeAd it creates.
     */
    public String placementId = NativeAdHelper.placementId;

    /**
     * The ad most recently requested. onAdLoaded compares the loaded ad against this field, so
     * only the request stored here is ever rendered.
     */
    public NativeAd nativeAd;

    /**
     * Result of the single lookup made in onCreate. Both the display chain in onCreate and the map
     * button handler read it, and onDestroy closes it. Column 3 is compared with operator names
     * and column 4 holds the location label.
     */
    public Cursor cursor;
    /**
     * Filled either with a fixed country name or with column 4 of the first row, depending on
     * which country-code branch of onCreate runs.
     */
    public TextView locationText;
    /**
     * Receives a drawable chosen from the operator name in column 3; several branches fall back to
     * the notavailable drawable when there is no row or no known name.
     */
    public ImageView providerIcon;
    /**
     * Written by the map button handler just before it builds the geo URI. The starting values
     * never reach the intent, because both the row and the no-row paths of the handler assign both
     * fields on every click.
     */
    public double latitude=16.5, longitude=80.64;
    /**
     * Looked up right after setContentView; its click handler is the only code that reads latitude
     * and longitude.
     */
    public Button mapButton;


    /**
     * Called from the OK button of the invalid-number alert in onCreate. It dismisses the dialog
     * and then finishes this activity, so the user goes back to the screen that started it instead
     * of seeing an empty result.
     */
    public void closeDialog(DialogInterface dialog) {
        dialog.cancel();
        this.finish();
    }

    /**
     * Keeps the default behaviour, which finishes this activity; the cursor and database are then
     * released in onDestroy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Releases what onCreate opened: the cursor first, then the helper's database connection, and
     * only then the framework teardown in super.onDestroy. Both fields are assigned in onCreate,
     * so this relies on onCreate having run through the query.
     */
    @Override
    public void onDestroy() {
        cursor.close();
        dbHelper.helper.close();
        super.onDestroy();
    }

    /**
     * Created and opened in onCreate and left open until onDestroy, so the cursor it produced
     * stays readable for the map button, which may be tapped long after onCreate returns.
     */
    public TrueCallDatabase dbHelper;
    /**
     * Host view that showNativeAd inflates the ad layout into; it is looked up on each
     * showNativeAd call rather than in onCreate.
     */
    public RelativeLayout fbNativeContainer;
    /**
     * The custom ad layout inflated by the latest showNativeAd call; the title, body, icon, media
     * and call-to-action views are all found inside it.
     */
    public LinearLayout nativeAdView;
    /**
     * Alternative ad area. onCreate hides it, and only the ad listener's onError makes it visible
     * again.
     */
    public LinearLayout adContainer;

    /**
     * Sets up the screen in a fixed order: layout, map button, ad request, alternative ad area,
     * click listener, then the database lookup and the display. The display is one long chain
     * keyed on MobileNumberLocatorActivity.countryCode; each branch decides the location text and
     * the icon from the first row of the cursor, and the map button reuses that cursor when
     * clicked.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before any findViewById call, since those search the layout set here;
        // without it every lookup below returns null.
        setContentView(R.layout.activity_details_actitity);
        mapButton = (Button) findViewById(R.id.show_map);

        // The ad request starts here, before adContainer is assigned. The listener's onError reads
        // adContainer, so that field has to be set by the time the callback runs.
        loadNativeAd();

        adContainer =  findViewById( R.id.admob_adv_nativead_layout_det );
        // Hidden until the native ad fails to load; onError in loadNativeAd shows it.
        adContainer.setVisibility(View.GONE);

        Button btn_refresh =  findViewById(R.id.btn_refresh_det);
        CheckBox cb_start_muted =  findViewById(R.id.cb_start_muted_det);
        final TextView tv_video_status =  findViewById(R.id.tv_video_status_det);

        // The handler runs on a click after onCreate has finished, so it sees the cursor assigned
        // further down. It first turns the location label into coordinates, then opens a map with
        // them.
        mapButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {
                // With rows, a region label that CursorMatcher reports as matching column 4
                // decides the coordinates; with no rows the fallback pair in the outer else is
                // used.
                if (cursor.getCount() > 0) {
                    // Each test asks CursorMatcher about column 4, the same column onCreate shows
                    // as the location text. The labels are passed exactly as written, including
                    // doubled or trailing spaces, so changing a label's spacing changes the value
                    // it is tested against.
                    if (CursorMatcher.matches(cursor, 4,"Andhra Pradesh Telecom Region")) {
                        latitude = 16.5;
                        longitude = 80.64;
                    } else if (CursorMatcher.matches(cursor, 4,"WestBengal Telecom Region")) {
                        latitude = 22.5667;
                        longitude = 88.3667;
                    } else if (CursorMatcher.matches(cursor, 4,"Uttar Pradesh(W) & Uttarakhand Telecom Region")) {
                        latitude = 26.85;
                        longitude = 80.91;
                    } else if (CursorMatcher.matches(cursor, 4,"Uttar Pradesh(E) Telecom Region")) {
                        latitude = 26.85;
                        longitude = 80.91;
                    } else if (CursorMatcher.matches(cursor, 4,"TamilNadu Telecom Region")) {
                        latitude = 13.09;
                        longitude = 80.27;
                    } else if (CursorMatcher.matches(cursor, 4,"Rajasthan Telecom Region")) {
                        latitude = 26.5727;
                        longitude = 73.8390;
                    } else if (CursorMatcher.matches(cursor, 4,"Punjab Telecom Region")) {
                        latitude = 30.79;
                        longitude = 76.78;
                    } else if (CursorMatcher.matches(cursor, 4,"Orissa Telecom Region")) {
                        latitude = 20.15;
                        longitude = 85.5;
                    } else if (CursorMatcher.matches(cursor, 4,"NorthEastIndia Telecom Region")) {
                        latitude = 26.00;
                        longitude = 92.7;
                    } else if (CursorMatcher.matches(cursor, 4,"Mumbai  Telecom Region")) {
                        latitude = 18.9750;
                        longitude = 72.8258;
                    } else if (CursorMatcher.matches(cursor, 4,"Maharashtra Telecom Region")) {
                        latitude = 18.9750;
                        longitude = 72.8258;
                    } else if (CursorMatcher.matches(cursor, 4,"Madhya Pradesh & Chhattisgarh Telecom  Region")) {
                        latitude = 23.25;
                        longitude = 77.417;
                    } else if (CursorMatcher.matches(cursor, 4,"Kolkata Telecom Region")) {
                        latitude = 22.5667;
                        longitude = 88.3667;
                    } else if (CursorMatcher.matches(cursor, 4,"Kerala Telecom Region")) {
                        latitude = 8.5074;
                        longitude = 76.9730;
                    } else if (CursorMatcher.matches(cursor, 4,"Karnataka Telecom Region")) {
                        latitude = 12.9702;
                        longitude = 77.5603;
                    } else if (CursorMatcher.matches(cursor, 4,"Jammu&Kashmir Telecom Region")) {
                        latitude = 33.45;
                        longitude = 76.24;
                    } else if (CursorMatcher.matches(cursor, 4,"Himachal Pradesh Telecom Region")) {
                        latitude = 31.1033;
                        longitude = 77.1722;
                    } else if (CursorMatcher.matches(cursor, 4,"Haryana Telecom Region")) {
                        latitude = 30.73;
                        longitude = 76.78;
                    } else if (CursorMatcher.matches(cursor, 4,"Gujarat Telecom Region")) {
                        latitude = 23.2167;
                        longitude = 72.6833;
                    } else if (CursorMatcher.matches(cursor, 4,"Delhi Telecom Region")) {
                        latitude = 28.6139;
                        longitude = 77.2090;
                    } else if (CursorMatcher.matches(cursor, 4,"Chennai Telecom Region")) {
                        latitude = 13.0827;
                        longitude = 80.2707;
                    } else if (CursorMatcher.matches(cursor, 4,"Bihar & Jharkhand Telecom Region")) {
                        latitude = 25.37;
                        longitude = 85.13;
                    } else if (CursorMatcher.matches(cursor, 4,"Assam Telecom Region")) {
                        latitude = 26.14;
                        longitude = 91.77;
                    }


                    // This chain decides the coordinates handed to the map, because every path
                    // through it, the closing else included, assigns both latitude and longitude.
                    // Within it the first label reported as a match wins, so order matters only
                    // when two labels could match one value.
                    if (CursorMatcher.matches(cursor, 4,"Andhra Pradesh Telecom Region")) {
                        // Example: a row whose column 4 matches "Andhra Pradesh Telecom Region"
                        // yields 16.5 and 80.64, the same pair the fields start with, which the
                        // format below writes as geo:16.500000,80.640000.
                        latitude = 16.5;
                        longitude = 80.64;
                    } else if (CursorMatcher.matches(cursor, 4,"WestBengal Telecom Region")) {
                        latitude = 22.5667;
                        longitude = 88.3667;
                    } else if (CursorMatcher.matches(cursor, 4,"Uttar Pradesh(W) & Uttarakhand Telecom Region")) {
                        latitude = 26.85;
                        // Both Uttar Pradesh labels resolve to one coordinate pair, so either of
                        // them opens the map at the same point.
                        longitude = 80.91;
                    } else if (CursorMatcher.matches(cursor, 4,"Uttar Pradesh(E) Telecom Region")) {
                        latitude = 26.85;
                        longitude = 80.91;
                    } else if (CursorMatcher.matches(cursor, 4,"TamilNadu Telecom Region")) {
                        latitude = 13.09;
                        longitude = 80.27;
                    } else if (CursorMatcher.matches(cursor, 4,"Rajasthan Telecom Region")) {
                        latitude = 26.5727;
                        longitude = 73.8390;
                    } else if (CursorMatcher.matches(cursor, 4,"Punjab Telecom Region")) {
                        latitude = 30.79;
                        longitude = 76.78;
                    } else if (CursorMatcher.matches(cursor, 4,"Orissa Telecom Region")) {
                        latitude = 20.15;
                        longitude = 85.5;
                    } else if (CursorMatcher.matches(cursor, 4,"NorthEastIndia Telecom Region")) {
                        latitude = 26.00;
                        longitude = 92.7;
                    } else if (CursorMatcher.matches(cursor, 4,"Mumbai  Telecom Region")) {
                        latitude = 18.9750;
                        // The Mumbai and Maharashtra labels share one pair of coordinates, as do
                        // the Kolkata and WestBengal labels.
                        longitude = 72.8258;
                    } else if (CursorMatcher.matches(cursor, 4,"Maharashtra Telecom Region")) {
                        latitude = 18.9750;
                        longitude = 72.8258;
                    } else if (CursorMatcher.matches(cursor, 4,"Madhya Pradesh & Chhattisgarh Telecom  Region")) {
                        latitude = 23.25;
                        longitude = 77.417;
                    } else if (CursorMatcher.matches(cursor, 4,"Kolkata Telecom Region")) {
                        latitude = 22.5667;
                        longitude = 88.3667;
                    } else if (CursorMatcher.matches(cursor, 4,"Kerala Telecom Region")) {
                        latitude = 8.5074;
                        longitude = 76.9730;
                    } else if (CursorMatcher.matches(cursor, 4,"Karnataka Telecom Region")) {
                        latitude = 12.9702;
                        longitude = 77.5603;
                    } else if (CursorMatcher.matches(cursor, 4,"Jammu&Kashmir Telecom Region")) {
                        latitude = 33.45;
                        longitude = 76.24;
                    } else if (CursorMatcher.matches(cursor, 4,"Himachal Pradesh Telecom Region")) {
                        latitude = 31.1033;
                        longitude = 77.1722;
                    } else if (CursorMatcher.matches(cursor, 4,"Haryana Telecom Region")) {
                        latitude = 30.73;
                        longitude = 76.78;
                    } else if (CursorMatcher.matches(cursor, 4,"Gujarat Telecom Region")) {
                        latitude = 23.2167;
                        longitude = 72.6833;
                    } else if (CursorMatcher.matches(cursor, 4,"Delhi Telecom Region")) {
                        // Example: a column 4 value matching "Delhi Telecom Region" sets 28.6139
                        // and 77.2090, which become geo:28.613900,77.209000 in the intent below.
                        latitude = 28.6139;
                        longitude = 77.2090;
                    } else if (CursorMatcher.matches(cursor, 4,"Chennai Telecom Region")) {
                        latitude = 13.0827;
                        longitude = 80.2707;
                    } else if (CursorMatcher.matches(cursor, 4,"Bihar & Jharkhand Telecom Region")) {
                        latitude = 25.37;
                        longitude = 85.13;
                    } else if (CursorMatcher.matches(cursor, 4,"Assam Telecom Region")) {
                        latitude = 26.14;
                        longitude = 91.77;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Italy")) {
                        // These country and city labels are tested against the same column 4 that
                        // the other country-code branches of onCreate show as location text when
                        // the lookup returned rows.
                        latitude = 41.9000;
                        longitude = 12.4833;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Pakistan")) {
                        latitude = 33.6667;
                        longitude = 73.1667;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"New Zealand")) {
                        // A negative latitude lies south of the equator; %f keeps the minus sign,
                        // so this pair becomes geo:-42.000000,174.000000.
                        latitude = -42.0000;
                        longitude = 174.0000;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"United Kingdom")) {
                        latitude = 51.5000;
                        // A negative longitude lies west of the prime meridian; the URI for this
                        // pair is geo:51.500000,-0.116700.
                        longitude = -0.1167;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Colombia")) {
                        latitude = 4.5833;
                        longitude = -74.0667;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Malaysia")) {
                        latitude = 3.1333;
                        longitude = 101.7000;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Iran")) {
                        latitude = 32.0000;
                        longitude = 53.0000;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Boston ")) {
                        // This label and the next two resolve to one shared pair, so all three
                        // open the map at the same point.
                        latitude = 42.3601;
                        longitude = -71.0589;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"US Region")) {
                        latitude = 42.3601;
                        longitude = -71.0589;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Cambridge")) {
                        latitude = 42.3601;
                        longitude = -71.0589;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Germany")) {
                        latitude = 52.5167;
                        longitude = 13.3833;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Takano")) {
                        // This label and the next two also share one coordinate pair.
                        latitude = 35.6833;
                        longitude = 139.7667;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Niijima island")) {
                        latitude = 35.6833;
                        longitude = 139.7667;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Kashihara")) {
                        latitude = 35.6833;
                        longitude = 139.7667;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Saudi ")) {
                        // The label keeps its trailing space, the same string the 966 branch of
                        // onCreate uses as its fixed location text.
                        latitude = 24.0000;
                        longitude = 45.0000;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Nigeria")) {
                        latitude = 8.0000;
                        longitude = 10.0000;
                    }

                    else if ((CursorMatcher.matches(cursor, 4,"China"))) {
                        latitude = 35.0000;
                        longitude = 103.0000;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"South Africa")) {
                        latitude = -30.0000;
                        longitude = 25.0000;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Sri Lanka")) {
                        latitude = 7.0000;
                        longitude = 81.0000;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Switzerland")) {
                        latitude = 46.8333;
                        longitude = 8.3333;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Thailand")) {
                        latitude = 13.75;
                        longitude = 100.4833;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Hong Kong")) {
                        latitude = 22.2783;
                        longitude = 114.1747;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Indonesia")) {
                        latitude = -6.1750;
                        longitude = 106.8283;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Poland")) {
                        latitude = 52.2167;
                        longitude = 21.0333;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Madrid,Spain")) {
                        latitude = 40.4000;
                        longitude = -3.7167;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Kampala")) {
                        latitude = 0.3136;
                        longitude = 32.5811;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Sudan")) {
                        latitude = 15.0000;
                        longitude = 32.0000;
                    }

                    else if (CursorMatcher.matches(cursor, 4,"Zimbabwe")) {
                        latitude = -17.8333;
                        longitude = 31.0500;
                    }

                    else if (CursorMatcher.matches(cursor, 4," Buenos Aires")) {
                        latitude = -34.6033;
                        longitude = -58.3817;
                    }

                    else
                    {
                        // Used when rows exist but column 4 matches none of the labels above; the
                        // no-row path below assigns the same pair.
                        latitude = 21.00;
                        longitude = 78.00;
                    }
                }

                else
                {
                    // A lookup with no rows still opens the map, at the fallback point, as
                    // geo:21.000000,78.000000.
                    latitude = 21.00;
                    longitude = 78.00;
                }

                // The launch is wrapped so a failure, such as no installed app handling geo: URIs
                // (ActivityNotFoundException), only prints a stack trace; the activity then stays
                // open because finish is not reached.
                try {
                    if(cursor.getCount() > 0) {
                        // Locale.ENGLISH forces a dot as decimal separator. In a locale that
                        // writes decimals with a comma, %f would produce text such as 16,500000,
                        // breaking the comma that separates latitude from longitude in the URI. %f
                        // prints six decimals, so 16.5 becomes 16.500000.
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(String.format(Locale.ENGLISH, "geo:%f,%f", latitude, longitude)));
                        // The intent is started from the application context rather than the
                        // activity, and starting an activity from a non-activity context requires
                        // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplicationContext().startActivity(intent);
                        // Finishing after the hand-off means that leaving the map app does not
                        // return to this screen but to the one before it.
                        finish();
                    } else {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(String.format(Locale.ENGLISH, "geo:%f,%f", latitude, longitude)));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplicationContext().startActivity(intent);
                        finish();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

        });
        // The icon and text views are looked up here, before the display chain below writes to
        // them.
        providerIcon = (ImageView) findViewById(R.id.network_provider);
        locationText = (TextView) findViewById(R.id.location);

        // The helper is built on the application context. createDatabase and open are called, in
        // that order, before queryNumber, and the helper then stays open until onDestroy.
        dbHelper = new TrueCallDatabase(getApplicationContext());
        dbHelper.createDatabase();
        dbHelper.open();

        // mobileNumber and countryCode are static fields of MobileNumberLocatorActivity and must be
        // set before this screen starts. countryCode must not be null, since every branch below
        // calls equalsIgnoreCase on it; mobileNumber may be null in the "91" path.
        cursor = dbHelper.queryNumber(MobileNumberLocatorActivity.mobileNumber, MobileNumberLocatorActivity.countryCode);
        // Logs the country code under the mobile number as tag; both come straight from the static
        // fields the query used.
        Log.d(MobileNumberLocatorActivity.mobileNumber, MobileNumberLocatorActivity.countryCode);

        // Every branch below checks this row count; zero rows means there is no operator or
        // location data for the number.
        Log.d("Main Size",cursor.getCount()+"");

        // countryCode is compared as a whole string, ignoring case, so it must be the bare digits:
        // "91" takes this branch, while "+91" or "091" matches none of the codes and leaves both
        // views as the layout defines them.
        if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("91")) {

            // Under this code an empty result counts as an invalid number: an alert is shown whose
            // OK button closes the screen through closeDialog, and the icon and text are left
            // unset.
            if (cursor.getCount() <= 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Location");
                builder.setMessage("Please enter a Valid mobile number");
                // The dialog has only a positive button; dismissing it another way, such as with
                // the back key, does not go through closeDialog and leaves this screen open.
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        closeDialog(dialog);
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                // A null number with rows shows the idea drawable and never reads the row, so
                // locationText keeps its layout text; only a non-null number reads columns 3 and
                // 4.
                if (MobileNumberLocatorActivity.mobileNumber == null) {
                    providerIcon.setImageResource(R.drawable.idea);
                } else {
                    // getString reads from the current row, so the cursor has to be moved onto the
                    // first row before any column is read. Only that first row is used, even if
                    // the query returned several.
                    cursor.moveToFirst();
                    // The operator name in column 3 is compared, ignoring case, with each name in
                    // turn, and the first equal name picks the drawable. Column 3 is read again
                    // for every comparison and must not be null, since equalsIgnoreCase is called
                    // on it. Example: "VODAFONE" equals "vodafone" ignoring case and selects
                    // R.drawable.vodafone.
                    if (cursor.getString(3).equalsIgnoreCase("idea")) {
                        providerIcon.setImageResource(R.drawable.idea);
                    } else if (cursor.getString(3).equalsIgnoreCase("airtel")) {
                        providerIcon.setImageResource(R.drawable.airtel);
                    } else if (cursor.getString(3).equalsIgnoreCase("vodafone")) {
                        providerIcon.setImageResource(R.drawable.vodafone);
                    } else if (cursor.getString(3).equalsIgnoreCase("aircel")) {
                        providerIcon.setImageResource(R.drawable.aircel);
                    } else if (cursor.getString(3).equalsIgnoreCase("RELIANCE CDMA")) {
                        // RELIANCE CDMA here and RELIANCE GSM further down both select the
                        // relliance drawable.
                        providerIcon.setImageResource(R.drawable.relliance);
                    } else if (cursor.getString(3).equalsIgnoreCase("CELLONE GSM")) {
                        providerIcon.setImageResource(R.drawable.cellone);
                    } else if (cursor.getString(3).equalsIgnoreCase("LOOP MOBILE")) {
                        providerIcon.setImageResource(R.drawable.loop);
                    } else if (cursor.getString(3).equalsIgnoreCase("TATA INDICOM")) {
                        providerIcon.setImageResource(R.drawable.tataindicom);
                    } else if (cursor.getString(3).equalsIgnoreCase("DATACOM")) {
                        providerIcon.setImageResource(R.drawable.datacom);
                    } else if (cursor.getString(3).equalsIgnoreCase("ETISALAT")) {
                        providerIcon.setImageResource(R.drawable.etisalat);
                    } else if (cursor.getString(3).equalsIgnoreCase("DOLPHIN")) {
                        providerIcon.setImageResource(R.drawable.dolphin);
                    } else if (cursor.getString(3).equalsIgnoreCase("RELIANCE GSM")) {
                        providerIcon.setImageResource(R.drawable.relliance);
                    } else if (cursor.getString(3).equalsIgnoreCase("UNINOR")) {
                        providerIcon.setImageResource(R.drawable.uninor);
                    } else if (cursor.getString(3).equalsIgnoreCase("S TEL")) {
                        providerIcon.setImageResource(R.drawable.stel);
                    } else if (cursor.getString(3).equalsIgnoreCase("MTS CDMA")) {
                        providerIcon.setImageResource(R.drawable.mts);
                    } else if (cursor.getString(3).equalsIgnoreCase("TATA DOCOMO")) {
                        providerIcon.setImageResource(R.drawable.docomo);
                    } else if (cursor.getString(3).equalsIgnoreCase("CELLONE GSM")) {
                        providerIcon.setImageResource(R.drawable.cellone);
                    } else if (cursor.getString(3).equalsIgnoreCase("PING CDMA")) {
                        providerIcon.setImageResource(R.drawable.ping);
                    } else if (cursor.getString(3).equalsIgnoreCase("SPICE")) {
                        providerIcon.setImageResource(R.drawable.spice);
                    } else if (cursor.getString(3).equalsIgnoreCase("T24 (BIG BAZAAR)")) {
                        providerIcon.setImageResource(R.drawable.t24);
                    } else if (cursor.getString(3).equalsIgnoreCase("VIRGIN MOBILE GSM")) {
                        providerIcon.setImageResource(R.drawable.virgin);
                    } else if (cursor.getString(3).equalsIgnoreCase("WIND")) {
                        providerIcon.setImageResource(R.drawable.wind);
                    } else if (cursor.getString(3).equalsIgnoreCase("H3G")) {
                        // This list also holds operator names used by the other country-code
                        // branches, so a row under code 91 that carries one of them still gets
                        // that operator's icon.
                        providerIcon.setImageResource(R.drawable.h3g);
                    } else if (cursor.getString(3).equalsIgnoreCase("Mobilink")) {
                        providerIcon.setImageResource(R.drawable.mobilink);
                    } else if (cursor.getString(3).equalsIgnoreCase("Zong")) {
                        providerIcon.setImageResource(R.drawable.zong);
                    } else if (cursor.getString(3).equalsIgnoreCase("SCOM")) {
                        providerIcon.setImageResource(R.drawable.scom);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("Isle of Man")) {
                        providerIcon.setImageResource(R.drawable.ilse);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("Comcel")) {
                        providerIcon.setImageResource(R.drawable.comcel);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("DiGi")) {
                        providerIcon.setImageResource(R.drawable.digi);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("RighTel")) {
                        providerIcon.setImageResource(R.drawable.rightel);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("MTN Irancell")) {
                        // MTN Irancell here and MTN further down both select the irn drawable in
                        // this branch.
                        providerIcon.setImageResource(R.drawable.irn);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("AT&T")) {
                        providerIcon.setImageResource(R.drawable.att);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("Verizon")) {
                        providerIcon.setImageResource(R.drawable.verizon);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("Verizon")) {
                        providerIcon.setImageResource(R.drawable.verizon);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("T-Mobile")) {
                        providerIcon.setImageResource(R.drawable.tmobile);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("E-Plus")) {
                        providerIcon.setImageResource(R.drawable.eplus);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("STC")) {
                        providerIcon.setImageResource(R.drawable.stc);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("Mobily")) {
                        providerIcon.setImageResource(R.drawable.mobily);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                        providerIcon.setImageResource(R.drawable.zain);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("Visafone")) {
                        providerIcon.setImageResource(R.drawable.visafone);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("China Unicom")) {
                        providerIcon.setImageResource(R.drawable.chinaunicom);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("Telkom Mobile")) {
                        // Telkom Mobile here and Natel D just below both select the telcom
                        // drawable in this branch.
                        providerIcon.setImageResource(R.drawable.telcom);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
                        providerIcon.setImageResource(R.drawable.telcom);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("Matrix")) {
                        providerIcon.setImageResource(R.drawable.matrix);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("MTN")) {
                        providerIcon.setImageResource(R.drawable.irn);
                    }

                    else if (cursor.getString(3).equalsIgnoreCase("Net One")) {
                        providerIcon.setImageResource(R.drawable.netone);
                    }

                    else {
                        // Any name not listed above falls through to notavailable, so in this
                        // branch the icon is always replaced once a row has been read.
                        providerIcon.setImageResource(R.drawable.notavailable);
                    }

                    // The location label comes from column 4 of the same first row; it is also the
                    // value the map button later tests against its region labels.
                    locationText.setText(cursor.getString(4));

                }
            }

        } else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("92")) {
            // Code 92 writes a fixed country text and this branch never replaces it with column 4,
            // so every number under this code shows the same location text.
            locationText.setText("Pakisthan");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                // Only the icon depends on the row here: Mobilink, Zong and SCOM get their own
                // drawable, while any other name, or no row at all, gets notavailable.
                if (cursor.getString(3).equalsIgnoreCase("Mobilink")) {
                    providerIcon.setImageResource(R.drawable.mobilink);
                } else if (cursor.getString(3).equalsIgnoreCase("Zong")) {
                    providerIcon.setImageResource(R.drawable.zong);
                } else if (cursor.getString(3).equalsIgnoreCase("SCOM")) {
                    providerIcon.setImageResource(R.drawable.scom);
                } else {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }
            }
            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }
        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("64")) {
            // Fixed text, and column 4 is not read in this branch. A row whose operator is not
            // Vodafone leaves the icon unchanged, because only the no-row path assigns
            // notavailable.
            locationText.setText("New  Zealand");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerIcon.setImageResource(R.drawable.vodafone);
                }
            }
            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }
        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("60")) {
            // Same shape as the 64 branch: fixed text, DiGi as the only recognised name, and an
            // unchanged icon for any other name in the row.
            locationText.setText("Malaysia");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("DiGi")) {
                    providerIcon.setImageResource(R.drawable.digi);
                }
            }
            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }
        }
        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("57")) {
            // Fixed text "Columbia" is kept for every number under code 57; only the Comcel name
            // changes the icon when a row exists.
            locationText.setText("Columbia");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("Comcel")) {
                    providerIcon.setImageResource(R.drawable.comcel);
                }
            }
            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }
        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("44")) {
            // The only name checked here is "Isle of Man"; another name in column 3 leaves the
            // icon as it was, while no row gives notavailable.
            locationText.setText("United Kingdom");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("Isle of Man")) {
                    providerIcon.setImageResource(R.drawable.ilse);
                }
            }
            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }
        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("39")) {
            // Four names are checked for code 39, and TIM maps to notavailable explicitly. With no
            // closing else, any other name leaves the icon unchanged, and the location text stays
            // the fixed country name.
            locationText.setText("Italy");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("WIND")) {
                    providerIcon.setImageResource(R.drawable.wind);
                }

                else if (cursor.getString(3).equalsIgnoreCase("TIM")) {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerIcon.setImageResource(R.drawable.vodafone);
                }

                else if (cursor.getString(3).equalsIgnoreCase("H3G")) {
                    providerIcon.setImageResource(R.drawable.h3g);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }
        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("98")) {
            // From this branch on, the fixed name is only a placeholder: when the lookup returned
            // rows, the check at the end of the branch overwrites it with column 4.
            locationText.setText("Iran");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("MTN Irancell")) {
                    providerIcon.setImageResource(R.drawable.irn);
                }

                else if (cursor.getString(3).equalsIgnoreCase("RighTel")) {
                    providerIcon.setImageResource(R.drawable.rightel);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }

            // Runs after the icon choice and repeats the row-count test; the cursor is still on
            // the first row from moveToFirst above, so column 4 is read from that row.
            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("1")) {
            // Same shape as the 98 branch: fixed text first, an icon for AT&T or Verizon with
            // notavailable otherwise, then column 4 replaces the text when rows exist.
            locationText.setText("USA");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("AT&T")) {
                    providerIcon.setImageResource(R.drawable.att);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Verizon")) {
                    providerIcon.setImageResource(R.drawable.verizon);
                } else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("49")) {
            // T-Mobile and E-Plus are the recognised names under code 49; anything else, or no
            // row, gets notavailable.
            locationText.setText("Germany");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("T-Mobile")) {
                    providerIcon.setImageResource(R.drawable.tmobile);
                }

                else if (cursor.getString(3).equalsIgnoreCase("E-Plus")) {
                    providerIcon.setImageResource(R.drawable.eplus);
                } else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("81")) {
            // NTT DOCOMO selects the docomo drawable, the same one TATA DOCOMO selects in the 91
            // branch.
            locationText.setText("Japan");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("NTT DOCOMO")) {
                    providerIcon.setImageResource(R.drawable.docomo);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("81")) {
            locationText.setText("Japan");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("T-Mobile")) {
                    providerIcon.setImageResource(R.drawable.tmobile);
                }

                else if (cursor.getString(3).equalsIgnoreCase("E-Plus")) {
                    providerIcon.setImageResource(R.drawable.eplus);
                } else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("966")) {
            // The fixed text keeps its trailing space as written; when rows exist it is replaced
            // by column 4 anyway.
            locationText.setText("Saudi ");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("STC")) {
                    providerIcon.setImageResource(R.drawable.stc);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Mobily")) {
                    providerIcon.setImageResource(R.drawable.mobily);
                }  else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerIcon.setImageResource(R.drawable.zain);
                }
                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("61")) {
            // The three operator names and drawables checked here are the same as in the 966
            // branch.
            locationText.setText("Australia");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("STC")) {
                    providerIcon.setImageResource(R.drawable.stc);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Mobily")) {
                    providerIcon.setImageResource(R.drawable.mobily);
                }  else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerIcon.setImageResource(R.drawable.zain);
                }
                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("234"))  {
            // Besides the usual icon and text logic, this branch logs the row count and, when a
            // row exists, the raw column 3 value under the tag details.
            locationText.setText("Nigeria");

            Log.d("Nigeria SIZE",cursor.getCount()+"");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                Log.d("details", cursor.getString(3));

                if (cursor.getString(3).equalsIgnoreCase("Airtel")) {
                    providerIcon.setImageResource(R.drawable.airtel);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Visafone")) {
                    providerIcon.setImageResource(R.drawable.visafone);
                }
                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("86")) {
            // China Unicom is the only name with its own drawable under code 86; the text is
            // replaced by column 4 when rows exist.
            locationText.setText("China");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("China Unicom")) {
                    providerIcon.setImageResource(R.drawable.chinaunicom);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("27")) {
            // Telkom Mobile selects the telcom drawable, as it does in the 91 branch.
            locationText.setText("South Africa");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("Telkom Mobile")) {
                    providerIcon.setImageResource(R.drawable.telcom);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("94")) {
            // Airtel and Vodafone are recognised under code 94, each with the drawable the 91
            // branch uses for it.
            locationText.setText("Sri Lanka");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("Airtel")) {
                    providerIcon.setImageResource(R.drawable.airtel);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerIcon.setImageResource(R.drawable.vodafone);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("41")) {
            // Natel D is matched but mapped to notavailable, the same result as the closing else;
            // only Vodafone and Zain get their own drawables here.
            locationText.setText("Switzerland");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerIcon.setImageResource(R.drawable.vodafone);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerIcon.setImageResource(R.drawable.zain);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("66")) {
            // Same operator checks and outcomes as the 41 branch, with a different fixed country
            // text.
            locationText.setText("Thailand");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerIcon.setImageResource(R.drawable.vodafone);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerIcon.setImageResource(R.drawable.zain);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("852")) {
            // Same operator checks and outcomes as the 41 branch; column 4 replaces the text when
            // rows exist.
            locationText.setText("Hong Kong");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerIcon.setImageResource(R.drawable.vodafone);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerIcon.setImageResource(R.drawable.zain);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("852")) {
            locationText.setText("Hong Kong");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("62")) {
            // Matrix, Vodafone and Zain are the names checked under code 62, each compared
            // ignoring case only.
            locationText.setText("Indonesia");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("Matrix ")) {
                    providerIcon.setImageResource(R.drawable.matrix);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerIcon.setImageResource(R.drawable.vodafone);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerIcon.setImageResource(R.drawable.zain);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("48")) {
            // Same checks as the 62 branch; only the fixed placeholder text differs.
            locationText.setText("Poland");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("Matrix ")) {
                    providerIcon.setImageResource(R.drawable.matrix);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerIcon.setImageResource(R.drawable.vodafone);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerIcon.setImageResource(R.drawable.zain);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("34")) {
            // Same checks as the 62 branch, with "Spain" as the placeholder text.
            locationText.setText("Spain");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("Matrix ")) {
                    providerIcon.setImageResource(R.drawable.matrix);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerIcon.setImageResource(R.drawable.vodafone);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerIcon.setImageResource(R.drawable.zain);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("256")) {
            // In this branch MTN selects the mts drawable, while the 91 branch maps MTN to irn.
            locationText.setText("Kampala,Uganda");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("MTN")) {
                    providerIcon.setImageResource(R.drawable.mts);
                }


                else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerIcon.setImageResource(R.drawable.vodafone);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerIcon.setImageResource(R.drawable.zain);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("249")) {
            // Same checks and drawables as the 256 branch; the placeholder text is replaced by
            // column 4 when rows exist.
            locationText.setText("Sudan");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("MTN")) {
                    providerIcon.setImageResource(R.drawable.mts);
                }


                else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerIcon.setImageResource(R.drawable.vodafone);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerIcon.setImageResource(R.drawable.zain);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("263")) {
            // Net One selects the netone drawable here; Vodafone and Zain are checked as in the
            // branches above.
            locationText.setText("Zimbabwe");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("Net One")) {
                    providerIcon.setImageResource(R.drawable.netone);
                }


                else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerIcon.setImageResource(R.drawable.vodafone);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerIcon.setImageResource(R.drawable.zain);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

        else if (MobileNumberLocatorActivity.countryCode.equalsIgnoreCase("54")) {
            // Last branch of the chain. A country code not listed anywhere leaves the icon and
            // text as the layout defines them, while the map button still works from whatever
            // column 4 holds.
            locationText.setText(" Buenos Aires,Argentina");

            if(cursor.getCount() > 0) {
                cursor.moveToFirst();

                if (cursor.getString(3).equalsIgnoreCase("Net One")) {
                    providerIcon.setImageResource(R.drawable.netone);
                }


                else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
                    providerIcon.setImageResource(R.drawable.vodafone);
                }

                else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
                    providerIcon.setImageResource(R.drawable.zain);
                }

                else  {
                    providerIcon.setImageResource(R.drawable.notavailable);
                }

            }

            else {
                providerIcon.setImageResource(R.drawable.notavailable);
            }


            if(cursor.getCount() > 0) {
                locationText.setText(cursor.getString(4));
            }

        }

    }

    /**
     * Returning true makes the inflated menu show; every item leads to the settings screen through
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Ignores which item was chosen: any selection starts Mobile_SettingsActivity with request
     * code 0 and reports the event as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivityForResult(new Intent(getApplicationContext(),
                Mobile_SettingsActivity.class), 0);
        return true;
    }

    /**
     * Creates a fresh NativeAd for placementId, stores it in the nativeAd field, attaches a
     * listener and starts the request; the outcome arrives through the listener. Only onError and
     * onAdLoaded act: a failure reveals the alternative ad area, and a success renders the ad
     * through showNativeAd.
     */
    public final void loadNativeAd() {

        // The field is assigned before loadAd because onAdLoaded compares the loaded ad against
        // it; a later call to this method replaces the field, so a callback for the earlier
        // request is then ignored.
        nativeAd = new NativeAd(this, placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            // Media download, click and impression events need no handling on this screen, so
            // these callbacks are left empty.
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                int errorCode=adError.getErrorCode();
                // On any load error the alternative ad area hidden in onCreate becomes visible;
                // the failed ad's layout is never inflated.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only show the ad this listener was registered for
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }


                // showNativeAd receives the field, which the guard above has just confirmed is the
                // same object as ad.
                showNativeAd(nativeAd);


            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    /**
     * Puts the loaded ad on screen: inflates the custom layout into the fb_native_det container,
     * adds the AdChoices control, fills the text views from the ad and registers the views for
     * interaction. It reads the ad's text right away, so the ad must already be loaded; onAdLoaded
     * is its only caller in this class.
     */
    public void showNativeAd(NativeAd nativeAd) {
        // Detaches the ad from any views registered earlier, before it is registered again at the
        // end of this method.
        nativeAd.unregisterView();

        fbNativeContainer = (RelativeLayout) findViewById(R.id.fb_native_det);
        LayoutInflater inflater = LayoutInflater.from(this);

        // Add the Ad view into the ad container.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.custom_nativead_fb, fbNativeContainer, false);
        // inflate was given the container as parent but with attachToRoot false, so the view gets
        // the container's layout params without being attached; addView attaches it here. Each
        // call adds another child to the container.
        fbNativeContainer.addView(nativeAdView);

        // Activity.findViewById searches the whole window, which since the addView above includes
        // the inflated ad layout.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // Index 0 places the AdChoices control ahead of any other child already in its container.
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);

        // Setting the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action; its text is still set on the next line.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the call-to-action button is in the clickable list; the media view and icon are
        // passed separately to registerViewForInteraction.
        clickableViews.add(nativeAdCallToAction);

        // Register the CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

}
