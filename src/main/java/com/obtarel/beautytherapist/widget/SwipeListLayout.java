/*
 * A SwipeLayout for list rows that adds nothing beyond the constructors it passes through.
 */
package com.obtarel.beautytherapist.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ListView行用的左滑菜单布局
 */
public class SwipeListLayout extends SwipeLayout {

    public SwipeListLayout(Context context) {
        super(context);
    }

    public SwipeListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
