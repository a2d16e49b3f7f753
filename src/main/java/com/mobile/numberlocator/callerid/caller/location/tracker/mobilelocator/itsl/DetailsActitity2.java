/*
 * Looks up a phone number in a local database and shows its carrier logo and location label, then
 * lets the user open a map at coordinates chosen for the number's region. onCreate reads the
 * number and country code from static fields of MobileNumberLocatorActivity2 and queries
 * TrueCallDatabase. It then chooses what to display from the country code and from columns 3
 * (carrier name) and 4 (region or place label) of the first row. The same cursor stays open so the
 * map button's listener can turn column 4 into a latitude/longitude pair, and it is closed in
 * onDestroy. A Facebook native ad is requested at start; a loaded ad is bound into a container,
 * and a failure reveals a separate fallback layout instead.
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
import java.util.List;
import java.util.Locale;

/**
 * Screen state lives in public fields filled during onCreate and read later by the map click
 * listener, the ad callbacks and onDestroy; the cursor and database stay open for the whole life
 * of the activity.
 */
public class DetailsActitity2 extends Activity {
	/**
	 * Created, populated with createDatabase and opened in onCreate, in that order; its helper
	 * member is closed in onDestroy, after the cursor.
	 */
	public TrueCallDatabase databaseHelper;
	/**
	 * Receives the drawable chosen from the carrier name in column 3; most country branches fall
	 * back to the notavailable drawable when there is no row or no carrier match.
	 */
	public ImageView providerImage;
	/**
	 * Each map click assigns both values before the geo: URI is built, and the pair chosen last
	 * stays in these fields until the next click.
	 */
	public double latitude = 16.5, longitude = 80.64;
	/**
	 * Holds either a fixed country label or, for many country codes, the column 4 text of the
	 * first row, which overwrites the label whenever the query returned rows.
	 */
	public TextView locationText;
    /**
     * Result of queryNumber in onCreate, shared with the map button listener and closed in
     * onDestroy; column 3 is read as the carrier name and column 4 as the region or place label.
     */
    public Cursor cursor;

    /**
     * Copied from NativeAdHelper.placementId when the activity object is constructed, before
     * onCreate runs.
     */
    public String adPlacementId = NativeAdHelper.placementId;

	public Button showMapButton;
    /**
     * The ad currently being requested; onAdLoaded compares the delivered ad with this field, so a
     * callback carrying any other ad instance binds nothing.
     */
    public NativeAd nativeAd;
	/**
	 * Inflated from custom_nativead_fb on each bind and added under fbNativeLayout; the ad's text,
	 * media and click targets are all looked up inside it.
	 */
	public LinearLayout nativeAdView;
	public RelativeLayout fbNativeLayout;
	/**
	 * Hidden in onCreate and made visible only by the ad listener's onError, so it appears only
	 * after the native ad request fails.
	 */
	public LinearLayout adLayout;

	/**
	 * Cancels the alert and then finishes the activity, so pressing OK on the invalid-number alert
	 * built in onCreate also closes this screen.
	 */
	public void dismissDialog(DialogInterface dialog) {
		dialog.cancel();
		finish();
	}

	@Override
	public void onBackPressed() {
		// Keeps the default behaviour, which finishes the activity; the cursor and database are
		// released later in onDestroy.
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		// Closes the query result before the database it was read from; both are created in
		// onCreate, so this cleanup depends on onCreate having completed its query.
		cursor.close();
		databaseHelper.helper.close();
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.activity_details_actitity);
		showMapButton=(Button)findViewById(R.id.show_map);

		// Starts the ad request before the rest of the setup; its callbacks later use adLayout,
		// which is looked up on the next lines, and bindNativeAd, which finds its own container.
		loadNativeAd();

		adLayout = (LinearLayout)findViewById(R.id.admob_adv_nativead_layout_det);
		// Starts hidden; only the ad error callback shows it.
		adLayout.setVisibility(View.GONE);

		Button refresh = (Button)findViewById(R.id.btn_refresh_det);
		CheckBox startMuted = (CheckBox)findViewById(R.id.cb_start_muted_det);
		TextView videoStatus = (TextView)findViewById(R.id.tv_video_status_det);

