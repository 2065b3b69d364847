/*
 * Shows a basic archive screen with a title bar and four text views bound from the layout. After
 * setContentView inflates the layout, ButterKnife fills the fields, and only then does
 * setCustomTitle configure the title and its back action.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.archives;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Description：基础档案
 */
public class BossBaseArchivesActivity extends AppCompatActivity {

    @BindView(R.id.custom_bossBaseArchives)
    MyCustomTitle mCustomBossBaseArchives;

    @BindView(R.id.tv_bossBaseArchiveCustomerName)
    TextView mTvBossBaseArchiveCustomerName;
    @BindView(R.id.tv_bossBaseArchiveNewAdd1)
    TextView mTvBossBaseArchiveNewAdd1;
    @BindView(R.id.tv_bossBaseArchiveNewAdd2)
    TextView mTvBossBaseArchiveNewAdd2;
    @BindView(R.id.tv_bossBaseArchiveNewAdd3)
    TextView mTvBossBaseArchiveNewAdd3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boss_base_archives);
        // Binding must come after setContentView because ButterKnife looks up the annotated ids in
        // the inflated layout; without it, mCustomBossBaseArchives would still be null when
        // setCustomTitle runs.
        ButterKnife.bind(this);

        setCustomTitle();
    }

    private void setCustomTitle() {
        // setTitleText returns the title widget, so the back listener is chained onto it; pressing
        // back finishes this activity.
        mCustomBossBaseArchives.setTitleText("基础档案")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @OnClick({R.id.tv_bossBaseArchiveCustomerName, R.id.tv_bossBaseArchiveNewAdd1,
            R.id.tv_bossBaseArchiveNewAdd2})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

}
