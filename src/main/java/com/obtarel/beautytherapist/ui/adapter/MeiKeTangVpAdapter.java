/*
 * Feeds a ViewPager a fixed four pages, each a MeiKeTangVpFragment made for its position 0 to 3.
 * FragmentPagerAdapter keeps the fragments it creates and calls getItem only for pages it does not
 * yet hold.
 */
package com.obtarel.beautytherapist.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.meiketang.MeiKeTangVpFragment;

public class MeiKeTangVpAdapter extends FragmentPagerAdapter {

    public MeiKeTangVpAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        return MeiKeTangVpFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return 4;
    }
}
