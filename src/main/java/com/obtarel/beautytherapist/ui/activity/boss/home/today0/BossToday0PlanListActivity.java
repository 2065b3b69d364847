/*
 * Shows a tabbed pager of plan lists for one employee. configViews reads the employee id from the
 * launching intent's "USER_ID" extra and loads the tab titles from a string array resource. It
 * then sets up the title bar and builds the pager adapter from the fragment manager, those titles
 * and the id. Finally it links the tab strip to the pager, so tab captions and page content come
 * from that adapter.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.today0;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.boss.home.today0.BossToday0PlanListVpAdapter;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossToday0PlanListActivity extends BaseActivity {


    @BindView(R.id.custom_today0PlanOrderTitle)
    MyCustomTitle           mCustomToday0PlanOrderTitle;
    @BindView(R.id.tl_today0PlanOrderTab)
    TabLayout               mTlToday0PlanOrderTab;
    @BindView(R.id.vp_today0PlanOrder)
    ViewPager               mVpToday0PlanOrder;

    private String[]        mTabTitleArray;
    /**
     * Defaults to -1 when the launching intent has no "USER_ID" extra, and is passed to the pager
     * adapter unchanged.
     */
    private int mMlsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_today0_plan_order;
    }

    @Override
    protected void configViews() {
        Intent intent = getIntent();
        mMlsId = intent.getIntExtra("USER_ID",-1);
        mTabTitleArray = getResources()
                .getStringArray(R.array.complete_orderList_tab_array);

        setCustomTitle();
        // Must run after mTabTitleArray and mMlsId are filled, because the adapter is built from
        // both of them.
        setTabLayoutViewPager();
    }

    private void setCustomTitle() {
        mCustomToday0PlanOrderTitle
                .setTitleText("计划单列表")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setTabLayoutViewPager() {
        mVpToday0PlanOrder
                .setAdapter(new BossToday0PlanListVpAdapter(getSupportFragmentManager()
                        , mTabTitleArray
                        ,mMlsId));
        // Linking after setAdapter lets the tab strip build its tabs straight from the adapter's
        // pages and titles.
        mTlToday0PlanOrderTab
                .setupWithViewPager(mVpToday0PlanOrder);
        Constant.setIndicator(BossToday0PlanListActivity.this
                , mTlToday0PlanOrderTab, 40 ,40);
    }
}
