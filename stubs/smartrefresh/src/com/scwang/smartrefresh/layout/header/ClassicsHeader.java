// Stand-in for SmartRefreshLayout's header.ClassicsHeader (com.scwang.smartrefresh.layout 1.1.x): a text and spinner header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final ProgressBar mProgress;
    private final TextView mTitle;

    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.GRAY);
        mTitle.setPadding(size / 2, 0, 0, 0);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        showState(STATE_PULL);
    }

    @Override
    public void showState(int state) {
        mProgress.setVisibility(state == STATE_WORKING ? View.VISIBLE : View.GONE);
        if (state == STATE_WORKING) {
            mTitle.setText("正在刷新...");
        } else if (state == STATE_RELEASE) {
            mTitle.setText("释放立即刷新");
        } else {
            mTitle.setText("下拉可以刷新");
        }
    }
}
