/*
 * Shows two tabs of customers, those served by the current user and the store's customers, through
 * a ViewPager filled by CustomerListVpAdapter and a TabLayout linked to it. The title bar's right
 * icon opens TargetPlanSearchActivity and passes the selected tab index as CHOOSE_MODE_TYPE.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.activity.TargetPlanSearchActivity;
import com.obtarel.beautytherapist.ui.adapter.home.targetplan.CustomerListVpAdapter;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/***************************************************
 * 功 能：客户列表（我服务过的客户、本店客户）界面
 ***************************************************/

public class CustomerListActivity extends BaseActivity {
    @BindView(R.id.custom_customerListTitle)
    MyCustomTitle mCustomCustomerListTitle;
    @BindView(R.id.tl_customerListTab)
    TabLayout mTlCustomerListTab;
    @BindView(R.id.vp_customerList)
    ViewPager mVpCustomerList;

    /**
     * The array order fixes the tab indexes: 0 is the served customers and 1 is the store's
     * customers. These are the values passed to the search screen.
     */
    private String[] mTabTitles = {"我服务过的客户", "本店客户"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_list;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        setCustomTitle();
        mVpCustomerList.setAdapter(new CustomerListVpAdapter(getSupportFragmentManager(), mTabTitles));
        // Links the tabs and pages both ways, so the selected tab position always matches the
        // visible page.
        mTlCustomerListTab.setupWithViewPager(mVpCustomerList);
        Constant.setIndicator(this, mTlCustomerListTab, 40, 40);
    }

    private void setCustomTitle() {
        mCustomCustomerListTitle
                .setTitleText("客户列表")   //设置标题
                .setRightImage(View.VISIBLE, true, R.drawable.shape)     //设置右边图标
                .setBackOnClickListener(new View.OnClickListener() {       //设置返回键监听
                    @Override
                    public void onClick(View v) {
                        CustomerListActivity.this.finish();
                    }
                })
                .setImageRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CustomerListActivity.this, TargetPlanSearchActivity.class);
                        // Passes 0 or 1 depending on the current tab, so the search screen knows
                        // which customer group it is searching.
                        intent.putExtra("CHOOSE_MODE_TYPE", mTlCustomerListTab.getSelectedTabPosition());
                        startActivity(intent);
                    }
                });
    }
}
