/*
 * Supplies a ViewPager with one ChooseCustomer1VpFragment per title, built from the page position
 * and false, and takes page titles from the same array. The constructor without titles yields zero
 * pages.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.home.onekey.ChooseCustomer1VpFragment;

public class ChooseCustomer1VpAdapter extends FragmentPagerAdapter {

    private String[] mTitles;

    public ChooseCustomer1VpAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    public ChooseCustomer1VpAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page only when no fragment for that position is already
        // held by the FragmentManager.
        return ChooseCustomer1VpFragment.newInstance(position, false);
    }

    @Override
    public int getCount() {
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null ? null : mTitles[position];
    }
}
