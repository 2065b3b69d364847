/*
 * Shows a titled screen with two tabs over a ViewPager whose pages come from
 * WorkRecordCashNormalVpAdapter. The title text comes from the KEY_COST_OR_CASH extra. The start
 * time and user id from the same Intent go to the adapter together with the tab titles.
 */
package com.obtarel.beautytherapist.ui.activity.home.work;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.home.work.WorkRecordCashNormalVpAdapter;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * 现金 某list
 */

public class WorkRecordCashListActivity extends BaseActivity {

    @BindView(R.id.custom_costListTitle)
    MyCustomTitle mCustomCostListTitle;
    @BindView(R.id.tl_costListTab)
    TabLayout mTlCostListTab;
    @BindView(R.id.vp_costList)
    ViewPager mVpCostList;

    /**
     * Handed to the adapter as the titles of the two tabs.
     */
    private String[] mTabLayoutTitleStrings = {"订单列表","计划单列表"};
    private String mCustomTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost_list;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Read before setCustomTitle runs, because that method shows this field as the title text.
        mCustomTitle = getIntent().getStringExtra("KEY_COST_OR_CASH");
        String time = getIntent().getStringExtra("START_TIME");

        // If USER_ID is missing or non-numeric, parseInt throws NumberFormatException and the
        // screen is never set up.
        int mlsId = Integer.parseInt(getIntent().getStringExtra("USER_ID"));

        setCustomTitle();

        mVpCostList.setAdapter(new WorkRecordCashNormalVpAdapter(getSupportFragmentManager(),mTabLayoutTitleStrings,time,mlsId));
        // The adapter is set before this call because the tabs are built from it.
        mTlCostListTab.setupWithViewPager(mVpCostList);
        Constant.setIndicator(this,mTlCostListTab,40,40);
    }

    private void setCustomTitle() {
        mCustomCostListTitle.setTitleText(mCustomTitle)
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }
}
