/*
 * Hosts two tabbed fragments, the punch-clock screen and the statistics screen, in one container
 * and switches between them when either tab label is tapped. configViews reads the user id from
 * shared preferences, selects the first tab and adds the punch-clock fragment. After that, onClick
 * routes each tab change through changeFragment and changeSelect. Fragments are created once on
 * first use and afterwards only hidden and shown, so each keeps its state while the other is
 * visible. mCurrentId records the visible tab so that a tap on it does nothing.
 */
package com.obtarel.beautytherapist.ui.activity.home.punchClock;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.ui.fragment.home.PunchClock.PunchClockFragment;
import com.obtarel.beautytherapist.ui.fragment.home.PunchClock.StatisticsFragment;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * <p>功能描述</p>
 * 考勤打卡（考勤打卡、统计数据）
 */

public class PunchCLockActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.custom_punchClockTitle)
    MyCustomTitle mCustomPunchClockTitle;
    @BindView(R.id.tv_punchClockFragment)
    TextView mTvPunchClockFragment;
    @BindView(R.id.tv_punchClockTongJiFragment)
    TextView mTvPunchClockTongJiFragment;
    private int mUserId;
    private PunchClockFragment mPunchClockFragment;
    private StatisticsFragment mStatisticsFragment;

    /**
     * Must match the tab that configViews selects and shows, because onClick compares against this
     * value to ignore taps on the tab already showing.
     */
    private int mCurrentId = R.id.tv_punchClockFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch_clock;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // The same id is passed to both fragments' newInstance; it is read once here, so a later
        // change to the stored value does not reach fragments already created.
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        setCustomTitle();
        mTvPunchClockFragment.setSelected(true);
        // Assigning the field inside the add call means changeFragment later finds it non-null and
        // shows it instead of adding a second copy.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_punchClockFragment, mPunchClockFragment = PunchClockFragment.newInstance(mUserId)).commit();
        mTvPunchClockFragment.setOnClickListener(this);
        mTvPunchClockTongJiFragment.setOnClickListener(this);
    }

    private void setCustomTitle() {
        mCustomPunchClockTitle.setTitleText("考勤打卡").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void changeFragment(int currentId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Hiding every existing fragment first, in the same transaction, leaves only the chosen
        // one visible once the transaction is committed.
        hideFragments(ft);
        switch (currentId) {
            case R.id.tv_punchClockFragment:
                if (mPunchClockFragment == null) {
                    mPunchClockFragment = PunchClockFragment.newInstance(mUserId);
                    ft.add(R.id.fl_punchClockFragment, mPunchClockFragment);
                } else {
                    ft.show(mPunchClockFragment);
                }
                break;
            case R.id.tv_punchClockTongJiFragment:
                if (mStatisticsFragment == null) {
                    mStatisticsFragment = StatisticsFragment.newInstance(mUserId);
                    ft.add(R.id.fl_punchClockFragment, mStatisticsFragment);
                } else {
                    ft.show(mStatisticsFragment);
                }
                break;
        }
        ft.commit();
    }


    //隐藏所有Fragment
    private void hideFragments(FragmentTransaction ft) {
        if (mPunchClockFragment != null) {
            ft.hide(mPunchClockFragment);
        }
        if (mStatisticsFragment != null) {
            ft.hide(mStatisticsFragment);
        }
    }

    private void changeSelect(int currentId) {
        mTvPunchClockFragment.setSelected(false);
        mTvPunchClockTongJiFragment.setSelected(false);
        switch (currentId) {
            case R.id.tv_punchClockFragment:
                mTvPunchClockFragment.setSelected(true);
                break;
            case R.id.tv_punchClockTongJiFragment:
                mTvPunchClockTongJiFragment.setSelected(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Example: with the statistics tab showing, tapping it again fails this test and nothing
        // changes; tapping the punch-clock tab hides statistics, shows the existing punch-clock
        // fragment and moves the selection.
        if (mCurrentId != v.getId()) {
            changeFragment(v.getId());
            changeSelect(v.getId());
            mCurrentId = v.getId();
        }
    }
}
