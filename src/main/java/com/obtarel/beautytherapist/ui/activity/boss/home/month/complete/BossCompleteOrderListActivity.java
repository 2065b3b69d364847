/*
 * Shows a scrollable five-tab list screen for one time range. configViews reads the start and end
 * times plus the MD_ID and MLS_TYPE extras from the launching Intent. It then sets the title bar
 * and gives a ViewPager adapter the fixed tab titles, the two-entry time list and both ints.
 * Finally the TabLayout is linked to the pager so its tabs follow the adapter's pages.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.month.complete;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.ui.adapter.boss.home.month.BossCompleteOrderListVpAdapter;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

public class BossCompleteOrderListActivity extends BaseActivity {

    @BindView(R.id.custom_completeOrderListTitle)
    MyCustomTitle mCustomCompleteOrderListTitle;
    @BindView(R.id.tl_completeOrderListTab)
    TabLayout mTlCompleteOrderListTab;
    @BindView(R.id.vp_completeOrderList)
    ViewPager mVpCompleteOrderList;
    /**
     * Fixed labels handed to the adapter; the scrollable tab mode set below means all five need
     * not fit the screen width.
     */
    private String[] mTabTitleArray = {"消耗", "品项", "商品", "省钱", "拼团"};
    /**
     * Holds START_TIME then END_TIME, in that order, and an entry is null when its extra is
     * missing.
     */
    private List<String> mTimeList;
    private int mMdId;
    /**
     * Like mMdId, this defaults to -1 when the Intent lacks the extra.
     */
    private int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_order_list;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mTimeList = new ArrayList<>();
        String firstData = getIntent().getStringExtra("START_TIME");
        String lastData = getIntent().getStringExtra("END_TIME");
        mMdId = getIntent().getIntExtra("MD_ID", -1);
        mType = getIntent().getIntExtra("MLS_TYPE", -1);
        mTimeList.add(firstData);
        mTimeList.add(lastData);
        setCustomTitle();
        setTabLayoutViewPager();
    }

    private void setCustomTitle() {
        mCustomCompleteOrderListTitle.setTitleText("订单列表")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BossCompleteOrderListActivity.this.finish();
                    }
                });
    }

    private void setTabLayoutViewPager() {
        // Scrollable mode lets the tab strip extend past the screen width instead of squeezing
        // every tab to fit.
        mTlCompleteOrderListTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        mVpCompleteOrderList.setAdapter(new BossCompleteOrderListVpAdapter(getSupportFragmentManager(), mTabTitleArray, mTimeList, mMdId, mType));
        mTlCompleteOrderListTab.setupWithViewPager(mVpCompleteOrderList);
    }

}
