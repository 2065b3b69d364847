/*
 * Hosts the cash review screen as two tabs, each backed by its own ShenHeCashFragment that loads
 * one request type from the server. configViews builds the fragments in the same order as the tab
 * titles, hands both to a pager adapter, and then attaches the tab strip to the pager.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseVpFragmentAdapter;
import com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe.frag.ShenHeCashFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 现金审核页面
 */
public class ShenHeCashActivity extends BaseActivity {

    @BindView(R.id.stl_sh)
    SlidingTabLayout mStlSh;
    @BindView(R.id.vp_sh)
    ViewPager mVpSh;

    /**
     * Tab titles are paired by index with mFragmentList, so both must keep the same length and
     * order.
     */
    private String[] mTlStrings = {"待处理申请", "已处理申请"};
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shen_he_cash;
    }

    @Override
    protected void configViews() {

        // The int becomes the list type the fragment sends to the server; 0 backs the first tab
        // and 3 the second.
        mFragmentList.add(ShenHeCashFragment.newInstance(0));   // 待处理
        mFragmentList.add(ShenHeCashFragment.newInstance(3));   // 已通过
        // With a limit of 1 and only two pages, both fragments stay created while the user
        // switches tabs.
        mVpSh.setOffscreenPageLimit(1);
        mVpSh.setAdapter(new BaseVpFragmentAdapter(
                getSupportFragmentManager(), mTlStrings, mFragmentList));
        // Called after setAdapter so the tab strip can read the pages it labels, with the same
        // titles array the adapter uses.
        mStlSh.setViewPager(mVpSh, mTlStrings);
    }

}
