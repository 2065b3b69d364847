/*
 * Supplies a ViewPager with two kinds of page. Position 0 gets a cost fragment and every other
 * position gets a cash fragment, both built from the first two time strings. Page count and titles
 * come from the title array.
 */
package com.obtarel.beautytherapist.ui.adapter.home.currentmonth;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.home.currentmonth.NoCompleteCashVpFragment;
import com.obtarel.beautytherapist.ui.fragment.home.currentmonth.NoCompleteCostVpFragment;

/**
 * 当前月页面  未完成计划  所在View Pager   Fragment  Vp   Adapter
 */
public class NoCompletePlanListVpAdapter extends FragmentPagerAdapter {

    private String[] mTabTitleArray;
    /**
     * Must hold at least two entries, since getItem reads indexes 0 and 1.
     */
    private String[] mTimeArr;

    public NoCompletePlanListVpAdapter(FragmentManager fm, String[] tabTitleArray, String[] timeArr) {
        super(fm);
        mTabTitleArray = tabTitleArray;
        mTimeArr = timeArr;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment for
        // that position yet, so each page keeps the times it was created with.
        return position == 0 ? NoCompleteCostVpFragment.newInstance(mTimeArr[0], mTimeArr[1]) : NoCompleteCashVpFragment.newInstance(mTimeArr[0], mTimeArr[1]);
    }

    @Override
    public int getCount() {
        // The number of pages equals the number of titles.
        return mTabTitleArray.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title array returns null, though the count is then 0 anyway.
        return mTabTitleArray.length == 0 ? null : mTabTitleArray[position];
    }
}