		// The listener reads the shared cursor at click time, so it relies on the cursor still
		// being open and positioned by the earlier branches of onCreate.
		showMapButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				// With at least one row, the label in column 4 selects the coordinates; with no
				// rows, the matching else near the end of this if assigns the fallback pair 21,
				// 78.
				if(cursor.getCount() >0){
					// Each test passes column 4 and one exact label to CursorMatcher.matches; the
					// first label that matches assigns the pair, and when none in this chain
					// matches, latitude and longitude keep their previous values for the next
					// chain.
					if (CursorMatcher.matches(cursor,4,"Andhra Pradesh Telecom Region")) {
						latitude = 16.50d;
						longitude = 80.64d;
					}else
					if (CursorMatcher.matches(cursor,4,"WestBengal Telecom Region")) {
						latitude = 22.5667d;
						longitude = 88.3667d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Uttar Pradesh(W) & Uttarakhand Telecom Region")) {
						latitude = 26.85d;
						longitude = 80.91d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Uttar Pradesh(E) Telecom Region")) {
						latitude = 26.85d;
						longitude = 80.91d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"TamilNadu Telecom Region")) {
						latitude = 13.09d;
						longitude = 80.27d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Rajasthan Telecom Region")) {
						latitude = 26.5727d;
						longitude = 73.8390d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Punjab Telecom Region")) {
						latitude = 30.79d;
						longitude = 76.78d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Orissa Telecom Region")) {
						latitude = 20.15d;
						longitude = 85.50d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"NorthEastIndia Telecom Region")) {
						latitude = 26.00d;
						longitude = 92.70d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Mumbai  Telecom Region")) {
						latitude = 18.9750d;
						longitude = 72.8258d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Maharashtra Telecom Region")) {
						latitude = 18.9750d;
						longitude = 72.8258d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Madhya Pradesh & Chhattisgarh Telecom  Region")) {
						latitude = 23.25d;
						longitude = 77.4170d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Kolkata Telecom Region")) {
						latitude = 22.5667d;
						longitude = 88.3667d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Kerala Telecom Region")) {
						latitude = 8.5074d;
						longitude = 76.9730d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Karnataka Telecom Region")) {
						latitude = 12.9702d;
						longitude = 77.5603d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Jammu&Kashmir Telecom Region")) {
						latitude = 33.45d;
						longitude = 76.24d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Himachal Pradesh Telecom Region")) {
						latitude = 31.1033d;
						longitude = 77.1722d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Haryana Telecom Region")) {
						latitude = 30.73d;
						longitude = 76.78d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Gujarat Telecom Region")) {
						latitude = 23.2167d;
						longitude = 72.6833d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Delhi Telecom Region")) {
						latitude = 28.6139d;
						longitude = 77.2090d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Chennai Telecom Region")) {
						latitude = 13.0827d;
						longitude = 80.2707d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Bihar & Jharkhand Telecom Region")) {
						latitude = 25.37d;
						longitude = 85.13d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Assam Telecom Region")) {
						latitude = 26.14d;
						longitude = 91.77d;
					}
					// This second chain runs after the first whether or not the first matched. A
					// region named in both assigns the same pair again, and only this chain has a
					// final else, so any label named in neither chain ends at the 21, 78 fallback.
					// For example, "Kerala Telecom Region" gives 8.5074, 76.9730.
					if (CursorMatcher.matches(cursor,4,"Andhra Pradesh Telecom Region")) {
						latitude = 16.50d;
						longitude = 80.64d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"WestBengal Telecom Region")) {
						latitude = 22.5667d;
						longitude = 88.3667d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Uttar Pradesh(W) & Uttarakhand Telecom Region")) {
						latitude = 26.85d;
						longitude = 80.91d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Uttar Pradesh(E) Telecom Region")) {
						latitude = 26.85d;
						longitude = 80.91d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"TamilNadu Telecom Region")) {
						latitude = 13.09d;
						longitude = 80.27d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Rajasthan Telecom Region")) {
						latitude = 26.5727d;
						longitude = 73.8390d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Punjab Telecom Region")) {
						latitude = 30.79d;
						longitude = 76.78d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Orissa Telecom Region")) {
						latitude = 20.15d;
						longitude = 85.50d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"NorthEastIndia Telecom Region")) {
						latitude = 26.00d;
						longitude = 92.70d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Mumbai  Telecom Region")) {
						latitude = 18.9750d;
						longitude = 72.8258d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Maharashtra Telecom Region")) {
						latitude = 18.9750d;
						longitude = 72.8258d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Madhya Pradesh & Chhattisgarh Telecom  Region")) {
						latitude = 23.25d;
						longitude = 77.4170d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Kolkata Telecom Region")) {
						latitude = 22.5667d;
						longitude = 88.3667d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Kerala Telecom Region")) {
						latitude = 8.5074d;
						longitude = 76.9730d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Karnataka Telecom Region")) {
						latitude = 12.9702d;
						longitude = 77.5603d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Jammu&Kashmir Telecom Region")) {
						latitude = 33.45d;
						longitude = 76.24d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Himachal Pradesh Telecom Region")) {
						latitude = 31.1033d;
						longitude = 77.1722d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Haryana Telecom Region")) {
						latitude = 30.73d;
						longitude = 76.78d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Gujarat Telecom Region")) {
						latitude = 23.2167d;
						longitude = 72.6833d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Delhi Telecom Region")) {
						latitude = 28.6139d;
						longitude = 77.2090d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Chennai Telecom Region")) {
						latitude = 13.0827d;
						longitude = 80.2707d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Bihar & Jharkhand Telecom Region")) {
						latitude = 25.37d;
						longitude = 85.13d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Assam Telecom Region")) {
						latitude = 26.14d;
						longitude = 91.77d;
					}
					else
					// more country code start here //
					if (CursorMatcher.matches(cursor,4,"Italy")) {
						latitude = 41.90d;
						longitude = 12.4833d;
					}
					else

					if (CursorMatcher.matches(cursor,4,"Pakistan")) {
						latitude = 33.6667d;
						longitude = 73.1667d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"New Zealand")) {
						latitude = -42.00d;
						longitude = 174.00d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"United Kingdom")) {
						latitude = 51.500d;
						longitude = -0.1167d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Colombia")) {
						latitude = 4.5833d;
						longitude = -74.0667d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Malaysia")) {
						latitude = 3.1333d;
						longitude = 101.700d;
					}
					else
						if (CursorMatcher.matches(cursor,4,"Iran")) {
						latitude = 32.00d;
						longitude = 53.00d;
					}
					else
					//US

					if (CursorMatcher.matches(cursor,4,"Boston ")) {
						latitude = 42.3601d;
						longitude = -71.0589d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"US Region")) {
						latitude = 42.3601d;
						longitude = -71.0589d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Cambridge")) {
						latitude = 42.3601d;
						longitude = -71.0589d;
					}
					else
					// germany
						if (CursorMatcher.matches(cursor,4,"Germany")) {
						latitude = 52.5167d;
						longitude = 13.3833d;
					}
					else
					//Japan
						if (CursorMatcher.matches(cursor,4,"Takano")) {
						// The three labels in this group, "Takano", "Niijima island" and
						// "Kashihara", all resolve to the same pair, 35.6833, 139.7667.
						latitude = 35.6833d;
						longitude = 139.7667d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Niijima island")) {
						latitude = 35.6833d;
						longitude = 139.7667d;
					}
						else
					if (CursorMatcher.matches(cursor,4,"Kashihara")) {
						latitude = 35.6833d;
						longitude = 139.7667d;
					}
					else
					//Saudhi Arabia
						if (CursorMatcher.matches(cursor,4,"Saudi ")) {
						latitude = 24.00d;
						longitude = 45.00d;
					}
					else
					// Nigeria
					if (CursorMatcher.matches(cursor,4,"Nigeria")) {
						latitude = 8.0000d;
						longitude = 10.0000d;
					}
					else
					//China
					if (CursorMatcher.matches(cursor,4,"China")) {
						latitude = 35d;
						longitude = 103d;
					}
					else
					//South Africa
					if (CursorMatcher.matches(cursor,4,"South Africa")) {
						latitude = -30d;
						longitude = 25d;
					}
					else
					//Sri Lanka
					if (CursorMatcher.matches(cursor,4,"Sri Lanka")) {
						latitude = 7d;
						longitude = 81d;
					}
					else
					//Switzerland
					if (CursorMatcher.matches(cursor,4,"Switzerland")) {
						latitude = 46.8333d;
						longitude = 8.3333d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Thailand")) {
						latitude = 13.75d;
						longitude = 100.4833d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Hong Kong")) {
						latitude = 22.2783d;
						longitude = 114.1747d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Indonesia")) {
						latitude = -6.1750d;
						longitude = 106.8283d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Poland")) {
						latitude = 52.2167d;
						longitude = 21.0333d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Madrid,Spain")) {
						latitude = 40.4d;
						longitude = -3.7167d;
					}
					else
					if (CursorMatcher.matches(cursor,4,"Kampala")) {
						latitude = 0.3136d;
						longitude = 32.5811d;
					}
					else
					// Sudan
					if (CursorMatcher.matches(cursor,4,"Sudan")) {
						latitude = 15.0000d;
						longitude = 32.0000d;
					}
					else
				// Zimbabwe
				if (CursorMatcher.matches(cursor,4,"Zimbabwe")) {
					latitude = -17.8333d;
					longitude = 31.0500d;
				}
				else
				//Argentina
				if (CursorMatcher.matches(cursor,4," Buenos Aires")) {
					latitude =  -34.6033d;
					longitude = -58.3817d;
				}else{
					// Reached when a row exists but its column 4 label appears in neither chain,
					// so the map still receives a valid pair.
					latitude = 21.00d;
					longitude = 78.00d;
				}
				}else{
					// No rows at all: the same fallback pair is used, so the button still opens a
					// map.
					latitude = 21.00d;
					longitude = 78.00d;
				}


				/*
				 * Open the coordinates latitude and longitude in a maps app
				 */
				if (cursor.getCount() > 0) {
					try {
						Intent intent = new Intent(
								android.content.Intent.ACTION_VIEW,
								Uri.parse(String.format(Locale.ENGLISH,
										"geo:%f,%f", latitude, longitude)));
						// The activity is started from the application context rather than from
						// this Activity, and Android requires FLAG_ACTIVITY_NEW_TASK when a
						// non-Activity context starts an activity.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						getApplicationContext().startActivity(intent);
						// Closes the details screen once the map app has been launched; if
						// startActivity throws, this line is skipped and the screen stays open.
						finish();
					} catch (Exception e) {
						// A failure such as no installed app handling geo: URIs is only printed;
						// the user gets no message.
						e.printStackTrace();
					}
				} else {
					// Same launch steps for the empty-result case, using the fallback coordinates
					// assigned above.
					try {
					Intent intent = new Intent(
								android.content.Intent.ACTION_VIEW,
								Uri.parse(String.format(Locale.ENGLISH,
										"geo:%f,%f", latitude, longitude)));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					getApplicationContext().startActivity(intent);
					finish();
					} catch (Exception e) {
						e.printStackTrace();
					}
					}
				

			}
		});

		
		// Both views are looked up before the country branches below write into them.
		providerImage = (ImageView) findViewById(R.id.network_provider);
		locationText = (TextView) findViewById(R.id.location);

		// The application context ties the database object to the app rather than to this activity
		// instance.
		databaseHelper = new TrueCallDatabase(getApplicationContext());
		// createDatabase runs before open so the database exists when it is opened and then
		// queried.
		databaseHelper.createDatabase();
		databaseHelper.open();

		// The number and country code are read from static fields of MobileNumberLocatorActivity2,
		// so that activity must have set them before this one starts.
		cursor = databaseHelper.queryNumber(
				MobileNumberLocatorActivity2.mobileNumber,
				MobileNumberLocatorActivity2.countryCode);
		// The mobile number is used as the log tag and the country code as the message.
		Log.d(MobileNumberLocatorActivity2.mobileNumber,
				MobileNumberLocatorActivity2.countryCode);
		Log.d("Main Size", "" + cursor.getCount());
