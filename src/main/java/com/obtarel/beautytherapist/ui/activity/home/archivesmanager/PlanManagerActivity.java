/*
 * Plan-management screen with back controls, start and finish date fields, and a list whose rows
 * get edit and delete handlers. Both back controls finish the activity. The icon and text of each
 * date field open a year-month-day picker whose chosen day is written, formatted, into that
 * field's text view. Row handlers are installed through the OnLvItemViewClickListener callback,
 * which hands over a row's views and position; in the shown code they only show a toast.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.widget.CustomListView;

import java.util.Date;

/**
 * 计划管理
 */
public class PlanManagerActivity extends BaseActivity implements OnLvItemViewClickListener {


    @BindView(R.id.img_planManagerBack)
    ImageView mImgPlanManagerBack;
    @BindView(R.id.tv_planManagerTitle)
    TextView mTvPlanManagerTitle;
    @BindView(R.id.tv_planManagerReset)
    TextView mTvPlanManagerReset;
    @BindView(R.id.tv_planManagerCash)
    TextView mTvPlanManagerCash;
    @BindView(R.id.tv_planManagerStartTime)
    TextView mTvPlanManagerStartTime;
    @BindView(R.id.img_planManagerStartTime)
    ImageView mImgPlanManagerStartTime;
    @BindView(R.id.tv_planManagerCost)
    TextView mTvPlanManagerCost;
    @BindView(R.id.tv_planManagerFinishTime)
    TextView mTvPlanManagerFinishTime;
    @BindView(R.id.img_planManagerFinishTime)
    ImageView mImgPlanManagerFinishTime;
    @BindView(R.id.tv_planManagerBack)
    TextView mTvPlanManagerBack;
    @BindView(R.id.lv_planManager)
    CustomListView mLvPlanManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_manager;
    }

    @Override
    protected void configViews() {
        addActivity(this);
    }


    /**
     * The click targets are given as numeric resource ids. The switch acts only when a view's id
     * equals one of the R.id cases, and any other id in the list falls through doing nothing.
     */
    @OnClick({2131756352, 2131756353, 2131756355, 2131756356, 2131756357, 2131756358, 2131756359, 2131756360, 2131756361})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_planManagerBack:
            case R.id.tv_planManagerBack:
                finish();
                break;
            // The icon and the text of the start field open the same picker, so both taps have the
            // same effect.
            case R.id.img_planManagerStartTime:
            case R.id.tv_planManagerStartTime:
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // DateFormat.format returns a CharSequence, and concatenating it with ""
                        // turns it into a String. The pattern gives a four-digit year and a
                        // zero-padded two-digit month and day joined by hyphens.
                        String pickedDate = "" + DateFormat.format("yyyy-MM-dd", date);
                        mTvPlanManagerStartTime.setText(pickedDate);
                    }
                });
                break;
            // The finish picker works like the start picker but writes only the finish view. The
            // two dates are set independently, and nothing checks that finish comes after start.
            case R.id.tv_planManagerFinishTime:
            case R.id.img_planManagerFinishTime:
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String pickedDate = "" + DateFormat.format("yyyy-MM-dd", date);
                        mTvPlanManagerFinishTime.setText(pickedDate);
                    }
                });
                break;
        }
    }

    /**
     * Expects at least two views for a row: index 0 is the edit control and index 1 the delete
     * control, and fewer throws ArrayIndexOutOfBoundsException. Each call replaces the previous
     * listeners on those views, so a reused row reports the position from the latest call.
     */
    @Override
    public void setOnLvItemViewClickListener(View[] mViews, final int position) {
        mViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the listener is set; for row 3 the toast reads
                // "编辑----3".
                Toast.makeText(PlanManagerActivity.this, "编辑----" + position, Toast.LENGTH_SHORT).show();
            }
        });
        mViews[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PlanManagerActivity.this, "删除----" + position, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
