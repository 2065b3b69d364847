/*
 * Builds a fresh page fragment for each title, passing the page index to its factory, and uses the
 * titles array both for the page count and for the tab labels.
 */
package com.obtarel.beautytherapist.ui.adapter.home.targetplan;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.home.targetplan.CustomerListByKindVpFragment;

/**
 * 客户列表的ViewPager adapter：每个标题一页，页序号即客户类型（0 我服务过的客户，1 本店客户）
 */
public class CustomerListVpAdapter extends FragmentPagerAdapter {

    private String[] mTitles;

    public CustomerListVpAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // With two titles, positions 0 and 1 produce newInstance(0) and newInstance(1).
        return CustomerListByKindVpFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