// The country code string selects exactly one branch, compared without regard to case. A null code
// would throw here before any branch runs, and a code matching no branch leaves both views as the
// layout created them.
if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("91")) {
	// For code 91 an empty result counts as an invalid number: an alert is shown, and its OK
	// button closes the screen through dismissDialog.
	if (cursor.getCount() <= 0) {

		AlertDialog.Builder builder = new AlertDialog.Builder(
				DetailsActitity2.this);
		builder.setTitle("Location");
		builder.setMessage("Please enter a Valid mobile number");
		// AlertDialog.OnClickListener resolves to DialogInterface.OnClickListener, which
		// AlertDialog inherits; the dialog and button index passed in are not used beyond
		// cancelling.
		builder.setPositiveButton("OK", new AlertDialog.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dismissDialog(dialog);
			}
		});
		AlertDialog alertDialog = builder.create();
		// The activity stays open behind the alert until OK is pressed.
		alertDialog.show();
	} else if (MobileNumberLocatorActivity2.mobileNumber == null) {
		providerImage.setImageResource(R.drawable.idea);
	} else {

		// The cursor must be moved onto the first row before getString can read it. Column 3 is
		// then compared case-insensitively against each carrier name, and the first match wins;
		// for example, "AIRTEL" equals "airtel" and selects the airtel drawable. A NULL carrier
		// column would make getString return null and the first comparison throw.
		cursor.moveToFirst();
		if (cursor.getString(3).equalsIgnoreCase("idea")) {
			providerImage.setImageResource(R.drawable.idea);
		} else if (cursor.getString(3).equalsIgnoreCase("airtel")) {

			providerImage.setImageResource(R.drawable.airtel);
		} else if (cursor.getString(3).equalsIgnoreCase("vodafone")) {
			providerImage.setImageResource(R.drawable.vodafone);
		} else if (cursor.getString(3).equalsIgnoreCase("aircel")) {
			providerImage.setImageResource(R.drawable.aircel);
		} else if (cursor.getString(3).equalsIgnoreCase("RELIANCE CDMA")) {
			// Some carrier names share a drawable: both Reliance labels use relliance, "MTN" and
			// "MTN Irancell" use irn, and "Telkom Mobile" and "Natel D" use telcom.
			providerImage.setImageResource(R.drawable.relliance);
		} else if (cursor.getString(3).equalsIgnoreCase("CELLONE GSM")) {
			providerImage.setImageResource(R.drawable.cellone);
		} else if (cursor.getString(3).equalsIgnoreCase("LOOP MOBILE")) {
			providerImage.setImageResource(R.drawable.loop);
		} else if (cursor.getString(3).equalsIgnoreCase("TATA INDICOM")) {

			providerImage.setImageResource(R.drawable.tataindicom);
		} else if (cursor.getString(3).equalsIgnoreCase("DATACOM")) {
			providerImage.setImageResource(R.drawable.datacom);
		} else if (cursor.getString(3).equalsIgnoreCase("ETISALAT")) {
			providerImage.setImageResource(R.drawable.etisalat);
		} else if (cursor.getString(3).equalsIgnoreCase("DOLPHIN")) {
			providerImage.setImageResource(R.drawable.dolphin);
		} else if (cursor.getString(3).equalsIgnoreCase("RELIANCE GSM")) {

			providerImage.setImageResource(R.drawable.relliance);
		} else if (cursor.getString(3).equalsIgnoreCase("UNINOR")) {
			providerImage.setImageResource(R.drawable.uninor);
		} else if (cursor.getString(3).equalsIgnoreCase("S TEL")) {
			providerImage.setImageResource(R.drawable.stel);
		} else if (cursor.getString(3).equalsIgnoreCase("MTS CDMA")) {
			providerImage.setImageResource(R.drawable.mts);
		} else if (cursor.getString(3).equalsIgnoreCase("TATA DOCOMO")) {
			providerImage.setImageResource(R.drawable.docomo);
		} else if (cursor.getString(3).equalsIgnoreCase("CELLONE GSM")) {
			providerImage.setImageResource(R.drawable.cellone);
		} else if (cursor.getString(3).equalsIgnoreCase("PING CDMA")) {
			providerImage.setImageResource(R.drawable.ping);
		} else if (cursor.getString(3).equalsIgnoreCase("SPICE")) {
			providerImage.setImageResource(R.drawable.spice);
		}

		else if (cursor.getString(3).equalsIgnoreCase("T24 (BIG BAZAAR)")) {
			providerImage.setImageResource(R.drawable.t24);
		} else if (cursor.getString(3).equalsIgnoreCase("VIRGIN MOBILE GSM")) {
			providerImage.setImageResource(R.drawable.virgin);
		} else if (cursor.getString(3).equalsIgnoreCase("WIND")) {
			providerImage.setImageResource(R.drawable.wind);
		}else if (cursor.getString(3).equalsIgnoreCase("H3G")) {
			providerImage.setImageResource(R.drawable.h3g);
		}
		else if (cursor.getString(3).equalsIgnoreCase("Mobilink")) {
			providerImage.setImageResource(R.drawable.mobilink);
		}else if (cursor.getString(3).equalsIgnoreCase("Zong")) {
			providerImage.setImageResource(R.drawable.zong);
		}else if (cursor.getString(3).equalsIgnoreCase("SCOM")) {
			providerImage.setImageResource(R.drawable.scom);
		}else if (cursor.getString(3).equalsIgnoreCase("Isle of Man")) {
			providerImage.setImageResource(R.drawable.ilse);
		}else if (cursor.getString(3).equalsIgnoreCase("Comcel")) {
			providerImage.setImageResource(R.drawable.comcel);
		}else if (cursor.getString(3).equalsIgnoreCase("DiGi")) {
			providerImage.setImageResource(R.drawable.digi);
		}else if (cursor.getString(3).equalsIgnoreCase("RighTel")) {
			providerImage.setImageResource(R.drawable.rightel);
		}else if (cursor.getString(3).equalsIgnoreCase("MTN Irancell")) {
			providerImage.setImageResource(R.drawable.irn);

		}else if (cursor.getString(3).equalsIgnoreCase("AT&T")) {
			providerImage.setImageResource(R.drawable.att);

		}else if (cursor.getString(3).equalsIgnoreCase("Verizon")) {
			providerImage.setImageResource(R.drawable.verizon);

		}else if (cursor.getString(3).equalsIgnoreCase("Verizon")) {
			providerImage.setImageResource(R.drawable.verizon);

		}else if (cursor.getString(3).equalsIgnoreCase("T-Mobile")) {
			providerImage.setImageResource(R.drawable.tmobile);

		}else if (cursor.getString(3).equalsIgnoreCase("E-Plus")) {
			providerImage.setImageResource(R.drawable.eplus);

		}else if (cursor.getString(3).equalsIgnoreCase("STC")) {
			providerImage.setImageResource(R.drawable.stc);

		}else if (cursor.getString(3).equalsIgnoreCase("Mobily")) {
			providerImage.setImageResource(R.drawable.mobily);

		}else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
			providerImage.setImageResource(R.drawable.zain);

		}else if (cursor.getString(3).equalsIgnoreCase("Visafone")) {
			providerImage.setImageResource(R.drawable.visafone);

		}else if (cursor.getString(3).equalsIgnoreCase("China Unicom")) {
			providerImage.setImageResource(R.drawable.chinaunicom);

		}else if (cursor.getString(3).equalsIgnoreCase("Telkom Mobile")) {
			providerImage.setImageResource(R.drawable.telcom);

		}else if (cursor.getString(3).equalsIgnoreCase("Natel D")) {
			providerImage.setImageResource(R.drawable.telcom);

		}else if (cursor.getString(3).equalsIgnoreCase("Matrix")) {
			providerImage.setImageResource(R.drawable.matrix);

		}else if (cursor.getString(3).equalsIgnoreCase("MTN")) {
			providerImage.setImageResource(R.drawable.irn);

		}else if (cursor.getString(3).equalsIgnoreCase("Net One")) {
			providerImage.setImageResource(R.drawable.netone);

		}
		else {
			// Any carrier name not listed above shows the notavailable drawable.
			providerImage.setImageResource(R.drawable.notavailable);
		}
		// For code 91 the location text is always the column 4 label of the first row, with no
		// fixed country label.
		locationText.setText(cursor.getString(4));

	}
}else if(MobileNumberLocatorActivity2.countryCode.equalsIgnoreCase("92")) {

	// The fixed label is set first and is never replaced by column 4 in this branch, unlike
	// several branches further down.
	locationText.setText("Pakisthan");

    // An empty result or an unlisted carrier both end on the notavailable drawable.
    if (cursor.getCount() > 0) {
        cursor.moveToFirst();
        if (cursor.getString(3).equalsIgnoreCase("Mobilink")) {
			providerImage.setImageResource(R.drawable.mobilink);
		} else if (cursor.getString(3).equalsIgnoreCase("Zong")) {
			providerImage.setImageResource(R.drawable.zong);
		} else if (cursor.getString(3).equalsIgnoreCase("SCOM")) {
			providerImage.setImageResource(R.drawable.scom);
		} else {
			providerImage.setImageResource(R.drawable.notavailable);
		}
    } else {
		providerImage.setImageResource(R.drawable.notavailable);
	}

}else if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("64")){
	// Only "Vodafone" sets an image here; a row with any other carrier leaves the image view as it
	// was.
	locationText.setText("New  Zealand");

    if (cursor.getCount() > 0) {
        cursor.moveToFirst();
        if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {

			providerImage.setImageResource(R.drawable.vodafone);
        }

    } else {
		providerImage.setImageResource(R.drawable.notavailable);
	}


}else if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("60")){
	// Only "DiGi" sets an image; other carriers leave the image view unchanged, and the label
	// stays fixed.
	locationText.setText("Malaysia");

    if (cursor.getCount() > 0) {
        cursor.moveToFirst();
        if (cursor.getString(3).equalsIgnoreCase("DiGi")) {

			providerImage.setImageResource(R.drawable.digi);
        }
    } else {
		providerImage.setImageResource(R.drawable.notavailable);
	}
}else if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("57")){
	// Only "Comcel" sets an image; an empty result shows notavailable.
	locationText.setText("Columbia");

    if (cursor.getCount() > 0) {
        cursor.moveToFirst();
        if (cursor.getString(3).equalsIgnoreCase("Comcel")) {

			providerImage.setImageResource(R.drawable.comcel);
        }
    } else {
		providerImage.setImageResource(R.drawable.notavailable);
	}


}else if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("44")){
	// The carrier column must read "Isle of Man" for the ilse drawable; the location text remains
	// the fixed country label.
	locationText.setText("United Kingdom");

    if (cursor.getCount() > 0) {
        cursor.moveToFirst();
        if (cursor.getString(3).equalsIgnoreCase("Isle of Man")) {

			providerImage.setImageResource(R.drawable.ilse);
        }
    } else {
		providerImage.setImageResource(R.drawable.notavailable);
	}

}else if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("39")) {
	// "TIM" maps explicitly to notavailable, while an unlisted carrier sets no image at all.
	locationText.setText("Italy");

	// WIND
	if (cursor.getCount() > 0) {
		cursor.moveToFirst();
		if (cursor.getString(3).equalsIgnoreCase("WIND")) {

			providerImage.setImageResource(R.drawable.wind);
		} else if (cursor.getString(3).equalsIgnoreCase("TIM")) {
			providerImage.setImageResource(R.drawable.notavailable);
		} else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {
			providerImage.setImageResource(R.drawable.vodafone);
		} else if (cursor.getString(3).equalsIgnoreCase("H3G")) {
			providerImage.setImageResource(R.drawable.h3g);
		}
	} else {
		providerImage.setImageResource(R.drawable.notavailable);
	}
}else if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("98")) {
	// The fixed label shows only when there are no rows; the check further down overwrites it with
	// column 4 when a row exists.
	locationText.setText("Iran");

   if (cursor.getCount() > 0) {
	   cursor.moveToFirst();
	   if (cursor.getString(3).equalsIgnoreCase("MTN Irancell")) {
		   providerImage.setImageResource(R.drawable.irn);
	   } else if (cursor.getString(3).equalsIgnoreCase("RighTel")) {
		   providerImage.setImageResource(R.drawable.rightel);
	   } else {
		   providerImage.setImageResource(R.drawable.notavailable);
	   }
   } else {
	   providerImage.setImageResource(R.drawable.notavailable);
   }
	// A second count check replaces the country label with the row's column 4 text; the cursor is
	// already on the first row from the move above.
	if (cursor.getCount() > 0) {

        locationText.setText(cursor.getString(4));
    }


}else

