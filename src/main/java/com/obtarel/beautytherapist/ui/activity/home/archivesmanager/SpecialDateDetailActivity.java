/*
 * Detail screen for one special date, opened from the special-date list. configViews only sets the
 * title and its back handler. No intent extras are read, so the screen shows what the layout and
 * bound views hold. Clicks on the two selector text views and the commit button all arrive at one
 * onClick, which tells them apart by view id.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * 特殊日期详情页
 */
public class SpecialDateDetailActivity extends BaseActivity {

    @BindView(R.id.custom_specialDateDetailTitle)
    MyCustomTitle mCustomSpecialDateDetailTitle;
    @BindView(R.id.img_specialDateDetailKind)
    ImageView mImgSpecialDateDetailKind;
    @BindView(R.id.tv_specialDateDetailContent)
    TextView mTvSpecialDateDetailContent;
    @BindView(R.id.et_specialDateDetailInputPS)
    EditText mEtSpecialDateDetailInputPS;
    @BindView(R.id.img_specialDateDetailTime)
    ImageView mImgSpecialDateDetailTime;
    @BindView(R.id.tv_addScheduleRemindText)
    TextView mTvAddScheduleText;
    @BindView(R.id.tv_specialDateDetailRemindTime)
    TextView mTvSpecialDateDetailRemindTime;
    /**
     * Bound as a plain View because nothing type-specific is called on it; the binding class looks
     * it up without a cast.
     */
    @BindView(R.id.addScheduleSplitLine)
    View mAddScheduleSplitLine;
    /**
     * A TextView used as a click target; the binding class wires it, the other selector and the
     * commit button to onClick.
     */
    @BindView(R.id.selector_specialDateDetailEarlyRemind)
    TextView mSelectorSpecialDateDetailEarlyRemind;
    @BindView(R.id.tv_specialDateDetail1)
    TextView mTvSpecialDateDetail1;
    @BindView(R.id.tv_specialDateDetailEarlyRemindTime)
    TextView mTvSpecialDateDetailEarlyRemindTime;
    @BindView(R.id.selector_specialDateDetailRemindCycle)
    TextView mSelectorSpecialDateDetailRemindCycle;

    @BindView(R.id.tv_specialDateDetail2)
    TextView mTvSpecialDateDetail2;
    @BindView(R.id.tv_specialDateDetailRemindCycleText)
    TextView mTvSpecialDateDetailRemindCycleText;
    @BindView(R.id.btn_specialDateDetailCommit)
    Button mBtnSpecialDateDetailCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_date_detail;
    }

    @Override
    protected void configViews() {
        // Unlike the list screen, this activity does not call addActivity here.
        setCustomTItle();
    }

    private void setCustomTItle() {
        // Same title text as the list screen; back just finishes, returning to the screen that
        // started this one.
        mCustomSpecialDateDetailTitle.setTitleText("特殊日期").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.selector_specialDateDetailEarlyRemind, R.id.selector_specialDateDetailRemindCycle, R.id.btn_specialDateDetailCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selector_specialDateDetailEarlyRemind:
                break;
            case R.id.selector_specialDateDetailRemindCycle:
                break;
            case R.id.btn_specialDateDetailCommit:
                break;
        }
    }
}
