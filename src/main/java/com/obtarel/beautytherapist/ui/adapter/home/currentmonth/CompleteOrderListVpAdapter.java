/*
 * Supplies the completed-order tab pages, with the page count and titles taken from the title
 * array. Positions 0 and 1 build the cost and cash fragments using the first two entries of the
 * time list. Positions 2 and 3 build the Cp and Kx fragments, and every later position builds a Pt
 * fragment.
 */
package com.obtarel.beautytherapist.ui.adapter.home.currentmonth;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.home.currentmonth.CompleteCashVpFragment;
import com.obtarel.beautytherapist.ui.fragment.home.currentmonth.CompleteCostVpFragment;
import com.obtarel.beautytherapist.ui.fragment.home.currentmonth.CompleteCpVpFragment;
import com.obtarel.beautytherapist.ui.fragment.home.currentmonth.CompleteKxVpFragment;
import com.obtarel.beautytherapist.ui.fragment.home.currentmonth.CompletePtVpFragment;

import java.util.List;

public class CompleteOrderListVpAdapter extends FragmentPagerAdapter {

    private String[] mTabTitleArray;

    /**
     * The list must hold at least two entries before page 0 or 1 is built, otherwise get throws
     * IndexOutOfBoundsException. Only indexes 0 and 1 are read.
     */
    private List<String> mTimeList;

    public CompleteOrderListVpAdapter(FragmentManager fm, String[] tabTitleArray, List<String> timeList) {
        super(fm);
        mTabTitleArray = tabTitleArray;
        mTimeList = timeList;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages 2 and up take no arguments, so only the first two pages depend on the time list.
        return position == 0 ? CompleteCostVpFragment.newInstance(mTimeList.get(0), mTimeList.get(1)) : (
                position == 1 ? CompleteCashVpFragment.newInstance(mTimeList.get(0), mTimeList.get(1)) : (
                        position == 2 ? CompleteCpVpFragment.newInstance() : (position == 3 ? CompleteKxVpFragment.newInstance() : CompletePtVpFragment.newInstance())));
    }

    @Override
    public int getCount() {
        return mTabTitleArray.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty array also makes getCount zero, so the null branch only matters when a title is
        // requested directly.
        return mTabTitleArray.length == 0 ? null : mTabTitleArray[position];
    }
}