if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("1")) {
	// Same pattern as the Iran branch: carrier picks AT&T or Verizon, anything else shows
	// notavailable, and column 4 replaces "USA" when rows exist.
	locationText.setText("USA");

	// A T& T
	if (cursor.getCount() > 0) {
		cursor.moveToFirst();
		if (cursor.getString(3).equalsIgnoreCase("AT&T")) {

			providerImage.setImageResource(R.drawable.att);
		} else if (cursor.getString(3).equalsIgnoreCase("Verizon")) {
			providerImage.setImageResource(R.drawable.verizon);
		}else{
			providerImage.setImageResource(R.drawable.notavailable);
		}
	} else {
		providerImage.setImageResource(R.drawable.notavailable);
	}
	if (cursor.getCount() > 0) {
		locationText.setText(cursor.getString(4));
	}



}else

if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("49")) {
	// Carrier "T-Mobile" or "E-Plus" picks its drawable; column 4 overrides the label when a row
	// exists.
	locationText.setText("Germany");

	if (cursor.getCount() > 0) {
		cursor.moveToFirst();
		if (cursor.getString(3).equalsIgnoreCase("T-Mobile")) {

			providerImage.setImageResource(R.drawable.tmobile);
		} else if (cursor.getString(3).equalsIgnoreCase("E-Plus")) {
			providerImage.setImageResource(R.drawable.eplus);
		}else{
			providerImage.setImageResource(R.drawable.notavailable);
		}
	} else {
		providerImage.setImageResource(R.drawable.notavailable);
	}
	if (cursor.getCount() > 0) {
		locationText.setText(cursor.getString(4));
	}


}else


 if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("81")) {
	// Only "NTT DOCOMO" is recognised, and it reuses the docomo drawable that the India branch
	// uses for "TATA DOCOMO".
	locationText.setText("Japan");

	if (cursor.getCount() > 0) {
		cursor.moveToFirst();
		if (cursor.getString(3).equalsIgnoreCase("NTT DOCOMO")) {

			providerImage.setImageResource(R.drawable.docomo);
		}else{
			providerImage.setImageResource(R.drawable.notavailable);
		}
	} else {
		providerImage.setImageResource(R.drawable.notavailable);
	}
	if (cursor.getCount() > 0) {
		locationText.setText(cursor.getString(4));
	}


}else


 if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("81")) {
	locationText.setText("Japan");

	if (cursor.getCount() > 0) {
		cursor.moveToFirst();
		if (cursor.getString(3).equalsIgnoreCase("T-Mobile")) {

			providerImage.setImageResource(R.drawable.tmobile);
		} else if (cursor.getString(3).equalsIgnoreCase("E-Plus")) {
			providerImage.setImageResource(R.drawable.eplus);
		}else{
			providerImage.setImageResource(R.drawable.notavailable);
		}
	} else {
		providerImage.setImageResource(R.drawable.notavailable);
	}
	if (cursor.getCount() > 0) {
		locationText.setText(cursor.getString(4));
	}


}else


 if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("966")) {
	// The carrier must be STC, Mobily or Zain to show a logo; otherwise notavailable, and column 4
	// replaces the label when rows exist.
	locationText.setText("Saudi ");

	if (cursor.getCount() > 0) {
		cursor.moveToFirst();
		if (cursor.getString(3).equalsIgnoreCase("STC")) {

			providerImage.setImageResource(R.drawable.stc);
		} else if (cursor.getString(3).equalsIgnoreCase("Mobily")) {
			providerImage.setImageResource(R.drawable.mobily);
		}else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
			providerImage.setImageResource(R.drawable.zain);
		}else{
			providerImage.setImageResource(R.drawable.notavailable);
		}
	} else {
		providerImage.setImageResource(R.drawable.notavailable);
	}
	if (cursor.getCount() > 0) {
		locationText.setText(cursor.getString(4));
	}


}else

