/*
 * Switches a status panel between a loading section and a finished section. The finished section
 * shows an empty, error or no-network message with an icon and an optional retry button. Callers
 * set texts, icons and the retry listener through chained with-methods, call build to apply the
 * loading text and icon, then call setState as a request goes on. The settings for the three
 * finished states are read only when setState shows that state, so they can change at any time
 * before that. A retry switches back to loading before the listener runs.
 */
package com.obtarel.beautytherapist.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;

/**
 * 加载状态页：加载中 / 无数据 / 出错 / 无网络，后三种带重试按钮
 */
public class LoadingView extends FrameLayout {

    /**
     * Views of the inflated layout; setState and showOver assume these are already assigned when
     * they are called.
     */
    LinearLayout ll_over;
    LinearLayout ll_loading;
    TextView tv_loaded;
    TextView tv_loading;
    TextView btn_loaded;
    ImageView iv_loading;
    ImageView iv_loaded;

    /**
     * Per-state texts, icon ids and button texts: an icon id of 0 keeps the layout's current icon,
     * and a null button text hides the retry button.
     */
    private String mLoadedEmptyText;
    private int mEmptyIco;
    private String mBtnEmptyText;
    private String mLoadedErrorText;
    private int mErrorIco;
    private String mBtnErrorText;
    private String mLoadedNoNetText;
    private int mNoNetIco;
    private String mBtnNoNetText;
    private String mLoadingText;
    private int mLoadingIco;
    private OnRetryListener mOnRetryListener;

    public enum LoadingState {
        STATE_LOADING, STATE_EMPTY, STATE_ERROR, STATE_NO_NET
    }

    public interface OnRetryListener {
        void onRetry();
    }

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_loading, this, true);
        // Runs after inflate, so the layout's child views already exist when the binding is
        // constructed.
        new LoadingView_ViewBinding(this);
    }

    public LoadingView withLoadedEmptyText(String text) {
        mLoadedEmptyText = text;
        return this;
    }

    public LoadingView withEmptyIco(int resId) {
        mEmptyIco = resId;
        return this;
    }

    public LoadingView withBtnEmptyText(String text) {
        mBtnEmptyText = text;
        return this;
    }

    public LoadingView withLoadedErrorText(String text) {
        mLoadedErrorText = text;
        return this;
    }

    public LoadingView withErrorIco(int resId) {
        mErrorIco = resId;
        return this;
    }

    public LoadingView withBtnErrorText(String text) {
        mBtnErrorText = text;
        return this;
    }

    public LoadingView withLoadedNoNetText(String text) {
        mLoadedNoNetText = text;
        return this;
    }

    public LoadingView withNoNetIco(int resId) {
        mNoNetIco = resId;
        return this;
    }

    public LoadingView withBtnNoNetText(String text) {
        mBtnNoNetText = text;
        return this;
    }

    public LoadingView withLoadingText(String text) {
        mLoadingText = text;
        return this;
    }

    public LoadingView withLoadingIco(int resId) {
        mLoadingIco = resId;
        return this;
    }

    public LoadingView withOnRetryListener(OnRetryListener listener) {
        mOnRetryListener = listener;
        return this;
    }

    /**
     * Only the loading text and icon are applied here; a null text or a 0 icon keeps what the
     * layout already has.
     */
    public LoadingView build() {
        if (mLoadingText != null) {
            tv_loading.setText(mLoadingText);
        }
        if (mLoadingIco != 0) {
            iv_loading.setImageResource(mLoadingIco);
        }
        return this;
    }

    public void setState(LoadingState state) {
        // The drawable is read before branching, so the frame animation can be started for loading
        // and stopped for every other state.
        Drawable loading = iv_loading.getDrawable();
        if (state == LoadingState.STATE_LOADING) {
            ll_loading.setVisibility(View.VISIBLE);
            ll_over.setVisibility(View.GONE);
            if (loading instanceof AnimationDrawable) {
                ((AnimationDrawable) loading).start();
            }
            // Returns early, so the message views keep their contents until a finished state is
            // shown.
            return;
        }
        if (loading instanceof AnimationDrawable) {
            ((AnimationDrawable) loading).stop();
        }
        ll_loading.setVisibility(View.GONE);
        ll_over.setVisibility(View.VISIBLE);
        switch (state) {
            case STATE_EMPTY:
                showOver(mLoadedEmptyText, mEmptyIco, mBtnEmptyText);
                break;
            case STATE_ERROR:
                showOver(mLoadedErrorText, mErrorIco, mBtnErrorText);
                break;
            case STATE_NO_NET:
                showOver(mLoadedNoNetText, mNoNetIco, mBtnNoNetText);
                break;
            // STATE_LOADING is the only value that reaches this branch, and it has already
            // returned above.
            default:
                break;
        }
    }

    private void showOver(String text, int ico, String btnText) {
        // The text is set even when it is null, which clears the label.
        tv_loaded.setText(text);
        if (ico != 0) {
            iv_loaded.setImageResource(ico);
        }
        btn_loaded.setText(btnText);
        // The button is shown only when this state has button text, so a state with no button text
        // configured has no retry button.
        btn_loaded.setVisibility(btnText == null ? View.GONE : View.VISIBLE);
    }

    //重试
    void onClick() {
        // Without a listener a tap does nothing and the view keeps its state. With one, loading is
        // shown before onRetry, so a listener that reports its result synchronously replaces it.
        if (mOnRetryListener != null) {
            setState(LoadingState.STATE_LOADING);
            mOnRetryListener.onRetry();
        }
    }
}
