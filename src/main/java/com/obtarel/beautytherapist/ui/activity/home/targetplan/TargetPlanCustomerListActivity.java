/*
 * Shows a customer list as tabbed pages. A ViewPager gets a fragment adapter built from the tab
 * title array, and the TabLayout is then linked to the pager. A shared Constant helper is then
 * applied to the tab layout.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.home.targetplan.TargetPlanCustomerListVpAdapter;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class TargetPlanCustomerListActivity extends BaseActivity {

    @BindView(R.id.custom_targetPlanCustomerListTitle)
    MyCustomTitle mCustomTargetPlanCustomerListTitle;
    @BindView(R.id.tl_targetPlanCustomerListTab)
    TabLayout mTlTargetPlanCustomerListTab;
    @BindView(R.id.vp_targetPlanCustomerList)
    ViewPager mVpTargetPlanCustomerList;

    /**
     * There is only one tab here, and its title is given to the adapter, which sets how many pages
     * exist and what they are called.
     */
    private String[] mTabTitles = new String[]{"我服务过的客户"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_target_plan_customer_list;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        setCustomerTitle();
        setVpAndTabLayout();
    }

    /**
     * The adapter must be set before setupWithViewPager, because TabLayout builds its tabs from
     * the pager's adapter. The indicator helper runs last, once those tabs exist.
     */
    private void setVpAndTabLayout() {
        mVpTargetPlanCustomerList.setAdapter(new TargetPlanCustomerListVpAdapter(getSupportFragmentManager(), mTabTitles));
        mTlTargetPlanCustomerListTab.setupWithViewPager(mVpTargetPlanCustomerList);
        Constant.setIndicator(this, mTlTargetPlanCustomerListTab, 40, 40);
    }

    /**
     * Sets the title text and makes the back arrow finish this screen.
     */
    private void setCustomerTitle() {
        mCustomTargetPlanCustomerListTitle.setTitleText("客户列表")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();//销毁当前Activity
                    }
                });
    }

}
