/*
 * Shows the target plan hub, with a title bar and three rows that each open another screen. The
 * month plan and action plan lists are opened with a plain intent. Adding an action plan first
 * saves a marker string in shared preferences and then opens the user tag type screen.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.ui.addnew.usertag.activity.UserTagTypeNewActivity;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class TargetPlanActivity extends BaseActivity {

    @BindView(R.id.custom_targetPlanTitle)
    MyCustomTitle mCustomTargetPlanTitle;
    @BindView(R.id.rl_targetPlanLookMonthPlan)
    RelativeLayout mRlTargetPlanLookMonthPlan;
    @BindView(R.id.rl_targetPlanAddActionPlan)
    RelativeLayout mRlTargetPlanAddActionPlan;
    @BindView(R.id.rl_targetPlanLookActionPlan)
    RelativeLayout mRlTargetPlanLookActionPlan;

    /**
     * Registers this activity with the base class and wires the title's back action.
     */
    @Override
    protected void configViews() {
        addActivity(this);
        setCustomTitle();
    }


    private void setCustomTitle() {
        mCustomTargetPlanTitle.setTitleText("目标计划")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();//销毁当前Activity
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_target_plan;
    }

    /**
     * Every row click builds a fresh intent and starts the next screen on top of this one, so back
     * returns here.
     */
    @OnClick({R.id.rl_targetPlanAddActionPlan, R.id.rl_targetPlanLookActionPlan,
            R.id.rl_targetPlanLookMonthPlan})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_targetPlanLookMonthPlan://查看月计划
                intent = new Intent(this, LookMonthPlanActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_targetPlanAddActionPlan://添加行动计划
                // The marker is saved before startActivity, so it is already stored when the tag
                // type screen is created.
                SharedPreferencesUtil.getInstance().putString("USER_TAG_SELECTOR_TAG", "添加行动计划");
                intent = new Intent(this, UserTagTypeNewActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_targetPlanLookActionPlan://查看行动计划
                intent = new Intent(this, LookActionPlanActivity.class);
                startActivity(intent);
                break;
        }
    }
}
