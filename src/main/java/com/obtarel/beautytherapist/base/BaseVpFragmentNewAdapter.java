/*
 * Same pairing as BaseVpFragmentAdapter, but with a List of titles and FragmentStatePagerAdapter,
 * which destroys off-screen fragments and keeps only their saved state.
 */
package com.obtarel.beautytherapist.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 标题和页面来自接口、刷新时整体重建的ViewPager页面适配器
 */
public class BaseVpFragmentNewAdapter extends FragmentStatePagerAdapter {

    private List<String> mTitles;
    private List<Fragment> mFragments;

    public BaseVpFragmentNewAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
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
        // The title list must be at least as long as the fragment list; a shorter one throws
        // IndexOutOfBoundsException here.
        return mTitles.get(position);
    }
}
