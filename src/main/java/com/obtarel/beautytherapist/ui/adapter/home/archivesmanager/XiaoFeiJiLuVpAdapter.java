/*
 * Supplies pages for a tabbed pager of one customer's records. Page 0 is the cost-record fragment
 * and every other page is the cash-record fragment, each built with the customer id given at
 * construction. The page count and the titles both come from the titles array.
 */
package com.obtarel.beautytherapist.ui.adapter.home.archivesmanager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.home.archivesmanager.ArchivesManagerCashRecordVpFragment;
import com.obtarel.beautytherapist.ui.fragment.home.archivesmanager.ArchivesManagerCostRecordVpFragment;

public class XiaoFeiJiLuVpAdapter extends FragmentPagerAdapter {

    private String[] mTitles;

    private int mKhId;

    public XiaoFeiJiLuVpAdapter(FragmentManager fm, String[] titles, int khId) {
        super(fm);
        mTitles = titles;
        mKhId = khId;
    }

    @Override
    public Fragment getItem(int position) {
        // Anything other than 0 gives the cash fragment, so with three titles both positions 1 and
        // 2 would show a cash-record fragment.
        return position == 0 ? ArchivesManagerCostRecordVpFragment.newInstance(mKhId) : ArchivesManagerCashRecordVpFragment.newInstance(mKhId);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
