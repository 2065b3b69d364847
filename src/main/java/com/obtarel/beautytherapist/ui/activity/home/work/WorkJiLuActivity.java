/*
 * Shows a titled screen with two tabs over a ViewPager. configViews reads the start time,
 * completion state and user id from the launching Intent and gives them to WorkJiLuVpAdapter with
 * the tab titles. The TabLayout is then linked to the pager so each tab follows a page.
 */
package com.obtarel.beautytherapist.ui.activity.home.work;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.home.work.WorkJiLuVpAdapter;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
*记录工作
**/
public class WorkJiLuActivity extends BaseActivity {

    @BindView(R.id.custom_workRecordTitle)
    MyCustomTitle mCustomWorkRecordTitle;
    @BindView(R.id.tl_workRecordTab)
    TabLayout mTlWorkRecordTab;
    @BindView(R.id.vp_workRecord)
    ViewPager mVpWorkRecord;

    /**
     * Handed to WorkJiLuVpAdapter as the tab titles.
     */
    private String[] mTabTitleStrings = {"消耗","现金"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_record;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        setCustomTitle();
        String time = getIntent().getStringExtra("START_TIME");
        // Falls back to -1 when the Intent has no STATE_IS_COMPELTE_KEY extra.
        int state = getIntent().getIntExtra("STATE_IS_COMPELTE_KEY",-1);
        // USER_ID must be an integer string; if it is missing or non-numeric, parseInt throws
        // NumberFormatException.
        int mlsId = Integer.parseInt(getIntent().getStringExtra("USER_ID"));
        mVpWorkRecord.setAdapter(new WorkJiLuVpAdapter(getSupportFragmentManager(),mTabTitleStrings,time,state,mlsId));
        // setupWithViewPager builds its tabs from the pager's adapter, so the adapter must be set
        // first.
        mTlWorkRecordTab.setupWithViewPager(mVpWorkRecord);
        Constant.setIndicator(this,mTlWorkRecordTab,40,40);
    }

    private void setCustomTitle() {
        mCustomWorkRecordTitle.setTitleText("记录工作").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
