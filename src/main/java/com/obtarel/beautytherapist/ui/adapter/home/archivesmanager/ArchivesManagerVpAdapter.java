/*
 * Supplies the fragments and tab titles for the archives-management ViewPager. The page count and
 * the titles both come from the title array, so a null array yields no pages. Each page is an
 * ArchivesManagerVpFragment built from the role flag and an index.
 */
package com.obtarel.beautytherapist.ui.adapter.home.archivesmanager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.home.archivesmanager.ArchivesManagerVpFragment;

/**
 * 档案管理界面-VP-Adapter
 */

public class ArchivesManagerVpAdapter extends FragmentPagerAdapter {
    private String[] mTabTitleStrings;
    private boolean mIsBoss;//true是老板，false是美疗师

    public ArchivesManagerVpAdapter(FragmentManager fm, String[] tabTitleStrings, boolean isBoss) {
        super(fm);
        this.mTabTitleStrings = tabTitleStrings;
        this.mIsBoss = isBoss;
    }

    @Override
    public Fragment getItem(int position) {
        // For a non-boss, each page gets its own position. For a boss, every page is built with
        // index 1, so three tabs yield three fragments all created with (true, 1).
        return !mIsBoss ? ArchivesManagerVpFragment.newInstance(mIsBoss, position) : ArchivesManagerVpFragment.newInstance(mIsBoss, 1);
    }

    @Override
    public int getCount() {
        return mTabTitleStrings == null ? 0 : mTabTitleStrings.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitleStrings == null ? null : mTabTitleStrings[position];
    }
}
