/*
 * Provides one WorkJiLuVpFragment page per tab title. Each page gets its tab index plus the shared
 * time, state and therapist id given to the constructor.
 */
package com.obtarel.beautytherapist.ui.adapter.home.work;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.home.work.WorkJiLuVpFragment;

public class WorkJiLuVpAdapter extends FragmentPagerAdapter {

    private String[] mTabTitle;
    private String mTime;
    private int mState;
    private int mMlsId;

    public WorkJiLuVpAdapter(FragmentManager fm, String[] tabTitle, String time, int state, int mlsId) {
        super(fm);
        mTabTitle = tabTitle;
        mTime = time;
        mState = state;
        mMlsId = mlsId;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is passed on so each fragment knows which tab it serves. The other
        // arguments are the same for every page.
        return WorkJiLuVpFragment.newInstance(position, mTime, mState, mMlsId);
    }

    @Override
    public int getCount() {
        // The number of pages is the number of titles, so the array must not be null.
        return mTabTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitle[position];
    }
}
