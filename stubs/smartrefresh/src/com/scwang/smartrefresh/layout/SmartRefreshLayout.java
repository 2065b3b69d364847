// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (1.1.x API): pull down to refresh, pull up to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mIndicatorHeight;
    private View mContent;
    private View mHeader;
    private View mFooter;
    private OnRefreshListener mListener;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mDragging;
    private boolean mDragDown;
    private float mDownY;
    private int mOffset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mIndicatorHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    /**
     * These setters return nothing in this stub, while the library's setRefreshHeader,
     * setRefreshFooter, setEnableLoadMore and listener setters return the RefreshLayout so calls
     * can be chained.
     */
    public void setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = (View) header;
        addView(mHeader);
        applyOffset();
    }

    public void setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = (View) footer;
        addView(mFooter);
        applyOffset();
    }

    /**
     * In this stub, refresh and load-more listeners share one field, so this call also drops a
     * listener set by setOnRefreshLoadMoreListener; the library keeps the two listeners separate.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        // The stub jumps straight to the indicator height and posts onRefresh to the main looper,
        // where the library animates the header open.
        setOffset(mIndicatorHeight);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mRefreshing && mListener != null) {
                    mListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    public void finishRefresh() {
        mRefreshing = false;
        if (mOffset > 0) {
            // The stub snaps the header shut at once, where the library animates the content back.
            setOffset(0);
        }
    }

    public void finishLoadMore() {
        mLoading = false;
        if (mOffset < 0) {
            // The stub snaps the footer shut at once, where the library animates the content back.
            setOffset(0);
        }
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && mListener instanceof OnRefreshLoadMoreListener
                && !(mFooter instanceof FalsifyFooter);
    }

    private boolean canPullUp() {
        return canLoadMore() || mFooter instanceof FalsifyFooter;
    }

    private boolean startDrag(float y) {
        float dy = y - mDownY;
        if (dy > mTouchSlop && (mContent == null || !mContent.canScrollVertically(-1))) {
            mDragDown = true;
        } else if (dy < -mTouchSlop && canPullUp() && (mContent == null || !mContent.canScrollVertically(1))) {
            mDragDown = false;
        } else {
            return false;
        }
        mDownY = y;
        mDragging = true;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing || mLoading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDrag(ev.getY());
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing || mLoading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || startDrag(ev.getY())) {
                    int offset = (int) ((ev.getY() - mDownY) / 2);
                    setOffset(mDragDown ? Math.max(offset, 0) : Math.min(offset, 0));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return true;
        }
    }

    private void release(boolean up) {
        if (up && mOffset >= mIndicatorHeight) {
            mRefreshing = true;
            setOffset(mIndicatorHeight);
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        } else if (up && mOffset <= -mIndicatorHeight && canLoadMore()) {
            mLoading = true;
            setOffset(-mIndicatorHeight);
            ((OnRefreshLoadMoreListener) mListener).onLoadMore(this);
        } else {
            setOffset(0);
        }
    }

    private void setOffset(int offset) {
        mOffset = offset;
        applyOffset();
    }

    private void applyOffset() {
        if (mContent != null) {
            mContent.setTranslationY(mOffset);
        }
        if (mHeader != null) {
            mHeader.setTranslationY(mOffset);
            mHeader.setVisibility(mOffset > 0 ? View.VISIBLE : View.INVISIBLE);
            ((RefreshHeader) mHeader).showState(mRefreshing ? RefreshHeader.STATE_WORKING
                    : mOffset >= mIndicatorHeight ? RefreshHeader.STATE_RELEASE : RefreshHeader.STATE_PULL);
        }
        if (mFooter != null) {
            mFooter.setTranslationY(mOffset);
            mFooter.setVisibility(mOffset < 0 ? View.VISIBLE : View.INVISIBLE);
            ((RefreshFooter) mFooter).showState(mLoading ? RefreshFooter.STATE_WORKING
                    : -mOffset >= mIndicatorHeight ? RefreshFooter.STATE_RELEASE : RefreshFooter.STATE_PULL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeader && child != mFooter) {
                    mContent = child;
                    applyOffset();
                    break;
                }
            }
        }
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(resolveSize(mContent.getMeasuredWidth() + padH, widthMeasureSpec),
                    resolveSize(mContent.getMeasuredHeight() + padV, heightMeasureSpec));
        } else {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(getMeasuredWidth() - padH, 0), MeasureSpec.EXACTLY);
        if (mContent != null) {
            mContent.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(Math.max(getMeasuredHeight() - padV, 0), MeasureSpec.EXACTLY));
        }
        int indicatorHeightSpec = MeasureSpec.makeMeasureSpec(mIndicatorHeight, MeasureSpec.EXACTLY);
        if (mHeader != null) {
            mHeader.measure(childWidthSpec, indicatorHeightSpec);
        }
        if (mFooter != null) {
            mFooter.measure(childWidthSpec, indicatorHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        if (mContent != null) {
            mContent.layout(left, top, right, bottom);
        }
        if (mHeader != null) {
            mHeader.layout(left, top - mIndicatorHeight, right, top);
        }
        if (mFooter != null) {
            mFooter.layout(left, bottom, right, bottom + mIndicatorHeight);
        }
    }
}
