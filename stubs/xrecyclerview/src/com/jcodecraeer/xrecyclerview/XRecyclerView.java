// Stand-in for com.jcodecraeer.xrecyclerview.XRecyclerView: a RecyclerView with pull-down refresh, load-more at the last item and an empty view.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library, which adds refresh header and load-more footer rows around the adapter's
 * items, this stub shows both as extra padding with text drawn in onDraw.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final int mIndicatorHeight;
    private final int mBasePaddingTop;
    private final int mBasePaddingBottom;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LoadingListener mListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private View mEmptyView;
    private float mLastY = -1;
    private int mPullOffset;

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mIndicatorHeight = (int) (50 * density);
        mBasePaddingTop = getPaddingTop();
        mBasePaddingBottom = getPaddingBottom();
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(14 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setClipToPadding(false);
    }

    public void setLoadingListener(LoadingListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    /**
     * Ignored here, unlike the library, where it sets the style of the refresh header's progress
     * indicator.
     */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * Ignored here, unlike the library, where it sets the style of the load-more footer's progress
     * indicator.
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        updateEmptyView();
    }

    public void refreshComplete() {
        mRefreshing = false;
        setPullOffset(0);
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
        updatePadding();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (mEmptyView != null && getAdapter() != null) {
            mEmptyView.setVisibility(getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void setPullOffset(int offset) {
        mPullOffset = offset;
        updatePadding();
    }

    private void updatePadding() {
        setPadding(getPaddingLeft(), mBasePaddingTop + mPullOffset, getPaddingRight(),
                mBasePaddingBottom + (mLoadingMore ? mIndicatorHeight : 0));
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = e.getRawY();
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (mPullRefreshEnabled && !mRefreshing && !canScrollVertically(-1) && (dy > 0 || mPullOffset > 0)) {
                    setPullOffset(Math.max(0, mPullOffset + (int) (dy / 2)));
                    if (mPullOffset > 0) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (mPullOffset > 0 && !mRefreshing) {
                    if (e.getActionMasked() == MotionEvent.ACTION_UP && mPullOffset >= mIndicatorHeight) {
                        mRefreshing = true;
                        setPullOffset(mIndicatorHeight);
                        if (mListener != null) {
                            mListener.onRefresh();
                        }
                    } else {
                        setPullOffset(0);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only LinearLayoutManager and its subclasses can trigger load-more here, while the
        // library also handles StaggeredGridLayoutManager.
        if (state != SCROLL_STATE_IDLE || mListener == null || !mLoadingMoreEnabled || mLoadingMore || mRefreshing
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        int count = manager.getItemCount();
        if (count > 0 && manager.findLastVisibleItemPosition() >= count - 1) {
            mLoadingMore = true;
            updatePadding();
            mListener.onLoadMore();
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        float x = getWidth() / 2f;
        if (mPullOffset > 0) {
            String text = mRefreshing ? "正在刷新..." : mPullOffset >= mIndicatorHeight ? "释放立即刷新" : "下拉刷新";
            c.drawText(text, x, mBasePaddingTop + mPullOffset / 2f + mTextPaint.getTextSize() / 3, mTextPaint);
        }
        if (mLoadingMore) {
            c.drawText("正在加载...", x, getHeight() - mBasePaddingBottom - mIndicatorHeight / 2f + mTextPaint.getTextSize() / 3, mTextPaint);
        }
    }
}
