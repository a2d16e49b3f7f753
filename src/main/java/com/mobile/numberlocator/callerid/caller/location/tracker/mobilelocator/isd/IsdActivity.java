/*
 * Hosts two search tabs, one by country and one by ISD code, in a swipeable pager with a tab
 * strip, and shows a banner ad below them. onCreate fills the pager adapter's two parallel lists
 * before handing the adapter to the pager, then links the tab strip to that pager. It also clears
 * the text fields of both tab fragments whenever a scroll is reported. The banner view is kept in
 * a field so onDestroy can release it, and onResume asks the application-wide ad manager to load
 * an ad when none is loaded.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.isd;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.nativead.NativeAdHelper;
import app.ui.dialogs.CountryFragment;
import app.ui.dialogs.IsdAdListener;
import app.ui.dialogs.IsdFragment;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.mobile.numberlocator.callerid.caller.location.tracker.R;
import com.mobile.numberlocator.callerid.caller.location.tracker.YourApplication;

import java.util.ArrayList;
import java.util.List;

public class IsdActivity extends AppCompatActivity {


    public AdView adView;

    /**
     * Pager adapter backed by two parallel lists: the page at index i is fragments[i], titled
     * titles[i], so both lists must be added to in the same order. getCount reads only the
     * fragments list, so a page without a title would make getPageTitle throw
     * IndexOutOfBoundsException.
     */
    public class TabsAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments;
        public final List<String> titles;

        public TabsAdapter(FragmentManager manager) {
            super(manager);
            this.fragments = new ArrayList<>();
            this.titles = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_isd);

        ViewPager vPager = findViewById(R.id.pager_isd);
        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager());

        // Country search is added first, so it becomes page 0 and the leftmost tab; the ISD page
        // becomes page 1.
        CountryFragment countryFragment = new CountryFragment();
        adapter.fragments.add(countryFragment);
        adapter.titles.add("FIND BY COUNTRY");

        IsdFragment isdFragment = new IsdFragment();
        adapter.fragments.add(isdFragment);
        adapter.titles.add("FIND BY ISD");

        // Both pages are added before setAdapter, so the pager sees a count of 2 from the start.
        // setupWithViewPager then builds one tab per page from getPageTitle.
        vPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs_isd)).setupWithViewPager(vPager);
        final LinearLayout adsLayout = findViewById(R.id.ads_layout_std);
        vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Clears the fields of both tabs while the pager is swiped
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This runs on every scroll frame, not only on a finished page change. Even a
                // partial swipe that snaps back wipes the inputs and results of both tabs.
                CountryFragment.searchInput.setText(null);
                CountryFragment.nameText.setText(null);
                CountryFragment.codeText.setText(null);
                CountryFragment.regionText.setText(null);
                CountryFragment.detailText.setText(null);
                IsdFragment.searchInput.setText(null);
                IsdFragment.nameText.setText(null);
                IsdFragment.codeText.setText(null);
                IsdFragment.regionText.setText(null);
                IsdFragment.detailText.setText(null);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        adView = new AdView(this, NativeAdHelper.adTag, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);


        // Request an ad
        adView.setAdListener(new IsdAdListener(this));
        adView.loadAd();


    }

    @Override
    public void onDestroy() {
        // adView is assigned only in onCreate, so the check covers an activity torn down before
        // the ad view was created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the foreground, so a missing app-wide ad is requested again
        // whenever this screen comes back.
        if (!YourApplication.adManager.isAdLoaded()) {
            YourApplication.adManager.loadAd();
        }
    }

}
