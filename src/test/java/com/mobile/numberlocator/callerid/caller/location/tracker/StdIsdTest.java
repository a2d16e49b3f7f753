/*
 * Tests the STD and ISD finders by writing into the static view fields their fragments expose,
 * pressing a find button on the activity and reading the static result views. Each test builds its
 * activity before touching those fields. Found values are checked with endsWith because each
 * result view puts a label before the value. A failed search must show an alert whose OK button
 * closes it. Switching pager pages must empty the inputs and results of both tabs.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ads.FindByCityFragment;
import app.ads.FindByStdFragment;
import app.ui.dialogs.CountryFragment;
import app.ui.dialogs.IsdFragment;

import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.isd.IsdActivity;
import com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.std.StdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The STD and ISD code finders (jobs 11 and 12) on the bundled database. */
@RunWith(RobolectricTestRunner.class)
public class StdIsdTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Takes the latest alert shown by any code and presses OK. The dismissal runs from the main
     * looper, so the looper is idled before checking that the dialog is gone.
     */
    private static void assertNotFoundDialogCancels() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void stdTabsFindByCityAndByCode() {
        Activity activity = Robolectric.buildActivity(StdActivity.class).setup().get();

        // The state is typed in lower case but shown as Maharashtra, so matching ignores case and
        // the displayed value comes from the data; the same holds for japan below.
        FindByCityFragment.searchStateText.setText("maharashtra");
        FindByCityFragment.searchCityText.setText("Mumbai");
        activity.findViewById(R.id.btn_find_by_city).performClick();
        assertTrue(text(FindByCityFragment.stdCodeText).endsWith("022"));
        assertTrue(text(FindByCityFragment.stateText).endsWith("Maharashtra"));
        assertTrue(text(FindByCityFragment.cityText).endsWith("Mumbai"));

        FindByStdFragment.stdInputText.setText("011");
        activity.findViewById(R.id.btn_find_by_std).performClick();
        assertTrue(text(FindByStdFragment.cityText).endsWith("New Delhi"));
        assertTrue(text(FindByStdFragment.stateText).endsWith("Delhi"));
        assertTrue(text(FindByStdFragment.countryText).endsWith("India"));
    }

    @Test
    public void isdTabsFindByCountryAndByCode() {
        Activity activity = Robolectric.buildActivity(IsdActivity.class).setup().get();

        CountryFragment.searchInput.setText("japan");
        activity.findViewById(R.id.btn_find_by_country).performClick();
        assertTrue(text(CountryFragment.nameText).endsWith("Japan"));
        assertTrue(text(CountryFragment.codeText).endsWith("81"));
        assertTrue(text(CountryFragment.regionText).endsWith("Asia"));
        assertEquals("Capital: Tokyo", text(CountryFragment.detailText));

        IsdFragment.searchInput.setText("91");
        activity.findViewById(R.id.btn_find_by_isd).performClick();
        assertTrue(text(IsdFragment.nameText).endsWith("India"));
        assertTrue(text(IsdFragment.regionText).endsWith("Asia"));
        assertEquals("Capital: New Delhi", text(IsdFragment.detailText));
    }

    @Test
    public void noMatchShowsDialogWhoseOkCancelsIt() {
        Activity std = Robolectric.buildActivity(StdActivity.class).setup().get();
        // Delhi and Mumbai each exist but not together, so a match needs state and city to agree.
        FindByCityFragment.searchStateText.setText("Delhi");
        FindByCityFragment.searchCityText.setText("Mumbai");
        std.findViewById(R.id.btn_find_by_city).performClick();
        assertNotFoundDialogCancels();
        // A failed search leaves the code field empty rather than showing an earlier result.
        assertEquals("", text(FindByCityFragment.stdCodeText));
        FindByStdFragment.stdInputText.setText("999");
        std.findViewById(R.id.btn_find_by_std).performClick();
        assertNotFoundDialogCancels();

        Activity isd = Robolectric.buildActivity(IsdActivity.class).setup().get();
        CountryFragment.searchInput.setText("Atlantis");
        isd.findViewById(R.id.btn_find_by_country).performClick();
        assertNotFoundDialogCancels();
        IsdFragment.searchInput.setText("0");
        isd.findViewById(R.id.btn_find_by_isd).performClick();
        assertNotFoundDialogCancels();
    }

    @Test
    public void swipingThePagerClearsBothTabs() {
        Activity std = Robolectric.buildActivity(StdActivity.class).setup().get();
        // A successful search is run in each tab first, so the later clearing has something to
        // erase.
        FindByCityFragment.searchStateText.setText("Delhi");
        FindByCityFragment.searchCityText.setText("New Delhi");
        std.findViewById(R.id.btn_find_by_city).performClick();
        FindByStdFragment.stdInputText.setText("022");
        std.findViewById(R.id.btn_find_by_std).performClick();
        assertFalse(text(FindByStdFragment.countryText).isEmpty());
        ((ViewPager) std.findViewById(R.id.pager_std)).setCurrentItem(1, false);
        // The page switch's listeners run from the main looper and are idled here. The
        // concatenation equals the empty string only if all four views, across both tabs, are
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(FindByCityFragment.stdCodeText) + text(FindByCityFragment.searchCityText)
                + text(FindByStdFragment.stdInputText) + text(FindByStdFragment.countryText));

        Activity isd = Robolectric.buildActivity(IsdActivity.class).setup().get();
        CountryFragment.searchInput.setText("India");
        isd.findViewById(R.id.btn_find_by_country).performClick();
        IsdFragment.searchInput.setText("44");
        isd.findViewById(R.id.btn_find_by_isd).performClick();
        assertFalse(text(IsdFragment.nameText).isEmpty());
        ((ViewPager) isd.findViewById(R.id.pager_isd)).setCurrentItem(1, false);
        // Same check for the ISD pager: the country code, both search inputs and the found name
        // must all be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(CountryFragment.codeText) + text(CountryFragment.searchInput)
                + text(IsdFragment.searchInput) + text(IsdFragment.nameText));
    }
}
