/*
 * Supplies the pages and tab titles of a fragment view pager. The number of pages is the length of
 * the tab title array, and each page title is the array entry at the same position. getItem builds
 * a new fragment for each position it is asked for. The first two pages get the first two entries
 * of the time list together with the stored mdId and type. The pages from the third on get no
 * arguments.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.month;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.boss.home.month.BossCompleteCashVpFragment;
import com.obtarel.beautytherapist.ui.fragment.boss.home.month.BossCompleteCostVpFragment;
import com.obtarel.beautytherapist.ui.fragment.boss.home.month.BossCompleteCpVpFragment;
import com.obtarel.beautytherapist.ui.fragment.home.currentmonth.CompleteKxVpFragment;
import com.obtarel.beautytherapist.ui.fragment.home.currentmonth.CompletePtVpFragment;

import java.util.List;

/**boss端的"月报"里"已完成病单的订单"viewpager适配器
 *
 */

public class BossCompleteOrderListVpAdapter extends FragmentPagerAdapter {
    //tab的标题数组
    private String[] mTabTitleArray;
    //时间段
    private List<String> mTimeList;
    /**
     * Kept from the constructor and passed unchanged to the fragments at positions 0 and 1 only.
     */
    private int mMdId;
    private int mType;

    public BossCompleteOrderListVpAdapter(FragmentManager fm, String[] tabTitleArray, List<String> timeList, int mdId, int type) {
        super(fm);
        mTabTitleArray = tabTitleArray;
        mTimeList = timeList;
        mMdId = mdId;
        mType = type;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 read mTimeList.get(0) and get(1), so the list needs at least two
        // entries before those pages are built. Position 4 and every higher position fall through
        // to CompletePtVpFragment. With five titles, position 4 is the last page; a sixth title
        // would give a second page of that same kind.
        return position == 0 ? BossCompleteCostVpFragment.newInstance(mTimeList.get(0), mTimeList.get(1), mMdId, mType) :
                position == 1 ? BossCompleteCashVpFragment.newInstance(mTimeList.get(0), mTimeList.get(1), mMdId, mType) :
                        position == 2 ? BossCompleteCpVpFragment.newInstance() :
                                position == 3 ? CompleteKxVpFragment.newInstance() :
                                        CompletePtVpFragment.newInstance();
    }

    @Override
    public int getCount() {
        // The page count comes from the title array, not from the fragment choices in getItem.
        return mTabTitleArray.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //当title数组的length==0时，返回null
        return (mTabTitleArray.length == 0) ? null : mTabTitleArray[position];
    }
}
