/*
 * Serves a caller-built list of fragments as pager pages, one per entry; a null list yields no
 * pages.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.my;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 工作总结的ViewPager adapter：我的总结 / 员工总结
 */
public class BossWorkSummaryVpAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList;

    public BossWorkSummaryVpAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment manager calls this only for positions it has not yet created, so each list
        // entry is normally handed out once.
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }
}
