/*
 * Shows one page per title, each a new instance of the same fragment built without arguments, so
 * pages differ only in their titles.
 */
package com.obtarel.beautytherapist.ui.adapter.home.targetplan;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.home.targetplan.TargetPlanCustomerListVpFragment;

/**
 * 行动计划选择客户的ViewPager adapter：每个标题一页
 */
public class TargetPlanCustomerListVpAdapter extends FragmentPagerAdapter {

    private String[] mTitles;

    public TargetPlanCustomerListVpAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return TargetPlanCustomerListVpFragment.newInstance();
    }

    @Override
    public int getCount() {
        // A null titles array gives zero pages, so no title is ever looked up by index.
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