if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("61")) {
	// Checks the same three carrier names as the 966 branch, with the same drawables and fallback.
	locationText.setText("Australia");

	if (cursor.getCount() > 0) {
		cursor.moveToFirst();
		if (cursor.getString(3).equalsIgnoreCase("STC")) {

			providerImage.setImageResource(R.drawable.stc);
		} else if (cursor.getString(3).equalsIgnoreCase("Mobily")) {
			providerImage.setImageResource(R.drawable.mobily);
		}else if (cursor.getString(3).equalsIgnoreCase("Zain")) {
			providerImage.setImageResource(R.drawable.zain);
		}else{
			providerImage.setImageResource(R.drawable.notavailable);
		}
	} else {
		providerImage.setImageResource(R.drawable.notavailable);
	}
	if (cursor.getCount() > 0) {
		locationText.setText(cursor.getString(4));
	}


}else


if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("234")) {
	locationText.setText("Nigeria");

	// Logs the row count and, when rows exist, the raw carrier string before it is compared, which
	// helps trace why no logo matched.
	Log.d("Nigeria SIZE",""+cursor.getCount());
	if (cursor.getCount() > 0) {
		cursor.moveToFirst();
		Log.d("details",cursor.getString(3));
		if (cursor.getString(3).equalsIgnoreCase("Airtel")) {

			providerImage.setImageResource(R.drawable.airtel);
		} else if (cursor.getString(3).equalsIgnoreCase("Visafone")) {
			providerImage.setImageResource(R.drawable.visafone);
		}else{
			providerImage.setImageResource(R.drawable.notavailable);
		}
	} else {
		providerImage.setImageResource(R.drawable.notavailable);
	}
	if (cursor.getCount() > 0) {
		locationText.setText(cursor.getString(4));
	}


}else


 if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("86")) {
	// "China Unicom" is the only carrier recognised for this code.
	locationText.setText("China");

	if (cursor.getCount() > 0) {
		cursor.moveToFirst();
		if (cursor.getString(3).equalsIgnoreCase("China Unicom")) {

			providerImage.setImageResource(R.drawable.chinaunicom);
		}else{
			providerImage.setImageResource(R.drawable.notavailable);
		}

	} else {
		providerImage.setImageResource(R.drawable.notavailable);
	}
	if (cursor.getCount() > 0) {
		locationText.setText(cursor.getString(4));
	}


}else


 if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("27")) {
	// "Telkom Mobile" selects the telcom drawable; every other case shows notavailable.
	locationText.setText("South Africa");

	if (cursor.getCount() > 0) {
		cursor.moveToFirst();
		if (cursor.getString(3).equalsIgnoreCase("Telkom Mobile")) {

			providerImage.setImageResource(R.drawable.telcom);
		}else{
			providerImage.setImageResource(R.drawable.notavailable);
		}

	} else {
		providerImage.setImageResource(R.drawable.notavailable);
	}
	if (cursor.getCount() > 0) {
		locationText.setText(cursor.getString(4));
	}


}else

 if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("94")) {

	// Airtel and Vodafone reuse the drawables used by the India branch; the label becomes column 4
	// when rows exist.
	locationText.setText("Sri Lanka");
	if (cursor.getCount() > 0) {
		cursor.moveToFirst();
		if (cursor.getString(3).equalsIgnoreCase("Airtel")) {

			providerImage.setImageResource(R.drawable.airtel);
		}else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {

			providerImage.setImageResource(R.drawable.vodafone);
		}else{
			providerImage.setImageResource(R.drawable.notavailable);
		}

	} else {
		providerImage.setImageResource(R.drawable.notavailable);
	}
	if (cursor.getCount() > 0) {
		locationText.setText(cursor.getString(4));
	}


}else
	if (MobileNumberLocatorActivity2.countryCode
			.equalsIgnoreCase("41")) {

		// "Natel D" maps to notavailable here, although the India branch maps the same name to
		// telcom.
		locationText.setText("Switzerland");
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			if (cursor.getString(3).equalsIgnoreCase("Natel D")) {

				providerImage.setImageResource(R.drawable.notavailable);
			}else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {

				providerImage.setImageResource(R.drawable.vodafone);
			}else if (cursor.getString(3).equalsIgnoreCase("Zain")) {

				providerImage.setImageResource(R.drawable.zain);
			}else{
				providerImage.setImageResource(R.drawable.notavailable);
			}

		} else {
			providerImage.setImageResource(R.drawable.notavailable);
		}
		if (cursor.getCount() > 0) {
			locationText.setText(cursor.getString(4));
		}


	}else

	if (MobileNumberLocatorActivity2.countryCode
			.equalsIgnoreCase("66")) {

		// Same carrier table as the Switzerland branch; only the fixed label differs, and column 4
		// replaces it when rows exist.
		locationText.setText("Thailand");
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			if (cursor.getString(3).equalsIgnoreCase("Natel D")) {

				providerImage.setImageResource(R.drawable.notavailable);
			}else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {

				providerImage.setImageResource(R.drawable.vodafone);
			}else if (cursor.getString(3).equalsIgnoreCase("Zain")) {

				providerImage.setImageResource(R.drawable.zain);
			}else{
				providerImage.setImageResource(R.drawable.notavailable);
			}

		} else {
			providerImage.setImageResource(R.drawable.notavailable);
		}
		if (cursor.getCount() > 0) {
			locationText.setText(cursor.getString(4));
		}


	}else

	if (MobileNumberLocatorActivity2.countryCode
			.equalsIgnoreCase("852")) {

		// Carrier lookup follows the Switzerland table; with rows, the column 4 text replaces
		// "Hong Kong".
		locationText.setText("Hong Kong");
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			if (cursor.getString(3).equalsIgnoreCase("Natel D")) {

				providerImage.setImageResource(R.drawable.notavailable);
			}else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {

				providerImage.setImageResource(R.drawable.vodafone);
			}else if (cursor.getString(3).equalsIgnoreCase("Zain")) {

				providerImage.setImageResource(R.drawable.zain);
			}else{
				providerImage.setImageResource(R.drawable.notavailable);
			}

		} else {
			providerImage.setImageResource(R.drawable.notavailable);
		}
		if (cursor.getCount() > 0) {
			locationText.setText(cursor.getString(4));
		}


	}else
