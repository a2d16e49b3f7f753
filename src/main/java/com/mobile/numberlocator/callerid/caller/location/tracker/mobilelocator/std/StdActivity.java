/*
 * Hosts two search tabs, FIND BY CITY and FIND BY STD, in a ViewPager linked to a TabLayout, with
 * a banner ad in banner_container. onCreate fills the adapter's fragment and title lists in
 * matching order, attaches the adapter, loads the banner and links the tabs to the pager. Any page
 * scroll clears the text fields that both fragments expose as static views, and onDestroy releases
 * the banner.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.mobilelocator.std;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.nativead.NativeAdHelper;
import app.ads.FindByCityFragment;
import app.ads.FindByStdFragment;
import app.ads.StdActivityAdListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.mobile.numberlocator.callerid.caller.location.tracker.R;

import java.util.ArrayList;
import java.util.List;

public class StdActivity extends AppCompatActivity {

	public AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_main_std);

		ViewPager mViewPager = findViewById(R.id.pager_std);
		TabPagerAdapter mPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

		// Each fragment and its title are added at the same index, because getItem and
		// getPageTitle read the two lists by the same position.
		FindByCityFragment mFindCityFrag = new FindByCityFragment();
		mPagerAdapter.mFragments.add(mFindCityFrag);
		mPagerAdapter.mFragmentsTitles.add("FIND BY CITY");
		FindByStdFragment mFindStdFrag = new FindByStdFragment();
		mPagerAdapter.mFragments.add(mFindStdFrag);
		mPagerAdapter.mFragmentsTitles.add("FIND BY STD");
		mViewPager.setAdapter(mPagerAdapter);

		// The banner uses the placement id held in NativeAdHelper.adTag at 50 dp height, and it is
		// added to its container before loading.
		adView = new AdView(this, NativeAdHelper.adTag, AdSize.BANNER_HEIGHT_50);

		LinearLayout adContainer = findViewById(R.id.banner_container);

		adContainer.addView(adView);

		adView.setAdListener(new StdActivityAdListener(this));

		adView.loadAd();

		TabLayout mTabLayout = findViewById(R.id.tabs_std);
		// setupWithViewPager builds the tabs from the adapter's getPageTitle, so the tab labels
		// come from mFragmentsTitles.
		mTabLayout.setupWithViewPager(mViewPager);
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageSelected(int position) {
			}

			// Runs on every scroll callback, including small drags, and clears the search fields
			// of both tabs; each static view must be non-null by the first scroll, or setText
			// throws.
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				FindByCityFragment.stdCodeText.setText(null);
				FindByCityFragment.stateText.setText(null);
				FindByCityFragment.cityText.setText(null);
				FindByCityFragment.searchCityText.setText(null);
				FindByCityFragment.searchStateText.setText(null);
				FindByStdFragment.stdInputText.setText(null);
				FindByStdFragment.stateText.setText(null);
				FindByStdFragment.cityText.setText(null);
				FindByStdFragment.stdCodeText.setText(null);
				FindByStdFragment.countryText.setText(null);
			}

			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	/**
	 * Pages come from two parallel lists that the activity fills before setAdapter; getCount
	 * follows only the fragment list, so each fragment needs a title at the same index.
	 */
	public class TabPagerAdapter extends FragmentPagerAdapter {
		public final List<Fragment> mFragments = new ArrayList<>();
		public final List<String> mFragmentsTitles = new ArrayList<>();

		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		public Fragment getItem(int position) {
			return this.mFragments.get(position);
		}

		public int getCount() {
			return this.mFragments.size();
		}

		public CharSequence getPageTitle(int position) {
			return this.mFragmentsTitles.get(position);
		}
	}

	/**
	 * Destroys the banner created in onCreate before the activity itself is torn down.
	 */
	public void onDestroy() {
		if (this.adView != null) {
			this.adView.destroy();
		}
		super.onDestroy();
	}
}
