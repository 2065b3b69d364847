/*
 * Backs a two-page ViewPager of WorkRecordCostVpFragment pages. Each page receives its index plus
 * the shared time and therapist id.
 */
package com.obtarel.beautytherapist.ui.adapter.home.work;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.home.work.WorkRecordCostVpFragment;

public class WorkRecordCostNormalVpAdapter extends FragmentPagerAdapter {
    
    private String[] mTitleStrings;
    private String mTime;
    private int mMlsId;

    public WorkRecordCostNormalVpAdapter(FragmentManager fm, String[] titleStrings, String time, int mlsId) {
        super(fm);
        mTitleStrings = titleStrings;
        mTime = time;
        mMlsId = mlsId;
    }

    @Override
    public Fragment getItem(int position) {
        // Both pages get the same time and id, and only the position tells them apart.
        return WorkRecordCostVpFragment.newInstance(position, mTime, mMlsId);
    }

    @Override
    public int getCount() {
        // The count is always 2, so mTitleStrings must hold at least two titles or getPageTitle
        // fails.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleStrings[position];
    }
}
