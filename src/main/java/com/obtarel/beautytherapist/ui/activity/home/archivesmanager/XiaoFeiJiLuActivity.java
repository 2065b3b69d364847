/*
 * Shows a two-tab pager whose tab titles come from mTitles and whose pages come from
 * XiaoFeiJiLuVpAdapter, built with the KH_ID extra. The title is the USER_NAME extra followed by a
 * fixed suffix, and back finishes the screen.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.home.archivesmanager.XiaoFeiJiLuVpAdapter;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * 消费记录统一页面
 */
public class XiaoFeiJiLuActivity extends BaseActivity {

    @BindView(R.id.custom_costRecordTitle)
    MyCustomTitle mCustomCostRecordTitle;
    @BindView(R.id.tl_costRecordTab)
    TabLayout mTlCostRecordTab;
    @BindView(R.id.vp_costRecord)
    ViewPager mVpCostRecord;

    private String[] mTitles = {"消耗", "现金"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost_record;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // A missing KH_ID extra yields -1, which is passed to the adapter unchanged.
        int khId = getIntent().getIntExtra("KH_ID", -1);
        // Null if the extra is absent; the concatenation in setCustomTitle would then print the
        // word null before the suffix.
        String uName = getIntent().getStringExtra("USER_NAME");
        setCustomTitle(uName);
        mVpCostRecord.setAdapter(new XiaoFeiJiLuVpAdapter(getSupportFragmentManager(), mTitles, khId));
        // Called after setAdapter so the tab layout can build its tabs from the adapter straight
        // away.
        mTlCostRecordTab.setupWithViewPager(mVpCostRecord);
        Constant.setIndicator(this, mTlCostRecordTab, 40, 40);
    }

    private void setCustomTitle(String uname) {
        mCustomCostRecordTitle.setTitleText(uname + "的消费记录").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
