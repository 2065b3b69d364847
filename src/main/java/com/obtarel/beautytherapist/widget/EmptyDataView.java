/*
 * A centered gray text label preset with the no-data message, usable from code or from XML.
 */
package com.obtarel.beautytherapist.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 列表无数据时显示的提示
 */
public class EmptyDataView extends TextView {

    public EmptyDataView(Context context) {
        this(context, null);
    }

    public EmptyDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("暂无数据");
        setTextColor(Color.parseColor("#999999"));
        // A bare number passed to setTextSize is in scaled pixels, so the text follows the user's
        // font size setting.
        setTextSize(14);
        setGravity(Gravity.CENTER);
    }
}
