/*
 * Starts the app the way a launcher does: it resolves the launch intent from the package manager,
 * builds that activity and presses its OK button. It then checks that HomeActivity was requested
 * and the first page is finishing. Home is built from the captured intent, and its visible texts
 * are gathered with collectTexts, which SpeedDialTest also uses.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.numberlocator.callerid.caller.location.tracker.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its launcher does: the manifest's launcher page, then OK, then Home. Prints
 * the texts Home shows, so it is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherPageOkOpensHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent, so the test follows whatever the manifest
        // declares; asSubclass throws if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity page = Robolectric.buildActivity(launcher, launch).setup().get();

        page.findViewById(R.id.btn_ok_web).performClick();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
        // Robolectric only records the started intent, so Home is built here with that same intent
        // to receive its extras.
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(home.getWindow().getDecorView(), texts);
        System.out.println("Home shows: " + texts);
        // The whole list is the failure message, so a failing run shows what Home did display.
        assertTrue(texts.toString(), texts.contains("Search Number"));
    }

    /**
     * Walks the tree depth-first, parent before children. A view that is INVISIBLE or GONE is
     * skipped along with its whole subtree, and empty texts are dropped. Buttons and edit fields
     * are TextViews, so their texts are included.
     */
    public static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
