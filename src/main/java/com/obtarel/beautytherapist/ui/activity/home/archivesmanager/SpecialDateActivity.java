/*
 * Shows a list of special dates and, when the launching intent sets IS_BOSS to true, removes the
 * bottom input bar. configViews reads that flag before calling hideBottom, which depends on it. It
 * then gives the list a SpecialDateLvAdapter with this activity as its row listener. Each call to
 * setOnLvItemViewClickListener makes the first view it is given open SpecialDateDetailActivity.
 * Views are bound through the annotated fields, and the title's back control finishes the screen.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;
import com.obtarel.beautytherapist.ui.adapter.home.archivesmanager.SpecialDateLvAdapter;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * 特殊日期界面
 */
public class SpecialDateActivity extends BaseActivity implements OnLvItemViewClickListener {

    @BindView(R.id.custom_specialDateTitle)
    MyCustomTitle mCustomSpecialDateTitle;
    @BindView(R.id.tc_specialDateText)
    TextView mTcSpecialDateText;
    @BindView(R.id.lv_specialDate)
    ListView mLvSpecialDate;
    @BindView(R.id.img_specialDateRiqi)
    ImageView mImgSpecialDateRiqi;
    @BindView(R.id.et_specialDateTopic)
    EditText mEtSpecialDateTopic;
    @BindView(R.id.btn_specialDateCommit)
    Button mBtnSpecialDateCommit;
    @BindView(R.id.rl_specialDateBottom)
    RelativeLayout mRlSpecialDateBottom;

    /**
     * False unless the intent carries IS_BOSS set to true; read once in configViews.
     */
    private boolean mIsBoss;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_date;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Read before hideBottom, which checks it; a missing extra yields false, so the bottom bar
        // stays shown.
        mIsBoss = getIntent().getBooleanExtra("IS_BOSS",false);
        setCustomTitle();
        hideBottom();
        mLvSpecialDate.setAdapter(new SpecialDateLvAdapter(this, this));
    }

    /**
     * GONE also frees the bar's layout space; when the flag is false, the visibility set in the
     * layout stands.
     */
    private void hideBottom() {
        if (mIsBoss) {
            mRlSpecialDateBottom.setVisibility(View.GONE);
        }
    }

    private void setCustomTitle() {
        mCustomSpecialDateTitle.setTitleText("特殊日期").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setOnLvItemViewClickListener(View[] mViews, int position) {

        // Only mViews[0] is wired and position is not used, so every row opens the detail screen
        // with an intent that carries no extras; the array must hold at least one view.
        mViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SpecialDateActivity.this, SpecialDateDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.img_specialDateRiqi, R.id.btn_specialDateCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_specialDateRiqi:
                break;
            case R.id.btn_specialDateCommit:
                break;
        }
    }
}
