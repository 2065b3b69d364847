/*
 * Lets a row's content slide left to uncover a menu on its right, using ViewDragHelper. Only the
 * content child is captured, and its drag is clamped between 0 and minus the menu width. The menu
 * moves by the same dx, and mContentLeft records the offset so onLayout can place both children
 * again. On release the content settles fully open or closed, and computeScroll drives that
 * settling. Touch handling feeds every event to the helper and cancels the base click once a
 * horizontal move passes the touch slop.
 */
package com.obtarel.beautytherapist.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 左滑显示菜单的行布局：第一个子View为内容，第二个为右侧菜单（如删除按钮）
 */
public class SwipeLayout extends FrameLayout {

    private ViewDragHelper mDragHelper;
    private View mContentView;
    private View mMenuView;
    /**
     * Current left edge of the content, from 0 when closed down to minus the menu width when open;
     * onLayout uses it, so a relayout keeps an open row open.
     */
    private int mContentLeft;
    private float mDownX;
    private boolean mMoved;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mContentView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return mMenuView == null ? 0 : mMenuView.getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Example: with a 200 px menu, a left of -250 becomes -200 and a left of 30
                // becomes 0.
                return Math.max(-getViewHorizontalDragRange(child), Math.min(0, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                mContentLeft = left;
                // The menu is shifted by the same delta, so it stays attached to the content's
                // right edge.
                mMenuView.offsetLeftAndRight(dx);
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int range = mMenuView.getWidth();
                // A leftward fling opens and a rightward fling closes. With no velocity the row
                // opens once more than half the menu shows: for a 200 px menu, content at -120
                // opens and content at -80 closes.
                boolean open = xvel < 0 || (xvel == 0 && -mContentLeft > range / 2);
                // This only starts the settling; computeScroll moves it on frame by frame.
                mDragHelper.settleCapturedViewAt(open ? -range : 0, 0);
                invalidate();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = getChildAt(0);
        // Children are taken by position, so the layout must list the content first and the menu
        // second.
        mMenuView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mContentView == null || mMenuView == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        int width = right - left;
        mContentView.layout(mContentLeft, 0, mContentLeft + mContentView.getMeasuredWidth(), mContentView.getMeasuredHeight());
        // The menu sits just past the layout's right edge, shifted by the same offset, so at an
        // offset of minus its width it lines up with the right side.
        mMenuView.layout(mContentLeft + width, 0, mContentLeft + width + mMenuView.getMeasuredWidth(), mMenuView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a menu there is nothing to drag, so events reach the children as usual.
        return mMenuView != null && mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMenuView == null) {
            return super.onTouchEvent(event);
        }
        // Each event goes to the helper first, so dragging keeps working even after the click has
        // been cancelled.
        mDragHelper.processTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mMoved = false;
        } else if (!mMoved && Math.abs(event.getX() - mDownX) > mDragHelper.getTouchSlop()) {
            // Set at most once per gesture; ACTION_DOWN clears it again.
            mMoved = true;
            //横向拖动开始后父布局不再拦截，竖向下拉仍交给刷新布局
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        //滑动时不触发点击
        if (mMoved) {
            // The base view gets a cancel copy of the event, so any pressed state or pending click
            // on this layout is dropped; the copy is recycled because obtain takes it from a pool.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        } else {
            super.onTouchEvent(event);
        }
        // Returning true keeps this view receiving the rest of the gesture after the down event.
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            // Asks for another frame while the helper still has distance left to settle.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
