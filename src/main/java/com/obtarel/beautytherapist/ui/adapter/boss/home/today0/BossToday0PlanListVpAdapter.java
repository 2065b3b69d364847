/*
 * Supplies two kinds of fragment pages and their tab titles to a view pager. Count and titles come
 * from the title array, and every page gets the same stored mlsId.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.today0;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.boss.today0.BossToday0PlanListCashVpFragment;
import com.obtarel.beautytherapist.ui.fragment.boss.today0.BossToday0PlanListCostVpFragment;

/**boss端"今日0核"里的viewpager适配器
 *
 */

public class BossToday0PlanListVpAdapter extends FragmentPagerAdapter {
    //tab的标题数组
    private String[] mTabTitleArray;
    /**
     * Passed to every page fragment created by getItem.
     */
    private int mlsId;

    public BossToday0PlanListVpAdapter(FragmentManager fm, String[] tabTitleArray, int mlsId) {
        super(fm);
        mTabTitleArray = tabTitleArray;
        this.mlsId = mlsId;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the cost list fragment and any other position gives the cash list
        // fragment.
        return position == 0 ? BossToday0PlanListCostVpFragment.newInstance(mlsId) :
                BossToday0PlanListCashVpFragment.newInstance(mlsId);
    }

    @Override
    public int getCount() {
        return mTabTitleArray.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the title array directly, with no empty-array branch, so position must lie
        // within the array.
        return mTabTitleArray[position];
    }
}
