/*
 * Supplies the pages of a tabbed pager that lists group buys by state. Each page is a
 * PinTuanLookVpFragment built from a status code that depends on the page position, plus the same
 * ids, check-all flag and mlsId passed to this constructor. The list of tab titles sets both the
 * number of pages and their labels.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.addnew.lookpintuan.fragment.PinTuanLookVpFragment;

import java.util.List;

public class PinTuanStateListAdapter extends FragmentPagerAdapter {

    private List<String> mStrings;
    private int mIds;
    private boolean mIsCheckAll;
    private int mMlsId;

    public PinTuanStateListAdapter(FragmentManager fm, List<String> strings, int ids, boolean isCheckAll, int mlsId) {
        super(fm);
        mStrings = strings;
        mIds = ids;
        mIsCheckAll = isCheckAll;
        mMlsId = mlsId;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 maps to status 3, position 1 to status 2, and any other position to status 1.
        return position == 0 ? PinTuanLookVpFragment.newInstance(3, mIds, mIsCheckAll, mMlsId)
                : (position == 1 ? PinTuanLookVpFragment.newInstance(2, mIds, mIsCheckAll, mMlsId)
                : PinTuanLookVpFragment.newInstance(1, mIds, mIsCheckAll, mMlsId));
    }

    @Override
    public int getCount() {
        // With more than three titles, every extra page also gets status 1; a null title list
        // yields no pages.
        return mStrings == null ? 0 : mStrings.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by position from the same list that sets the page count.
        return mStrings.get(position);
    }
}
