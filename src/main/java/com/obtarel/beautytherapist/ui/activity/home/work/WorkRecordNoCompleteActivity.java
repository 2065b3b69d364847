/*
 * Supplies its layout id to BaseActivity. In configViews it only registers itself through
 * addActivity, and it sets nothing on the bound title, tab and pager views.
 */
package com.obtarel.beautytherapist.ui.activity.home.work;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
*未完成
**/
public class WorkRecordNoCompleteActivity extends BaseActivity {



    @BindView(R.id.custom_workRecordNoCompleteTitle)
    MyCustomTitle mCustomWorkRecordNoCompleteTitle;
    @BindView(R.id.tl_workRecordNoCompleteTab)
    TabLayout mTlWorkRecordNoCompleteTab;
    @BindView(R.id.vp_workRecordNoComplete)
    ViewPager mVpWorkRecordNoComplete;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_record_no_complete;
    }

    @Override
    protected void configViews() {
        addActivity(this);


    }
}
