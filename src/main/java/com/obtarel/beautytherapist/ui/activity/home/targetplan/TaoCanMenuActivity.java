/*
 * Shows a menu of three packages, each with a counter that the user raises or lowers with a plus
 * and a minus text view. Each count is kept in its own int field and shown as text in a matching
 * count view. The generated binding class fills the view fields and sends every tap to onClick.
 * There, the minus view is greyed out and made unclickable when its count reaches 0, and made
 * clickable again on the next plus.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * 套餐菜单
 */
public class TaoCanMenuActivity extends BaseActivity {


    @BindView(R.id.custom_taoCanMenuTitle)
    MyCustomTitle mCustomTaoCanMenuTitle;
    @BindView(R.id.btn_taoCanMenuCommit)
    Button mBtnTaoCanMenuCommit;
    @BindView(R.id.tv_taoCanMenuTaoCan1)
    TextView mTvTaoCanMenuTaoCan1;
    @BindView(R.id.tv_taoCanMenuJian1)
    TextView mTvTaoCanMenuJian1;
    @BindView(R.id.tv_taoCanMenuCount1)
    TextView mTvTaoCanMenuCount1;
    @BindView(R.id.tv_taoCanMenuAdd1)
    TextView mTvTaoCanMenuAdd1;
    @BindView(R.id.tv_taoCanMenuMoney1)
    TextView mTvTaoCanMenuMoney1;
    @BindView(R.id.tv_taoCanMenuTaoCan2)
    TextView mTvTaoCanMenuTaoCan2;
    @BindView(R.id.tc_taoCanMenuJian2)
    TextView mTcTaoCanMenuJian2;
    @BindView(R.id.tv_taoCanMenuCount2)
    TextView mTvTaoCanMenuCount2;
    @BindView(R.id.tv_taoCanMenuAdd2)
    TextView mTvTaoCanMenuAdd2;
    @BindView(R.id.tv_taoCanMenuMoney2)
    TextView mTvTaoCanMenuMoney2;
    @BindView(R.id.tv_taoCanMenuTaoCan3)
    TextView mTvTaoCanMenuTaoCan3;
    @BindView(R.id.tv_taoCanMenuJian3)
    TextView mTvTaoCanMenuJian3;
    @BindView(R.id.tv_taoCanMenuCount3)
    TextView mTvTaoCanMenuCount3;
    @BindView(R.id.tv_taoCanMenuAdd3)
    TextView mTvTaoCanMenuAdd3;
    @BindView(R.id.tv_taoCanMenuMoney3)
    TextView mTvTaoCanMenuMoney3;

    /**
     * Counts for rows 1 to 3. Each starts at 0, and the minus guards in onClick keep it from going
     * below 0.
     */
    private int mCount1 = 0;
    private int mCount2 = 0;
    private int mCount3 = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tao_can_menu;
    }

    /**
     * Registers this activity with the base class's list and sets up the title bar. Counters need
     * no setup because their fields already start at 0.
     */
    @Override
    protected void configViews() {
        addActivity(this);
        setCustomTitle();
    }

    /**
     * setTitleText returns the title widget, so the back listener can be chained on it. Back
     * simply finishes this screen.
     */
    private void setCustomTitle() {
        mCustomTaoCanMenuTitle.setTitleText("套餐菜单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();//销毁当前Activity
                    }
                });
    }

    /**
     * One handler for all seven bound ids. The commit button id is in the list but has no case
     * below, so a tap on it falls through the switch and does nothing.
     */
    @OnClick({R.id.tv_taoCanMenuJian1, R.id.tv_taoCanMenuAdd1, R.id.tc_taoCanMenuJian2,
            R.id.tv_taoCanMenuAdd2, R.id.tv_taoCanMenuJian3, R.id.tv_taoCanMenuAdd3, R.id.btn_taoCanMenuCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_taoCanMenuJian1://减
                // Stops at 0 even if the minus view is still clickable. For example, with a count
                // of 0 a tap leaves the count at 0 and leaves the text as it is.
                if (mCount1 <= 0) {
                    break;
                }
                mCount1--;
                mTvTaoCanMenuCount1.setText(mCount1 + "");
                // Checks the text just written rather than the int, which gives the same result.
                // For example, a count of 1 minus one gives "0", so the minus view turns light
                // grey (#FFE5E5E5) and stops being clickable.
                if ("0".equals(mTvTaoCanMenuCount1.getText().toString())) {
                    mTvTaoCanMenuJian1.setTextColor(Color.parseColor("#FFE5E5E5"));
                    mTvTaoCanMenuJian1.setClickable(false);
                }
                break;
            case R.id.tv_taoCanMenuAdd1://加
                // There is no upper limit, so the count keeps growing with each tap.
                mCount1++;
                mTvTaoCanMenuCount1.setText(mCount1 + "");
                // After a plus the text is never "0", so this always re-enables the minus view and
                // sets its text back to opaque black.
                if (!("0".equals(mTvTaoCanMenuCount1.getText().toString()))) {
                    mTvTaoCanMenuJian1.setClickable(true);
                    mTvTaoCanMenuJian1.setTextColor(Color.parseColor("#FF000000"));
                }
                break;
            case R.id.tc_taoCanMenuJian2://减
                if (mCount2 <= 0) {
                    break;
                }
                mCount2--;
                mTvTaoCanMenuCount2.setText(mCount2 + "");
                if ("0".equals(mTvTaoCanMenuCount2.getText().toString())) {
                    mTcTaoCanMenuJian2.setTextColor(Color.parseColor("#FFE5E5E5"));
                    mTcTaoCanMenuJian2.setClickable(false);
                }
                break;
            case R.id.tv_taoCanMenuAdd2://加
                mCount2++;
                mTvTaoCanMenuCount2.setText(mCount2 + "");
                if (!("0".equals(mTvTaoCanMenuCount2.getText().toString()))) {
                    mTcTaoCanMenuJian2.setClickable(true);
                    mTcTaoCanMenuJian2.setTextColor(Color.parseColor("#FF000000"));
                }
                break;
            case R.id.tv_taoCanMenuJian3://减
                if (mCount3 <= 0) {
                    break;
                }
                mCount3--;
                mTvTaoCanMenuCount3.setText(mCount3 + "");
                if ("0".equals(mTvTaoCanMenuCount3.getText().toString())) {
                    mTvTaoCanMenuJian3.setTextColor(Color.parseColor("#FFE5E5E5"));
                    mTvTaoCanMenuJian3.setClickable(false);
                }
                break;
            case R.id.tv_taoCanMenuAdd3://加
                mCount3++;
                mTvTaoCanMenuCount3.setText(mCount3 + "");
                if (!("0".equals(mTvTaoCanMenuCount3.getText().toString()))) {
                    mTvTaoCanMenuJian3.setClickable(true);
                    mTvTaoCanMenuJian3.setTextColor(Color.parseColor("#FF000000"));
                }
                break;
        }
    }
}
