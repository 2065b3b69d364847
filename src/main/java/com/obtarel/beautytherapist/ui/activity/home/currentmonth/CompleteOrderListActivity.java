/*
 * Opens an order list for one time range: the start and end strings from the launching intent go
 * into a two-item list. The pager adapter receives that list together with five tab titles. The
 * tab bar is then tied to that pager so tabs follow its pages.
 */
package com.obtarel.beautytherapist.ui.activity.home.currentmonth;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.ui.adapter.home.currentmonth.CompleteOrderListVpAdapter;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

public class CompleteOrderListActivity extends BaseActivity {

    @BindView(R.id.custom_completeOrderListTitle)
    MyCustomTitle mCustomCompleteOrderListTitle;                 //标题

    @BindView(R.id.tl_completeOrderListTab)
    TabLayout mTlCompleteOrderListTab;                          //TabLayout

    @BindView(R.id.vp_completeOrderList)
    ViewPager mVpCompleteOrderList;                             //vp

    /**
     * Always exactly two entries, start first and then end, each null if its extra was missing.
     */
    private List<String> mTimeList;

    /**
     * Five titles, handed to the pager adapter together with the time list.
     */
    private String[] mTabTitleArray = {"消耗", "品项", "商品", "省钱", "拼团"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_order_list;
    }

    @Override
    protected void configViews() {
        addActivity(this);

        mTimeList = new ArrayList<>();

        String startTime = getIntent().getStringExtra("START_TIME");
        String endTime = getIntent().getStringExtra("END_TIME");

        mTimeList.add(startTime);
        mTimeList.add(endTime);

        setCustomTitle();                       //设置自定义title
        setTabLayoutViewPager();                //设置tablayout和vp

    }

    private void setCustomTitle() {
        mCustomCompleteOrderListTitle.setTitleText("订单列表").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompleteOrderListActivity.this.finish();
            }
        });
    }

    private void setTabLayoutViewPager() {
        // Scrollable mode lets the five titles keep their own width instead of being squeezed to
        // fit the screen.
        mTlCompleteOrderListTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        mVpCompleteOrderList.setAdapter(new CompleteOrderListVpAdapter(getSupportFragmentManager(), mTabTitleArray, mTimeList));
        // Runs after setAdapter so the tabs are built from the pager's adapter.
        mTlCompleteOrderListTab.setupWithViewPager(mVpCompleteOrderList);
    }
}
