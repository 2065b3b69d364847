/*
 * Feeds a view pager with exactly two ChooseMoudelVpFragment pages, built by newInstance from the
 * page position, 0 or 1.
 */
package com.obtarel.beautytherapist.ui.adapter.home.remind;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.home.remind.ChooseMoudelVpFragment;

public class ChooseMoudelVpAdapter extends FragmentPagerAdapter {
    public ChooseMoudelVpAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ChooseMoudelVpFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
