/*
 * Supplies one RemindCustomerVpFragment per tab, with the page count and titles taken from the
 * title array passed in.
 */
package com.obtarel.beautytherapist.ui.adapter.home.remind;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.home.remind.RemindCustomerVpFragment;

public class RemindCustomerVpAdapter extends FragmentPagerAdapter {
    private String[] mTlStrings;
    private boolean mIsComplete;

    public RemindCustomerVpAdapter(FragmentManager fm, String[] tlStrings, boolean isComplete) {
        super(fm);
        mTlStrings = tlStrings;
        mIsComplete = isComplete;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is created from its position alone; the titles array only supplies the tab
        // labels.
        return RemindCustomerVpFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // A null array gives no pages, so getPageTitle is never called on it.
        return mTlStrings == null ? 0 : mTlStrings.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // This relies on positions staying below the array length, which getCount ensures.
        return mTlStrings[position];
    }
}
