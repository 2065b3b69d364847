/*
 * Shows the unfinished-plan orders for a time range that the launching Intent passes as START_TIME
 * and END_TIME, split into tabs backed by a ViewPager. configViews reads the range and the tab
 * titles before setTabLayoutViewPager runs, because the adapter receives both arrays when it is
 * built. Either extra is null if the caller left it out, and it is passed on unchanged.
 */
package com.obtarel.beautytherapist.ui.activity.home.currentmonth;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.home.currentmonth.NoCompletePlanListVpAdapter;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class NoCompletePlanListActivity extends BaseActivity {
    @BindView(R.id.tl_noCompletePlanListTab)
    TabLayout mTlNoCompletePlanListTab;
    @BindView(R.id.vp_noCompletePlanList)
    ViewPager mVpNoCompletePlanList;
    @BindView(R.id.custom_noCompletePlanListTitle)
    MyCustomTitle mCustomNoCompletePlanListTitle;
    private String[] mTabTitleArray;
    private String[] mTimeArr;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_complete_plan_list;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        String startTime = getIntent().getStringExtra("START_TIME");
        String endTime = getIntent().getStringExtra("END_TIME");
        // Start time first and end time second; the adapter receives this order as is.
        mTimeArr = new String[]{startTime,endTime};
        mTabTitleArray = getResources().getStringArray(R.array.complete_orderList_tab_array);
        setCustomTitle();
        setTabLayoutViewPager();
    }

    private void setCustomTitle() {
        // setTitleText returns the title widget, so the back listener can be chained onto it.
        // Pressing back only finishes this activity.
        mCustomNoCompletePlanListTitle.setTitleText("订单列表").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setTabLayoutViewPager() {
        mVpNoCompletePlanList.setAdapter(new NoCompletePlanListVpAdapter(getSupportFragmentManager(),
                mTabTitleArray,mTimeArr));
        //关联tablayout和viewpager
        mTlNoCompletePlanListTab.setupWithViewPager(mVpNoCompletePlanList);
        // Runs after setupWithViewPager has created the tabs from the adapter's page titles, so
        // the tabs exist when the indicator is adjusted.
        Constant.setIndicator(this,mTlNoCompletePlanListTab,40,40);
    }
}
