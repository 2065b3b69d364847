/*
 * Shows the target plan menu screen. It sets up the title bar with a back action that closes the
 * activity, and opens one of two screens depending on which of two rows is tapped.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.targetplan;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossTargetPlanActivity extends BaseActivity {

    @BindView(R.id.custom_bossTargetPlanTitle)
    MyCustomTitle mCustomBossTargetPlanTitle;
    @BindView(R.id.rl_bossTargetPlanLookActionPlan)
    RelativeLayout mRlBossTargetPlanLookActionPlan;
    @BindView(R.id.rl_bossTargetPlanLookMonthPlan)
    RelativeLayout mRlBossTargetPlanLookMonthPlan;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_target_plan;
    }

    @Override
    protected void configViews() {
        setCustomTitle();

    }

    /**
     * Chained setters on the title widget. The back action finishes this activity without starting
     * anything else.
     */
    private void setCustomTitle() {
        mCustomBossTargetPlanTitle
                .setTitleText("目标计划")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @OnClick({R.id.rl_bossTargetPlanLookActionPlan, R.id.rl_bossTargetPlanLookMonthPlan})
    public void onClick(View view) {
        // Both rows share this handler, so the clicked view's id picks the screen to open. Any
        // other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.rl_bossTargetPlanLookActionPlan:
//                显示步骤计划详情Activity
                startActivity(new Intent(this,BossLookActionPlanActivity.class));
                break;
            case R.id.rl_bossTargetPlanLookMonthPlan:
//                显示顾客列表
                startActivity(new Intent(this,BossTargetPlanCustomerListActivity.class));
                break;
        }
    }
}
