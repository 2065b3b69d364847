/*
 * Keeps two counters, each with a minus and a plus control, and shows each count in its own
 * TextView. Clicks on the four controls go to onClick, which passes the current count and views to
 * a shared helper and stores the count it returns. Counts are held in int fields, and the text is
 * only a display of them.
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

public class CardMenuActivity extends BaseActivity {

  @BindView(R.id.custom_cardMenuTitle)
  MyCustomTitle mCustomCardMenuTitle;
  @BindView(R.id.tv_cardMenu1)
  TextView mTvCardMenu1;
  @BindView(R.id.tv_cardMenuItemMoney)
  TextView mTvCardMenuItemMoney;
  @BindView(R.id.tv_taoCanMenuItemTaoCan)
  TextView mTvTaoCanMenuItemTaoCan;
  @BindView(R.id.tv_cardMenuJian1)
  TextView mTvCardMenuJian1;
  @BindView(R.id.tv_cardMenuCount1)
  TextView mTvCardMenuCount1;
  @BindView(R.id.tv_cardMenuAdd1)
  TextView mTvCardMenuAdd1;
  @BindView(R.id.tv_cardMenu2)
  TextView mTvCardMenu2;
  @BindView(R.id.tv_cardMenuJian2)
  TextView mTvCardMenuJian2;
  @BindView(R.id.tv_cardMenuCount2)
  TextView mTvCardMenuCount2;
  @BindView(R.id.tv_cardMenuAdd2)
  TextView mTvCardMenuAdd2;
  @BindView(R.id.btn_cardMenuCommit)
  Button mBtnCardMenuCommit;
  /**
   * Both counts start at zero and are changed only through changeJian and changeAdd.
   */
  private int mCount1 = 0;
  private int mCount2 = 0;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_card_menu;
  }

  @Override
  protected void configViews() {
    addActivity(this);
    setCustomTitle();
  }

  private void setCustomTitle() {
    mCustomCardMenuTitle.setTitleText("省钱菜单").setBackOnClickListener(new View.OnClickListener
        () {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  @OnClick({R.id.tv_cardMenuJian1, R.id.tv_cardMenuAdd1, R.id.tv_cardMenuJian2, R.id
      .tv_cardMenuAdd2, R.id.btn_cardMenuCommit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_cardMenuJian1:
        // The helper does not write the field, so its return value must be stored back or the
        // count would not change.
        mCount1 = changeJian(mCount1, mTvCardMenuCount1, mTvCardMenuJian1);
        break;
      case R.id.tv_cardMenuAdd1:
        mCount1 = changeAdd(mCount1, mTvCardMenuCount1, mTvCardMenuJian1);
        break;
      case R.id.tv_cardMenuJian2:
        mCount2 = changeJian(mCount2, mTvCardMenuCount2, mTvCardMenuJian2);
        break;
      case R.id.tv_cardMenuAdd2:
        mCount2 = changeAdd(mCount2, mTvCardMenuCount2, mTvCardMenuJian2);
        break;
    }
  }

  // Decrements the count shown, greys out the minus button at zero and returns the new count
  private int changeJian(int count, TextView tvCount, TextView tvJian) {
    // Clamps at zero: from 0 the result stays 0, from 3 it becomes 2.
    int newCount = Math.max(count - 1, 0);
    tvCount.setText(newCount+"");
    // The displayed text is "0" exactly when newCount is 0, and making the control unclickable
    // then stops further decrements from reaching here.
    if ("0".equals(tvCount.getText().toString())) {
      tvJian.setTextColor(Color.parseColor("#FFE5E5E5"));
      tvJian.setClickable(false);
    }
    return newCount;
  }

  // Increments the count shown, re-enables the minus button and returns the new count
  private int changeAdd(int count, TextView tvCount, TextView tvJian) {
    int newCount = count + 1;
    tvCount.setText(newCount+"");
    // count is never below zero, so newCount is at least 1 and this branch runs on every call; for
    // example 0 becomes 1 and the minus control turns black and clickable again.
    if (!"0".equals(tvCount.getText().toString())) {
      tvJian.setClickable(true);
      tvJian.setTextColor(Color.parseColor("#FF000000"));
    }
    return newCount;
  }
}
