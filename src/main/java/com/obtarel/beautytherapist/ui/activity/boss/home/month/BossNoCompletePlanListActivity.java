/*
 * Shows a tabbed list screen for one time range. configViews reads the START_TIME, END_TIME, MD_ID
 * and MLS_TYPE extras from the launching Intent and loads the tab titles from a string array
 * resource. It then sets the title bar and gives a ViewPager adapter all of these values. The
 * TabLayout is linked to the pager after the adapter is set, so its tabs follow the adapter's
 * pages.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.month;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.boss.home.month.BossNoCompletePlanListVpAdapter;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossNoCompletePlanListActivity extends BaseActivity {

    @BindView(R.id.custom_noCompletePlanListTitle)
    MyCustomTitle mCustomNoCompletePlanListTitle;
    @BindView(R.id.tl_noCompletePlanListTab)
    TabLayout mTlNoCompletePlanListTab;
    @BindView(R.id.vp_noCompletePlanList)
    ViewPager mVpNoCompletePlanList;
    private String[] mTabTitleArray;
    /**
     * Both ints default to -1 when the launching Intent lacks the extra, and that -1 is passed on
     * to the adapter unchanged.
     */
    private int mMdId;
    private int mType;
    /**
     * Two-element array: index 0 holds START_TIME and index 1 holds END_TIME, and either may be
     * null if its extra is missing.
     */
    private String[] mTimeArr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_complete_plan_list;
    }

    @Override
    protected void configViews() {
        //加入Activity集合进行管理
        addActivity(this);
        String firstDate = getIntent().getStringExtra("START_TIME");
        String lastDate = getIntent().getStringExtra("END_TIME");
        mMdId = getIntent().getIntExtra("MD_ID", -1);
        mType = getIntent().getIntExtra("MLS_TYPE", -1);
        mTimeArr = new String[]{firstDate, lastDate};
        mTabTitleArray = getResources().getStringArray(R.array.complete_orderList_tab_array);
        // Both setup calls must come after the extras are read, because the pager adapter is built
        // from the fields assigned above.
        setCustomTitle();
        setTabLayoutViewPager();
    }

    private void setCustomTitle() {
        mCustomNoCompletePlanListTitle.setTitleText("订单列表")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BossNoCompletePlanListActivity.this.finish();
                    }
                });
    }

    private void setTabLayoutViewPager() {
        mVpNoCompletePlanList.setAdapter(new BossNoCompletePlanListVpAdapter(getSupportFragmentManager(), mTabTitleArray, mTimeArr, mMdId, mType));
        // Linked after setAdapter, so the TabLayout builds its tabs from pages the adapter already
        // has.
        mTlNoCompletePlanListTab.setupWithViewPager(mVpNoCompletePlanList);
        //动态设置tabLayout指示器宽度
        Constant.setIndicator(this, mTlNoCompletePlanListTab, 40, 40);
    }

}
