/*
 * Shows a product menu with two items whose quantities the user raises or lowers with plus and
 * minus labels. ButterKnife binds the fields and routes taps on the four labels to onClick.
 * onClick picks the item by view id and passes that item's counter, count label and minus label to
 * changeJian or changeAdd. Those helpers return the new count and onClick stores it back, so
 * mCount1 and mCount2 hold the quantities while the labels only display them.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class PMenuActivity extends BaseActivity {
    @BindView(R.id.custom_produceMenuTitle)
    MyCustomTitle mCustomProduceMenuTitle;
    @BindView(R.id.img_produceMenuPic)
    ImageView mImgProduceMenuPic;
    @BindView(R.id.tv_produceMenuJian1)
    TextView mTvProduceMenuJian1;
    @BindView(R.id.tv_produceMenuCount1)
    TextView mTvProduceMenuCount1;
    @BindView(R.id.tv_produceMenuAdd1)
    TextView mTvProduceMenuAdd1;
    @BindView(R.id.tv_produceMenuItemMoney)
    TextView mTvProduceMenuItemMoney;
    @BindView(R.id.img_produceMenuPic2)
    ImageView mImgProduceMenuPic2;
    @BindView(R.id.tv_produceMenuJian2)
    TextView mTvProduceMenuJian2;
    @BindView(R.id.tv_produceMenuCount2)
    TextView mTvProduceMenuCount2;
    @BindView(R.id.tv_produceMenuAdd2)
    TextView mTvProduceMenuAdd2;
    @BindView(R.id.tv_produceMenuItemMoney2)
    TextView mTvProduceMenuMoney2;
    @BindView(R.id.btn_tokeMenuCommit)
    Button mBtnTokeMenuCommit;

    /**
     * Quantities start at zero, and changeJian never takes them below zero.
     */
    private int mCount1 = 0;
    private int mCount2 = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_produce_menu;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        setCustomTitle();
    }

    //自定义导航栏
    private void setCustomTitle() {
        // The back arrow only finishes the activity. Nothing here passes the counts back to the
        // caller.
        mCustomProduceMenuTitle.setTitleText("产品菜单")
                .setBackOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    @OnClick({R.id.tv_produceMenuJian1, R.id.tv_produceMenuAdd1, R.id.tv_produceMenuJian2, R.id.tv_produceMenuAdd2})
    public void onClick(View view) {
        // Every case writes the returned value back to the counter it passed in. Without that
        // store, the label and the counter would drift apart.
        switch (view.getId()) {
            case R.id.tv_produceMenuJian1:
                mCount1 = changeJian(mCount1, mTvProduceMenuCount1,mTvProduceMenuJian1);
                break;
            case R.id.tv_produceMenuAdd1:
                mCount1 = changeAdd(mCount1, mTvProduceMenuCount1,mTvProduceMenuJian1);
                break;
            case R.id.tv_produceMenuJian2:
                mCount2 = changeJian(mCount2, mTvProduceMenuCount2,mTvProduceMenuJian2);
                break;
            case R.id.tv_produceMenuAdd2:
                mCount2 = changeAdd(mCount2, mTvProduceMenuCount2,mTvProduceMenuJian2);
                break;
        }
    }

    // Shows the decreased count and disables the minus button at zero; returns the new count.
    private int changeJian(int count,TextView tvCount,TextView tvJian) {
        // At zero the count is returned unchanged. This covers the case where the minus label
        // still fires after it has been disabled.
        if (count <= 0) {
            return count;
        }
        tvCount.setText( (count-1) + "");
        // Checks the displayed text rather than the number. For example, with count 1 it writes
        // "0", greys the minus label, makes it unclickable and returns 0.
        if ("0".equals(tvCount.getText().toString())) {
            tvJian.setTextColor(Color.parseColor("#FFE5E5E5"));
            tvJian.setClickable(false);
        }
        return count - 1;
    }

    // Shows the increased count and re-enables the minus button; returns the new count.
    private int changeAdd(int count,TextView tvCount,TextView tvJian) {
        // Starting from 0 the label shows "1", so the minus label gets its black colour and
        // clickability back. The check would fail only if the text became "0", which needs a count
        // of -1.
        tvCount.setText((count + 1) + "");
        if (!"0".equals(tvCount.getText().toString())) {
            tvJian.setClickable(true);
            tvJian.setTextColor(Color.parseColor("#FF000000"));

        }
        return count + 1;
    }
}
