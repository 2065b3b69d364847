/*
 * Shows a two-row package screen where each row has a minus button, a count label and a plus
 * button, and the title's back button closes it. configViews sets the title and starts both minus
 * buttons grey and unclickable. The shared onClick routes each tap to changeJian or changeAdd with
 * that row's count field and views, then updates the field, so the label shows the value the field
 * ends up holding.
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

public class TokeMenuActivity extends BaseActivity {
    @BindView(R.id.custom_tokeMenuTitle)
    MyCustomTitle mCustomTokeMenuTitle;
    @BindView(R.id.btn_tokeMenuCommit)
    Button mBtnTokeMenuCommit;
    @BindView(R.id.tv_tokeMenuItemToke)
    TextView mTvTokeMenuItemToke;
    @BindView(R.id.tv_tokeMenuJian1)
    TextView mTvTokeMenuJian1;
    @BindView(R.id.tv_tokeMenuCount1)
    TextView mTvTokeMenuCount1;
    @BindView(R.id.tv_tokeMenuAdd1)
    TextView mTvTokeMenuAdd1;
    @BindView(R.id.tv_tokeMenuMoney1)
    TextView mTvTokeMenuMoney1;
    @BindView(R.id.tv_tokeMenu1)
    TextView mTvTokeMenu1;
    @BindView(R.id.tv_tokeMenuJian2)
    TextView mTvTokeMenuJian2;
    @BindView(R.id.tv_tokeMenuCount2)
    TextView mTvTokeMenuCount2;
    @BindView(R.id.tv_tokeMenuAdd2)
    TextView mTvTokeMenuAdd2;
    @BindView(R.id.tv_tokeMenuMoney2)
    TextView mTvTokeMenuMoney2;
    /**
     * Per-row quantities, starting at 0 to match the disabled minus buttons; each is changed only
     * after a helper has rendered the new value.
     */
    private int mCount1 = 0;
    private int mCount2 = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_toke_menu;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        setCustomTitle();
        // Both counts start at zero, so both minus buttons begin in the same grey, unclickable
        // state that changeJian sets when a count reaches zero.
        mTvTokeMenuJian1.setTextColor(Color.parseColor("#FFE5E5E5"));
        mTvTokeMenuJian1.setClickable(false);
        mTvTokeMenuJian2.setTextColor(Color.parseColor("#FFE5E5E5"));
        mTvTokeMenuJian2.setClickable(false);
    }

    private void setCustomTitle() {
        mCustomTokeMenuTitle.setTitleText("拓客套餐")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    // Shows count - 1; disables the minus button once the count reaches zero
    private void changeJian(int count, TextView tvCount, TextView tvJian) {
        tvCount.setText("" + (count - 1));

        // The check reads back the text just written, so "0" means the incoming count was 1; for
        // example, count 1 shows "0" and disables the button.
        if ("0".equals(tvCount.getText().toString())) {
            tvJian.setTextColor(Color.parseColor("#FFE5E5E5"));
            tvJian.setClickable(false);
        }
    }

    // Shows count + 1 and re-enables the minus button
    private void changeAdd(int count, TextView tvCount, TextView tvJian) {
        tvCount.setText("" + (count + 1));
        // The label is non-zero unless the incoming count was -1, so the first plus tap from 0
        // shows "1" and turns minus black and clickable.
        if (!"0".equals(tvCount.getText().toString())) {
            tvJian.setClickable(true);
            tvJian.setTextColor(Color.parseColor("#FF000000"));
        }
    }

    @OnClick({R.id.tv_tokeMenuJian1, R.id.tv_tokeMenuAdd1, R.id.tv_tokeMenuJian2, R.id.tv_tokeMenuAdd2, R.id.btn_tokeMenuCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each case passes the old field value to the helper before changing the field;
            // reversing the two lines would leave the label one step behind. Example: mCount1 is
            // 2, a minus tap shows "1" and mCount1 becomes 1.
            case R.id.tv_tokeMenuJian1:
                changeJian(mCount1, mTvTokeMenuCount1, mTvTokeMenuJian1);
                mCount1--;
                break;
            case R.id.tv_tokeMenuAdd1:
                changeAdd(mCount1, mTvTokeMenuCount1, mTvTokeMenuJian1);
                mCount1++;
                break;
            case R.id.tv_tokeMenuJian2:
                changeJian(mCount2, mTvTokeMenuCount2, mTvTokeMenuJian2);
                mCount2--;
                break;
            case R.id.tv_tokeMenuAdd2:
                changeAdd(mCount2, mTvTokeMenuCount2, mTvTokeMenuJian2);
                mCount2++;
                break;
            case R.id.btn_tokeMenuCommit:
                break;
        }
    }
}
