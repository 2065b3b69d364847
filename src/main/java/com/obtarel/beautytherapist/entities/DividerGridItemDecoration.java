/*
 * Draws the theme's list divider as grid lines between RecyclerView items. getItemOffsets reserves
 * room below each cell and to the right of cells outside the last column, and onDraw paints into
 * that room. A cell's column comes from its adapter position modulo the span count given to the
 * constructor, so that count must match the layout manager's.
 */
package com.obtarel.beautytherapist.entities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线：每格右边和下边各一条（最后一列不画右边）
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mSpanCount;

    public DividerGridItemDecoration(Context context, int spanCount) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        mSpanCount = spanCount;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // The intrinsic height sets the thickness of both horizontal and vertical lines.
        int size = mDivider.getIntrinsicHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // Extended by size so the horizontal line also covers the corner where this cell's
            // vertical line meets the next row.
            int right = child.getRight() + params.rightMargin + size;
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + size);
            mDivider.draw(c);
            // For example, with a span of 3, adapter positions 2, 5 and 8 end their rows and get
            // no vertical line.
            if ((parent.getChildAdapterPosition(child) + 1) % mSpanCount != 0) {
                int vLeft = child.getRight() + params.rightMargin;
                mDivider.setBounds(vLeft, child.getTop() - params.topMargin, vLeft + size, child.getBottom() + params.bottomMargin);
                mDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int size = mDivider == null ? 0 : mDivider.getIntrinsicHeight();
        boolean lastColumn = (parent.getChildAdapterPosition(view) + 1) % mSpanCount == 0;
        outRect.set(0, 0, lastColumn ? 0 : size, size);
    }
}