if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("852")) {

	locationText.setText("Hong Kong");
	if (cursor.getCount() > 0) {
		cursor.moveToFirst();
		if (cursor.getString(3).equalsIgnoreCase("Natel D")) {

			providerImage.setImageResource(R.drawable.notavailable);
		}else{
			providerImage.setImageResource(R.drawable.notavailable);
		}

	} else {
		providerImage.setImageResource(R.drawable.notavailable);
	}
	if (cursor.getCount() > 0) {
		locationText.setText(cursor.getString(4));
	}


}else
if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("62")) {

	// The carrier string is compared with "Matrix " including its trailing space, so a value of
	// plain "Matrix" falls to the next tests.
	locationText.setText("Indonesia");
	if (cursor.getCount() > 0) {
		cursor.moveToFirst();
		if (cursor.getString(3).equalsIgnoreCase("Matrix ")) {

			providerImage.setImageResource(R.drawable.matrix);
		}else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {

			providerImage.setImageResource(R.drawable.vodafone);
		}else if (cursor.getString(3).equalsIgnoreCase("Zain")) {

			providerImage.setImageResource(R.drawable.zain);
		}else{
			providerImage.setImageResource(R.drawable.notavailable);
		}

	} else {
		providerImage.setImageResource(R.drawable.notavailable);
	}

		if (cursor.getCount() > 0) {
			locationText.setText(cursor.getString(4));

		}


	}else

	if (MobileNumberLocatorActivity2.countryCode
			.equalsIgnoreCase("48")) {

		// Same carrier tests as the Indonesia branch, including the trailing space in "Matrix ".
		locationText.setText("Poland");
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			if (cursor.getString(3).equalsIgnoreCase("Matrix ")) {

				providerImage.setImageResource(R.drawable.matrix);
			}else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {

				providerImage.setImageResource(R.drawable.vodafone);
			}else if (cursor.getString(3).equalsIgnoreCase("Zain")) {

				providerImage.setImageResource(R.drawable.zain);
			}else{
				providerImage.setImageResource(R.drawable.notavailable);
			}

		} else {
			providerImage.setImageResource(R.drawable.notavailable);
		}
		if (cursor.getCount() > 0) {
			locationText.setText(cursor.getString(4));

		}


	}else

	if (MobileNumberLocatorActivity2.countryCode
			.equalsIgnoreCase("34")) {

		// Same carrier tests as the Indonesia branch; the label becomes the row's column 4 text
		// when rows exist.
		locationText.setText("Spain");
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			if (cursor.getString(3).equalsIgnoreCase("Matrix ")) {

				providerImage.setImageResource(R.drawable.matrix);
			}else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {

				providerImage.setImageResource(R.drawable.vodafone);
			}else if (cursor.getString(3).equalsIgnoreCase("Zain")) {

				providerImage.setImageResource(R.drawable.zain);
			}else{
				providerImage.setImageResource(R.drawable.notavailable);
			}

		} else {
			providerImage.setImageResource(R.drawable.notavailable);
		}
		if (cursor.getCount() > 0) {
			locationText.setText(cursor.getString(4));

		}

	}else
	if (MobileNumberLocatorActivity2.countryCode
			.equalsIgnoreCase("256")) {

		// Here "MTN" selects the mts drawable, whereas the India branch maps "MTN" to irn.
		locationText.setText("Kampala,Uganda");
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			if (cursor.getString(3).equalsIgnoreCase("MTN")) {

				providerImage.setImageResource(R.drawable.mts);
			}else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {

				providerImage.setImageResource(R.drawable.vodafone);
			}else if (cursor.getString(3).equalsIgnoreCase("Zain")) {

				providerImage.setImageResource(R.drawable.zain);
			}else{
				providerImage.setImageResource(R.drawable.notavailable);
			}

		} else {
			providerImage.setImageResource(R.drawable.notavailable);
		}
		if (cursor.getCount() > 0) {
			locationText.setText(cursor.getString(4));

		}


	}else
   if (MobileNumberLocatorActivity2.countryCode
		.equalsIgnoreCase("249")) {

	// Same carrier tests as the Uganda branch, with "MTN" shown through the mts drawable.
	locationText.setText("Sudan");
	if (cursor.getCount() > 0) {
		cursor.moveToFirst();
		if (cursor.getString(3).equalsIgnoreCase("MTN")) {

			providerImage.setImageResource(R.drawable.mts);
		}else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {

			providerImage.setImageResource(R.drawable.vodafone);
		}else if (cursor.getString(3).equalsIgnoreCase("Zain")) {

			providerImage.setImageResource(R.drawable.zain);
		}else{
			providerImage.setImageResource(R.drawable.notavailable);
		}

	} else {
		providerImage.setImageResource(R.drawable.notavailable);
	}
	if (cursor.getCount() > 0) {
		locationText.setText(cursor.getString(4));

	}


}else

	if (MobileNumberLocatorActivity2.countryCode
			.equalsIgnoreCase("263")) {

		// "Net One" selects the netone drawable; Vodafone and Zain are also checked before falling
		// back to notavailable.
		locationText.setText("Zimbabwe");
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			if (cursor.getString(3).equalsIgnoreCase("Net One")) {

				providerImage.setImageResource(R.drawable.netone);
			}else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {

				providerImage.setImageResource(R.drawable.vodafone);
			}else if (cursor.getString(3).equalsIgnoreCase("Zain")) {

				providerImage.setImageResource(R.drawable.zain);
			}else{
				providerImage.setImageResource(R.drawable.notavailable);
			}

		} else {
			providerImage.setImageResource(R.drawable.notavailable);
		}
		if (cursor.getCount() > 0) {
			locationText.setText(cursor.getString(4));

		}


	}else
	 if (MobileNumberLocatorActivity2.countryCode
					.equalsIgnoreCase("54")){
		 // The fixed label starts with a space; as in the other branches, column 4 replaces it
		 // when the query returned rows.
		 locationText.setText(" Buenos Aires,Argentina");

		 if (cursor.getCount() > 0) {
			 cursor.moveToFirst();
			 if (cursor.getString(3).equalsIgnoreCase("Net One")) {

				 providerImage.setImageResource(R.drawable.netone);
			 }else if (cursor.getString(3).equalsIgnoreCase("Vodafone")) {

				 providerImage.setImageResource(R.drawable.vodafone);
			 }else if (cursor.getString(3).equalsIgnoreCase("Zain")) {

				 providerImage.setImageResource(R.drawable.zain);
			 }else{
				 providerImage.setImageResource(R.drawable.notavailable);
			 }

		 } else {
			 providerImage.setImageResource(R.drawable.notavailable);
		 }
		 if (cursor.getCount() > 0) {
			 locationText.setText(cursor.getString(4));

		 }

	 }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item opens Mobile_SettingsActivity, whichever item was chosen, using request
        // code 0.
        Intent myIntent2 = new Intent(getApplicationContext(),Mobile_SettingsActivity.class);
        startActivityForResult(myIntent2, 0);

        // Returning true marks the selection as handled, so no default handling runs.
        return true;
    }

	/**
	 * Builds one NativeAd per call, stores it in nativeAd for the identity check in onAdLoaded,
	 * attaches the listener and starts loading. Loading is asynchronous; results arrive through
	 * the listener callbacks.
	 */
	public final void loadNativeAd() {

		// The placement id comes from the field initialised from NativeAdHelper.
		nativeAd = new NativeAd(this, adPlacementId);
		nativeAd.setAdListener(new NativeAdListener() {

			@Override
			public void onMediaDownloaded(Ad ad) {
				// Native ad finished downloading all assets
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// Native ad failed to load
				int error = adError.getErrorCode();
				// On any load error the hidden fallback layout becomes visible; the error code is
				// read but does not change what is shown.
				adLayout.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Native ad is loaded and ready to be displayed

				// Only bind the ad this listener was created for
				if (nativeAd == null || nativeAd != ad) {
					return;
				}
				// Inflate Native Ad into Container
				bindNativeAd(nativeAd);

			}

			@Override
			public void onAdClicked(Ad ad) {
				// Native ad clicked
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Native ad impression
			}
		});

		// Called after the listener is attached so that no callback for this request is missed.
		nativeAd.loadAd();

	}


	/**
	 * Fills the inflated ad layout from the ad's metadata and registers it for clicks and
	 * impressions; it is called from onAdLoaded with the ad stored in nativeAd, after
	 * unregistering any views previously tied to that ad.
	 */
	public void bindNativeAd(NativeAd ad) {
		// Unregister last ad
		ad.unregisterView();

		// Add the Ad view into the ad container.
		fbNativeLayout = (RelativeLayout)findViewById(R.id.fb_native_det);
		// The inflater comes from this activity, so the ad layout is inflated with the activity's
		// theme.
		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflate the Ad view.
		nativeAdView = (LinearLayout) inflater.inflate(R.layout.custom_nativead_fb, fbNativeLayout, false);
		// Inflating with attachToRoot false returns the ad view itself rather than the container,
		// so it can be searched for its child views; it is then attached explicitly.
		fbNativeLayout.addView(nativeAdView);

		// Create native UI using the ad metadata.
		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		AdChoicesView adChoicesView = new AdChoicesView(this, ad, true);
		// Index 0 puts the AdChoices control first in its container; the container is found
		// through the activity's view tree, which now includes the added ad view.
		adChoicesContainer.addView(adChoicesView, 0);

		// The child views are looked up inside nativeAdView, so each belongs to the ad layout just
		// inflated.
		AdIconView nativeAdIcon = (AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
		MediaView nativeAdMedia = (MediaView)nativeAdView.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);
		TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);


		// Setting the Text
		nativeAdTitle.setText(ad.getAdvertiserName());
		nativeAdBody.setText(ad.getAdBodyText());
		nativeAdSocialContext.setText(ad.getAdSocialContext());
		// INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
		// call to action.
		nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(ad.getAdCallToAction());
		sponsoredLabel.setText(ad.getSponsoredTranslation());

		// You can use the following to specify the clickable areas.
		List<View> clickableViews = new ArrayList<>();
		// Only the call-to-action button is listed, so taps on the title, body or icon are not
		// registered as ad clicks.
		clickableViews.add(nativeAdCallToAction);
		// Passes the media and icon views so the SDK renders the ad's media and icon into them,
		// and ties impression and click tracking to nativeAdView.
		ad.registerViewForInteraction(nativeAdView,nativeAdMedia,nativeAdIcon, clickableViews);
	}

}
