/*
 * Title bar view that inflates its layout into itself, reads an optional titleText attribute from
 * XML and shows it in the title text view. By default both back controls finish the hosting
 * Activity. The setters return this, so callers can chain changes to the title, right icon, back
 * visibility and listeners after construction. The constructor's order matters: child views are
 * looked up before attributes are applied, and the default back handler is installed last, so a
 * later setBackOnClickListener call replaces it.
 */
package com.obtarel.beautytherapist.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;

public class MyCustomTitle extends RelativeLayout {
    private View mCustomTitleView;
    private ImageView mImgCustomBack;
    private TextView mTvCustomBack;
    private TextView mTvCustomTitle;
    private ImageView mImgRightCustom;
    private RelativeLayout mRlCustomTitle;
    /**
     * getAttrs overwrites this value, and TypedArray.getString yields null when the attribute is
     * absent, so setTitleText may receive null.
     */
    private String mTitleText = "";


    public MyCustomTitle(Context context) {
        this(context, null);
    }

    public MyCustomTitle(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 1、第一时机给属性设置默认值
     * 2、调用者在xml中设置属性值
     * 3、调用者在Activity或Fragment中使用时直接调用set方法来设置属性值，此调用会覆盖属性原有值
     */
    public MyCustomTitle(final Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        // With attachToRoot true, the layout becomes a child of this view and the call returns
        // this view, so initView searches the inflated children.
        mCustomTitleView = LayoutInflater.from(context).inflate(R.layout.custom_title, this, true);
        initView();
        getAttrs(context, attrs);
        setTitleText(mTitleText);
        // Installed after setup, so the back controls close the Activity unless a caller later
        // supplies a listener through the public overload.
        setBackOnClickListener(context);

    }

    /**
     * 获取属性
     */
    private void getAttrs(Context context, AttributeSet attrs) {

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.myCustomTitleView);
        mTitleText = ta.getString(R.styleable.myCustomTitleView_titleText);

        //必须回收！！
        ta.recycle();
    }

    private void initView() {
        mImgCustomBack = mCustomTitleView.findViewById(R.id.img_personalBack);
        mTvCustomBack = mCustomTitleView.findViewById(R.id.tv_customBack);
        mTvCustomTitle = mCustomTitleView.findViewById(R.id.tv_customTitle);
        mImgRightCustom = mCustomTitleView.findViewById(R.id.img_rightCustom);
        mRlCustomTitle = mCustomTitleView.findViewById(R.id.rl_customTitle);
    }

    /**
     * Takes a packed ARGB color int, not a color resource id.
     */
    public void setTitleBackgroundColor(int color) {
        mRlCustomTitle.setBackgroundColor(color);
    }


    public MyCustomTitle setTitleText(final String titleText) {
        mTvCustomTitle.setText(titleText);
        return this;
    }


    /**
     * 设置右边的图标
     *
     * @param visitable： 是否显示
     * @param canClick：  是否可以点击
     * @param resId：       图标resid
     */
    public MyCustomTitle setRightImage(final int visitable, final boolean canClick, @DrawableRes final int resId) {
        // visitable goes straight to setVisibility, so callers pass View.VISIBLE, INVISIBLE or
        // GONE rather than a flag.
        mImgRightCustom.setVisibility(visitable);
        mImgRightCustom.setClickable(canClick);
        mImgRightCustom.setImageResource(resId);
        return this;
    }

    /**
     * 返回按钮点击事件
     */
    public MyCustomTitle setBackOnClickListener(OnClickListener listener) {
        // Replaces the default finish handler on both the back text and back image.
        mTvCustomBack.setOnClickListener(listener);
        mImgCustomBack.setOnClickListener(listener);
        return this;
    }

    /**
     * Requires the construction context to be an Activity; the cast is made only when a back
     * control is tapped.
     */
    private void setBackOnClickListener(final Context context) {
        mTvCustomBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) context).finish();
            }
        });

        mImgCustomBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) context).finish();
            }
        });
    }

    /**
     * 是否显示返回按钮
     *
     * @param visitable Gone 不显示 也不占位，子类使用的时候加载就不显示，否则影响布局结构
     */
    public MyCustomTitle setBackVisitGone(int visitable) {
        // Both back controls always share one visibility; GONE also frees their layout space.
        mTvCustomBack.setVisibility(visitable);
        mImgCustomBack.setVisibility(visitable);
        return this;
    }

    /**
     * 右上角的点击事件
     */
    public MyCustomTitle setImageRightOnClickListener(OnClickListener listener) {
        // The listener is attached only if the icon is already visible, so setRightImage with
        // View.VISIBLE must come first; otherwise the listener is dropped.
        if (mImgRightCustom.getVisibility() == View.VISIBLE) {
            mImgRightCustom.setOnClickListener(listener);
        }
        return this;
    }
}
