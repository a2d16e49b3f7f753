/*
 * Robolectric tests for the number locator screens: a country and a number are entered as a user
 * would, Find is pressed, and the details screen started from the resulting intent is checked for
 * its operator icon, region text and map link. Both locators publish the chosen country code and
 * number as static fields, which the tests assert on, so each find overwrites whatever the
 * previous one left. Further tests cover the two invalid-number dialogs, the settings menu item
 * and the persistence of the call setting check boxes.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl.DetailsActitity;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl.DetailsActitity2;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl.MobileNumberLocatorActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl.MobileNumberLocatorActivity2;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.itsl.Mobile_SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LocatorTest {

    /** Picks the country, types the number and presses Find, as a user does. */
    public static Intent find(Activity locator, int countryIndex, String number) {
        ((Spinner) locator.findViewById(R.id.country_code)).setSelection(countryIndex);
        // Idling lets the spinner's selection callback run, so the country code is updated before
        // Find reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) locator.findViewById(R.id.mobile_number)).setText(number);
        locator.findViewById(R.id.find).performClick();
        // Returns null when Find opened nothing, as happens for a rejected number.
        return shadowOf(locator).getNextStartedActivity();
    }

    public static int iconOf(Activity details) {
        // Compares icons by the resource id that the ImageView's drawable was created from, not by
        // the bitmap.
        return shadowOf(((ImageView) details.findViewById(R.id.network_provider)).getDrawable()).getCreatedFromResId();
    }

    public static String locationOf(Activity details) {
        return ((TextView) details.findViewById(R.id.location)).getText().toString();
    }

    @Test
    public void indianNumberShowsItsOperatorAndRegion() {
        Activity locator = Robolectric.buildActivity(MobileNumberLocatorActivity.class).setup().get();
        Intent details = find(locator, 0, "9876543210");
        assertEquals(DetailsActitity.class.getName(), details.getComponent().getClassName());
        // Only the first four digits are kept as the static number; for example, 9876543210 gives
        // 9876.
        assertEquals("9876", MobileNumberLocatorActivity.mobileNumber);

        Activity shown = Robolectric.buildActivity(DetailsActitity.class, details).setup().get();
        assertEquals(R.drawable.airtel, iconOf(shown));
        assertEquals("Delhi Telecom Region", locationOf(shown));

        // Uganda's numbers are found under its code, 256.
        Activity uganda = Robolectric.buildActivity(DetailsActitity.class, find(locator, 23, "7712")).setup().get();
        // Spinner position 23 sets the static country code to 256 before the search.
        assertEquals("256", MobileNumberLocatorActivity.countryCode);
        assertEquals(R.drawable.mts, iconOf(uganda));
    }

    @Test
    public void searchNumberShowsAnotherCountrysOperator() {
        Activity locator = Robolectric.buildActivity(MobileNumberLocatorActivity2.class).setup().get();
        Intent details = find(locator, 8, "2025551234");
        assertEquals(DetailsActitity2.class.getName(), details.getComponent().getClassName());
        // In the search locator, spinner position 8 sets the static country code to 1.
        assertEquals("1", MobileNumberLocatorActivity2.countryCode);

        Activity shown = Robolectric.buildActivity(DetailsActitity2.class, details).setup().get();
        assertEquals(R.drawable.att, iconOf(shown));
        assertEquals("US Region", locationOf(shown));

        // Iran's and Japan's own operators are recognised.
        assertEquals(R.drawable.irn, iconOf(Robolectric.buildActivity(DetailsActitity2.class, find(locator, 1, "9121")).setup().get()));
        assertEquals(R.drawable.docomo, iconOf(Robolectric.buildActivity(DetailsActitity2.class, find(locator, 10, "9012")).setup().get()));
    }

    @Test
    public void numberOfAnotherLengthGivesTheDialogAndOpensNothing() {
        Activity locator = Robolectric.buildActivity(MobileNumberLocatorActivity.class).setup().get();
        // A six-digit number is rejected on the locator itself, so no details screen is started
        // and the dialog's message is checked instead.
        assertNull(find(locator, 0, "987654"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enter a valid mobile Number", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void unknownIndianSeriesGivesTheDialogWhoseOkClosesTheDetails() {
        Activity locator = Robolectric.buildActivity(MobileNumberLocatorActivity.class).setup().get();
        // The locator accepts the series 1234, but the details screen finds no match for it and
        // shows its own dialog, and that dialog's OK finishes the details screen.
        Activity shown = Robolectric.buildActivity(DetailsActitity.class, find(locator, 0, "1234")).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enter a Valid mobile number", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void showMapSendsTheRegionsCoordinatesAndTheMenuOpensSettings() {
        Activity locator = Robolectric.buildActivity(MobileNumberLocatorActivity.class).setup().get();
        Activity shown = Robolectric.buildActivity(DetailsActitity.class, find(locator, 0, "9876543210")).setup().get();
        shown.findViewById(R.id.show_map).performClick();
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The geo URI carries latitude and longitude with six decimals each; for example, the 9876
        // region gives 28.613900,77.209000.
        assertEquals("geo:28.613900,77.209000", map.getDataString());
        // Punjab's region has its own point.
        Robolectric.buildActivity(DetailsActitity.class, find(locator, 0, "9815")).setup().get().findViewById(R.id.show_map).performClick();
        assertEquals("geo:30.790000,76.780000", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // West of Greenwich the longitude is negative.
        Activity search = Robolectric.buildActivity(MobileNumberLocatorActivity2.class).setup().get();
        Robolectric.buildActivity(DetailsActitity2.class, find(search, 8, "6175551234")).setup().get().findViewById(R.id.show_map).performClick();
        assertEquals("geo:42.360100,-71.058900", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // A RoboMenuItem with its default id is passed, and settings still open for it.
        shown.onOptionsItemSelected(new RoboMenuItem());
        assertEquals(Mobile_SettingsActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsBoxesKeepTheirStateAcrossARestart() {
        ActivityController<Mobile_SettingsActivity> first = Robolectric.buildActivity(Mobile_SettingsActivity.class).setup();
        // In-call starts checked; one click unchecks it, and that state must survive the
        // activity's destruction.
        assertTrue(first.get().inCallCheck.isChecked());
        first.get().inCallCheck.performClick();
        first.pause().stop().destroy();

        // A fresh activity shows the saved states: in-call now off and out-call still on.
        Mobile_SettingsActivity again = Robolectric.buildActivity(Mobile_SettingsActivity.class).setup().get();
        assertFalse(((CheckBox) again.findViewById(R.id.in_check)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.out_check)).isChecked());
    }
}
