/*
 * Shows a form where a date icon opens a year-month-day picker and five entries each open a
 * separate menu screen. configViews creates the date formatter that the picker callback later
 * uses, and sets the title. The picker's callback writes the chosen date, formatted, into the time
 * TextView. The menu screens are started without asking for a result.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AddActionPlanModifyActivity extends BaseActivity {

  @BindView(R.id.custom_addPlanModifyTitle)
  MyCustomTitle mCustomAddPlanModifyTitle;
  @BindView(R.id.img_addPlanModifyRiqi)
  ImageView mImgAddPlanModifyRiqi;
  @BindView(R.id.tv_addPlanModifyTime)
  TextView mTvAddPlanModifyTime;
  @BindView(R.id.tv_addPlanModifyCost)
  TextView mTvAddPlanModifyCost;
  @BindView(R.id.addPlanModifyCost)
  TextView mAddPlanModifyCost;
  @BindView(R.id.tv_addPlanModifyCash)
  TextView mTvAddPlanModifyCash;
  @BindView(R.id.tv_addPlanModifyTaoCan)
  TextView mTvAddPlanModifyTaoCan;
  @BindView(R.id.addPlanModifyTaoCan)
  TextView mAddPlanModifyTaoCan;
  @BindView(R.id.tv_addPlanModifyToke)
  TextView mTvAddPlanModifyToke;
  @BindView(R.id.addPlanModifyToke)
  TextView mAddPlanModifyToke;
  @BindView(R.id.tv_addPlanModifyCard)
  TextView mTvAddPlanModifyCard;
  @BindView(R.id.addPlanModifyCard)
  TextView mAddPlanModifyCard;
  @BindView(R.id.tv_addPlanModifyProduce)
  TextView mTvAddPlanModifyProduce;
  @BindView(R.id.addPlanModifyProduce)
  TextView mAddPlanModifyProduce;

  /**
   * Formats as four-digit year, two-digit month and two-digit day joined by hyphens, using the
   * default locale.
   */
  private SimpleDateFormat mFormat;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_add_action_plan_modify;
  }

  @Override
  protected void configViews() {
    addActivity(this);
    // Must exist before the date icon is clicked, since the picker callback formats with it and
    // would fail on null.
    mFormat = new SimpleDateFormat("yyyy-MM-dd");
    setCustomTitle();
  }

  private void setCustomTitle() {
    // Back on the title bar just finishes this activity, returning to whatever started it.
    mCustomAddPlanModifyTitle.setTitleText("添加行动计划")
        .setBackOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            finish();
          }
        });
  }

  /**
   * The six ids listed here are the ones the generated binding wires to this method; each has a
   * matching case below.
   */
  @OnClick({R.id.img_addPlanModifyRiqi, R.id.addPlanModifyCost, R.id.addPlanModifyTaoCan
      , R.id.addPlanModifyToke, R.id.addPlanModifyCard, R.id.addPlanModifyProduce})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_addPlanModifyRiqi:
        DatePickerUtils
            .getInstance(this)
            .chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
              @Override
              public void onCallBack(Date date) {
                // Runs when the picker reports a date; the text replaces any earlier choice shown
                // in the time view.
                String format = mFormat.format(date);
                mTvAddPlanModifyTime.setText(format);
              }
            });
        break;
      case R.id.addPlanModifyCost:
        // Plain startActivity, so nothing chosen on the menu screen comes back to this one.
        startActivity(new Intent(this,CostMenuActivity.class));
        break;
      case R.id.addPlanModifyTaoCan:
        startActivity(new Intent(this,TaoCanMenuActivity.class));
        break;
      case R.id.addPlanModifyToke:
        startActivity(new Intent(this,TokeMenuActivity.class));
        break;
      case R.id.addPlanModifyCard:
        startActivity(new Intent(this,CardMenuActivity.class));
        break;
      case R.id.addPlanModifyProduce:
        startActivity(new Intent(this,PMenuActivity.class));
        break;
    }
  }
}
