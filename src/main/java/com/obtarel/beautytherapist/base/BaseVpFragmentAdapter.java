/*
 * Pager adapter over a caller-supplied fragment list and a parallel title array.
 * FragmentPagerAdapter keeps visited fragments in the FragmentManager rather than destroying them.
 */
package com.obtarel.beautytherapist.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标题固定的ViewPager页面适配器
 */
public class BaseVpFragmentAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    private List<Fragment> mFragments;

    public BaseVpFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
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
        // getCount follows the fragment list, so titles needs at least that many entries or this
        // throws ArrayIndexOutOfBoundsException.
        return mTitles[position];
    }
}
