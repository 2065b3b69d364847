/*
 * Shows a two-page ViewPager of templates under two tab labels and keeps the selected label in
 * step with the visible page in both directions. configViews reads two intent extras to choose the
 * first label's text and colouring, then attaches the pager adapter and a page listener. Taps on a
 * label move the pager, and swipes move the selection. mTvIds maps page index to label id by
 * position, which links the two directions.
 */
package com.obtarel.beautytherapist.ui.activity.home.remind;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.ui.adapter.home.remind.ChooseMoudelVpAdapter;
import com.obtarel.beautytherapist.utils.StatusBarUtils;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * <p>功能描述</p>
 * 选择模板（选择模板页面、激活）
 */

public class ChooseMoudelActivity extends BaseActivity {
    @BindView(R.id.custom_chooseMoudelTitle)
    MyCustomTitle mCustomChooseMoudelTitle;
    @BindView(R.id.tv_chooseMoudelRemind)
    TextView mTvChooseMoudelRemind;
    @BindView(R.id.tv_chooseMoudelMine)
    TextView mTvChooseMoudelMine;
    @BindView(R.id.vp_chooseMoudel)
    ViewPager mVpChooseMoudel;
    private int mCurrentId = R.id.tv_chooseMoudelRemind;
    /**
     * Index 0 stands for page 0 and index 1 for page 1. onPageSelected indexes this array
     * directly, so a pager with more than two pages would throw ArrayIndexOutOfBoundsException.
     */
    private int[] mTvIds = {R.id.tv_chooseMoudelRemind, R.id.tv_chooseMoudelMine};


    @Override
    protected void configViews() {
        addActivity(this);
        // A missing extra gives -1, which matches neither case below, so the label keeps the text
        // set in the layout.
        int moudelKey = getIntent().getIntExtra("CHOOSE_MODEL_KEY", -1);
        boolean isJiHuo = getIntent().getBooleanExtra("KEY_5", false);
        switch (moudelKey) {
            case 1:
                mTvChooseMoudelRemind.setText("回访信息");
                break;
            case 2:
                mTvChooseMoudelRemind.setText("维护信息");
                break;
        }

        mTvChooseMoudelRemind.setSelected(true);
        mCustomChooseMoudelTitle.setTitleText("选择模板").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //从新激活跳转过来
        if (isJiHuo) {
            // This runs after the switch, so the activation text replaces whatever text the
            // template key set.
            mTvChooseMoudelRemind.setText("激活信息");
            StatusBarUtils.setWindowStatusBarColor(this, R.color.colorStatusBar);
            mCustomChooseMoudelTitle.setTitleBackgroundColor(Color.parseColor("#FFFF9500"));
        }
        mVpChooseMoudel.setAdapter(new ChooseMoudelVpAdapter(getSupportFragmentManager()));
        mVpChooseMoudel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeSelect(mTvIds[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_moudel;
    }

    @OnClick({R.id.tv_chooseMoudelRemind, R.id.tv_chooseMoudelMine})
    public void onClick(View view) {

        // Example: tapping the second label matches index 1 and moves the pager to page 1; if the
        // page actually changes, onPageSelected also calls changeSelect.
        for (int i = 0; i < mTvIds.length; i++) {
            if (mTvIds[i] == view.getId()) {
                mVpChooseMoudel.setCurrentItem(i);
            }
        }
        // mCurrentId is changed only here, not in onPageSelected, so it holds the last tapped
        // label rather than the page currently shown.
        if (view.getId() != mCurrentId) {
            changeSelect(view.getId());
            mCurrentId = view.getId();
        }
    }


    /**
     * Clears both labels before selecting one, so an id that matches neither case leaves no label
     * selected.
     */
    private void changeSelect(int currentId) {
        mTvChooseMoudelRemind.setSelected(false);
        mTvChooseMoudelMine.setSelected(false);
        switch (currentId) {
            case R.id.tv_chooseMoudelRemind:
                mTvChooseMoudelRemind.setSelected(true);
                break;
            case R.id.tv_chooseMoudelMine:
                mTvChooseMoudelMine.setSelected(true);
                break;
        }
    }
}
