// Part of the SmartRefreshLayout stand-in (com.scwang.smartrefresh.layout): the text and spinner view that ClassicsHeader and ClassicsFooter share.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


public class StateLabelView extends LinearLayout {

    private final ProgressBar mProgress;
    private final TextView mTitle;
    private final String mPull;
    private final String mRelease;
    private final String mWorking;

    public StateLabelView(Context context, String pull, String release, String working) {
        super(context);
        mPull = pull;
        mRelease = release;
        mWorking = working;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.GRAY);
        mTitle.setPadding(size / 2, 0, 0, 0);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        showState(RefreshHeader.STATE_PULL);
    }

    public void showState(int state) {
        // The spinner shows only while working, with no other states; SmartRefreshLayout's
        // ClassicsHeader and ClassicsFooter also show an arrow while pulling and have their own
        // finished and failed texts.
        mProgress.setVisibility(state == RefreshHeader.STATE_WORKING ? View.VISIBLE : View.GONE);
        if (state == RefreshHeader.STATE_WORKING) {
            mTitle.setText(mWorking);
        } else if (state == RefreshHeader.STATE_RELEASE) {
            mTitle.setText(mRelease);
        } else {
            mTitle.setText(mPull);
        }
    }
}
