/*
 * Feeds a ViewPager from a fixed list of fragments, with the page count taken from the list size.
 */
package com.galbevo.newenergy.ui.chargingPile.details;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the given fragments; titles[i] is the tab title of fragments[i].
 */
public class ChargingFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private String[] mTitles;

    public ChargingFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        // The list and the array are stored by reference, not copied, so later edits by the caller
        // change what the pager sees.
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array must be at least as long as the list, or this throws
        // ArrayIndexOutOfBoundsException for the later positions.
        return mTitles[position];
    }
}
