/*
 * Hosts two tabs, each a KcFragment whose position is also its type, so the first tab shows the
 * product page and the second the package page. configViews builds the fragments in title order,
 * gives the titles and fragments to one pager adapter, and then links the tab strip to the pager
 * with the same titles.
 */
package com.obtarel.beautytherapist.ui.addnew.kucun;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseVpFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class KuCunActivity extends BaseActivity {
    @BindView(R.id.img_Back)
    ImageView mImgBack;
    @BindView(R.id.tl_Tab)
    SlidingTabLayout mTlTab;
    @BindView(R.id.vp_kc)
    ViewPager mVpKc;
    private String[] mTlStrings = {"门店商品", "门店疗程"};
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ku_cun;
    }

    @Override
    protected void configViews() {
        // The index i is passed as the type, so the order of mTlStrings must match the type codes
        // 0 and 1 that KcFragment checks.
        for (int i = 0; i < mTlStrings.length; i++) {
            mFragmentList.add(KcFragment.newInstance(i));
        }

        // With only two pages, an offscreen limit of 1 keeps both fragments alive, so switching
        // tabs does not recreate the other page's WebView.
        mVpKc.setOffscreenPageLimit(1);
        mVpKc.setAdapter(new BaseVpFragmentAdapter(getSupportFragmentManager(), mTlStrings, mFragmentList));
        mTlTab.setViewPager(mVpKc,mTlStrings);
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked() {
        finish();
    }
}
