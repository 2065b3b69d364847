/*
 * Holds its own list of fragment pages, which setFragmentList refills. That method also tells the
 * pager that the page set changed.
 */
package com.obtarel.beautytherapist.ui.adapter.home.income;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入报表的ViewPager adapter：页面为给定的收入分类Fragment，记录当前查看的年月
 */
public class IncomeVpAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList = new ArrayList<>();
    private String mYearAndMonth;

    public IncomeVpAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setYearAndMonth(String yearAndMonth) {
        mYearAndMonth = yearAndMonth;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        // Clearing and copying means later edits to the caller's list do not reach the pager; a
        // null argument throws from addAll after the old pages are already cleared.
        mFragmentList.clear();
        mFragmentList.addAll(fragmentList);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
