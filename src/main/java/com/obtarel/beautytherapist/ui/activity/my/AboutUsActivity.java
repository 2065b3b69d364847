/*
 * Shows an about screen: the app name from string resources and the version label "版本号：V" followed
 * by the version name, under a title bar whose back button finishes the activity. configViews
 * finds the views by hand and fills them.
 */
package com.obtarel.beautytherapist.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * 关于我们：显示应用名称和版本号
 */
public class AboutUsActivity extends BaseActivity {

    private MyCustomTitle mCustomAboutUsTitle;
    private TextView mTvAboutUsName;
    private TextView mTvAboutUsVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mCustomAboutUsTitle = findViewById(R.id.custom_aboutUsTitle);
        mTvAboutUsName = findViewById(R.id.tv_aboutUsName);
        mTvAboutUsVersion = findViewById(R.id.tv_aboutUsVersion);
        // setTitleText returns the title view, which lets setBackOnClickListener be chained onto
        // it.
        mCustomAboutUsTitle.setTitleText("关于我们")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // The name is set before the try block, so it still shows when reading the version fails.
        mTvAboutUsName.setText(getString(R.string.app_name));
        // If Constant.getVersionName throws, the stack trace is printed and the version TextView
        // keeps whatever text the layout gave it.
        try {
            mTvAboutUsVersion.setText("版本号：V" + Constant.getVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
