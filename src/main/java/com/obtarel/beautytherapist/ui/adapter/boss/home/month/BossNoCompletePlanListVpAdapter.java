/*
 * Supplies the pages and tab titles of a two-kind fragment view pager. Page count and titles come
 * from the tab title array. Each page receives the first two entries of the time array plus the
 * stored mdId and type.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.month;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obtarel.beautytherapist.ui.fragment.boss.home.month.BossNoCompleteCashVpFragment;
import com.obtarel.beautytherapist.ui.fragment.boss.home.month.BossNoCompleteCostVpFragment;

/**boss端的"月报"里"未完成病单的订单"viewpager适配器
 *
 */

public class BossNoCompletePlanListVpAdapter extends FragmentPagerAdapter {
    //tab的标题数组
    private String[] mTabTitleArray;
    //时间段数组
    private String[] mTimeArr;
    /**
     * Both values reach every page, whichever fragment kind getItem picks.
     */
    private int mMdId;
    private int mType;

    public BossNoCompletePlanListVpAdapter(FragmentManager fm, String[] tabTitleArray, String[] timeArr, int mdId, int type) {
        super(fm);
        mTabTitleArray = tabTitleArray;
        mTimeArr = timeArr;
        mMdId = mdId;
        mType = type;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the cost fragment and any other position gives the cash fragment.
        // timeArr needs at least two entries.
        return position == 0 ? BossNoCompleteCostVpFragment.newInstance(mTimeArr[0], mTimeArr[1], mMdId, mType) :
                BossNoCompleteCashVpFragment.newInstance(mTimeArr[0], mTimeArr[1], mMdId, mType);
    }

    @Override
    public int getCount() {
        // Count equals the title array length, so a title array longer than two adds more cash
        // pages.
        return mTabTitleArray.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //当title数组的length==0时，返回null
        return (mTabTitleArray.length == 0) ? null : mTabTitleArray[position];
    }
}
