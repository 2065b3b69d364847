/*
 * Supplies ViewPager pages, one per tab title, each built from its index and titled by the
 * matching array entry.
 */
package com.obtarel.beautytherapist.ui.adapter.home.visit;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.home.visit.VisitCustomerVpFragment;

public class VisitCustomerVpAdapter extends FragmentPagerAdapter {
    private String[] mTabTitleStrings;

    public VisitCustomerVpAdapter(FragmentManager fm, String[] tabTitleStrings) {
        super(fm);
        mTabTitleStrings = tabTitleStrings;
    }

    @Override
    public Fragment getItem(int position) {
        // The page learns which tab it is from the position index alone.
        return VisitCustomerVpFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // A null title array yields no pages.
        return mTabTitleStrings == null ? 0 : mTabTitleStrings.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitleStrings == null ? null : mTabTitleStrings[position];
    }
}
