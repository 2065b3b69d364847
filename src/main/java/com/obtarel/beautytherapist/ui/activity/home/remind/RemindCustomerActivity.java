/*
 * Shows the customer-reminder screen as tabs. configViews sets up the title bar, loads the tab
 * titles from a string array resource, gives them to a RemindCustomerVpAdapter on the ViewPager,
 * then ties the TabLayout to the pager and adjusts its indicator.
 */
package com.obtarel.beautytherapist.ui.activity.home.remind;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.home.remind.RemindCustomerVpAdapter;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * 提醒客户
 */

public class RemindCustomerActivity extends BaseActivity {

    @BindView(R.id.custom_RemindTitle)
    MyCustomTitle mCustomRemindTitle;
    @BindView(R.id.tl_remindTab)
    TabLayout mTlRemindTab;
    @BindView(R.id.vp_remind)
    ViewPager mVpRemind;

    private String[] mTlStrings;

    @Override
    protected void configViews() {
        addActivity(this);
        setCustomTitleInfo();
        mTlStrings = getResources().getStringArray(R.array.remind_customer_tablayout_string);
        // The adapter must be set before setupWithViewPager, which builds one tab per page from
        // it; setIndicator is then called on the finished tabs.
        mVpRemind.setAdapter(new RemindCustomerVpAdapter(getSupportFragmentManager(),mTlStrings,true));
        mTlRemindTab.setupWithViewPager(mVpRemind);
        Constant.setIndicator(this, mTlRemindTab, 40, 40);
    }

    private void setCustomTitleInfo() {
        // The back action in the title bar simply finishes the activity.
        mCustomRemindTitle.setTitleText("提醒客户")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remind_customer;
    }
}
