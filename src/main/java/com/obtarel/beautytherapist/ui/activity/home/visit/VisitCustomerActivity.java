/*
 * Hosts the visit-customer screen as a ViewPager of pages with a TabLayout above it. configViews
 * loads the tab titles from a string array resource, hands them to VisitCustomerVpAdapter, links
 * the tabs to the pager, calls Constant.setIndicator on the tabs and then makes every tab
 * tappable. The title bar's back listener finishes the activity, and its right image opens
 * OnKeySearchActivity.
 */
package com.obtarel.beautytherapist.ui.activity.home.visit;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.activity.OnKeySearchActivity;
import com.obtarel.beautytherapist.ui.adapter.home.visit.VisitCustomerVpAdapter;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * 回访顾客activity
 */

public class VisitCustomerActivity extends BaseActivity {
    @BindView(R.id.custom_visitTitle)
    MyCustomTitle mCustomVisitTitle;
    @BindView(R.id.tl_visitTab)
    TabLayout mTlVisitTab;
    @BindView(R.id.vp_visit)
    ViewPager mVpVisit;
    private  String[] mTabTitleStrings;

    @Override
    protected void configViews() {
        addActivity(this);
        setCustomTitle();
        mTabTitleStrings = getResources().getStringArray(R.array.visit_customer_tablayout_string);
        mVpVisit.setAdapter(new VisitCustomerVpAdapter(getSupportFragmentManager(),mTabTitleStrings));
        // Must follow setAdapter, since the tabs are built from the pager's adapter when the two
        // are linked.
        mTlVisitTab.setupWithViewPager(mVpVisit);
        Constant.setIndicator(this,mTlVisitTab,20,20);
        // Runs last because the tab views it changes exist only after the linking above.
        setTabLayoutCanClick(true);
    }
    /**
     * Switches tap handling on or off for every tab at once; the pager itself is left alone. It
     * relies on the TabLayout's first child being the LinearLayout that holds one view per tab,
     * and the cast fails otherwise.
     */
    public void setTabLayoutCanClick(boolean canClick) {
        LinearLayout tabStrip = (LinearLayout) mTlVisitTab.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if (tabView != null) {
                tabView.setClickable(canClick);
            }
        }
    }

    private void setCustomTitle() {
        mCustomVisitTitle.setTitleText("回访客户")
                .setRightImage(View.VISIBLE,true,R.drawable.shape)
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setImageRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(VisitCustomerActivity.this,OnKeySearchActivity.class));
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_customer;
    }
}
