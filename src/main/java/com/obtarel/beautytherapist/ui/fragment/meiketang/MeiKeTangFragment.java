/*
 * Hosts a four-tab pager screen: four text labels act as tabs above a ViewPager, and a search icon
 * opens the search activity. The labels' selected state follows the pager from both sides: tapping
 * a label moves the pager and reselects labels, and swiping to a page reselects the label at the
 * same index through changeSelect. mIds maps each page index to a label id, so its order must
 * match the adapter's page order.
 */
package com.obtarel.beautytherapist.ui.fragment.meiketang;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.ui.activity.OnKeySearchActivity;
import com.obtarel.beautytherapist.ui.adapter.MeiKeTangVpAdapter;

public class MeiKeTangFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.tv_meiketang1)
    TextView mTvMeiketang1;
    @BindView(R.id.tv_meiketang2)
    TextView mTvMeiketang2;
    @BindView(R.id.tv_meiketang3)
    TextView mTvMeiketang3;
    @BindView(R.id.tv_meiketang4)
    TextView mTvMeiketang4;

    @BindView(R.id.vp_meiKeTang)
    ViewPager mVpMeiKeTang;

    /**
     * Index i stands for page i; both onPageSelected and onClick look up through this array, so
     * page positions must stay within 0 to 3.
     */
    private int[] mIds = new int[]{
            R.id.tv_meiketang1, R.id.tv_meiketang2, R.id.tv_meiketang3, R.id.tv_meiketang4
    };
    /**
     * Id of the last label selected by a tap; configView marks the first label selected to match
     * this starting value.
     */
    private int mCurrentId = R.id.tv_meiketang1;

    public static MeiKeTangFragment newInstance() {
        Bundle args = new Bundle();

        MeiKeTangFragment fragment = new MeiKeTangFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void configView() {
        mTvMeiketang1.setSelected(true);
        mVpMeiKeTang.setAdapter(new MeiKeTangVpAdapter(getChildFragmentManager()));
        mVpMeiKeTang.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes change the highlight here, and taps also reach this callback when
                // setCurrentItem moves the pager to a different page.
                changeSelect(mIds[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setTvOnClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meiketang;
    }



    @OnClick(R.id.img_meiketangSearch)
    public void onClick() {
        Intent intent = new Intent(getActivity(),OnKeySearchActivity.class);
        startActivity(intent);
    }

    private void setTvOnClick() {
        mTvMeiketang1.setOnClickListener(this);
        mTvMeiketang2.setOnClickListener(this);
        mTvMeiketang3.setOnClickListener(this);
        mTvMeiketang4.setOnClickListener(this);
    }

    /**
     * Clears all four labels, then selects the one that matches resId; an id that is not one of
     * the four leaves no label selected.
     */
    private void changeSelect(int resId) {
        mTvMeiketang1.setSelected(false);
        mTvMeiketang2.setSelected(false);
        mTvMeiketang3.setSelected(false);
        mTvMeiketang4.setSelected(false);

        switch (resId) {
            case R.id.tv_meiketang1:
                mTvMeiketang1.setSelected(true);
                break;
            case R.id.tv_meiketang2:
                mTvMeiketang2.setSelected(true);
                break;
            case R.id.tv_meiketang3:
                mTvMeiketang3.setSelected(true);
                break;
            case R.id.tv_meiketang4:
                mTvMeiketang4.setSelected(true);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Finds the tapped label's index and moves the pager there, e.g. tv_meiketang3 sits at
        // index 2, so the pager goes to page 2.
        for (int i = 0; i < mIds.length; i++) {
            if (mIds[i] == view.getId()) {
                mVpMeiKeTang.setCurrentItem(i);
            }
        }
        // Tapping the same label twice in a row skips the reselect.
        if (view.getId() != mCurrentId) {
            changeSelect(view.getId());
            mCurrentId = view.getId();
        }
    }
}
