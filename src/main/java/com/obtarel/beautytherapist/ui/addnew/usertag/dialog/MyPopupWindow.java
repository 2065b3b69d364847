/*
 * Offers the same tag toggling and saving as the BasePopupWindow-based popup, but wraps a plain
 * PopupWindow and positions it by hand. The constructor inflates the layout, sizes the window to
 * wrap its content and makes it focusable and dismissible by an outside touch. showAtLocation asks
 * calculatePopWindowPos for absolute screen coordinates; that method also decides whether the
 * window opens above or below the anchor, and it sets the matching background and grow animation.
 * Row taps flip each tag's flag and switch the button label. The button then either closes the
 * window or sends the selected ids, and the window closes again when the request finishes.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.event.NewPushEvent;
import com.obtarel.beautytherapist.ui.addnew.usertag.adapter.UserTagRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.usertag.bean.AddUserTagReqBean;
import com.obtarel.beautytherapist.ui.addnew.usertag.bean.GetUserTagDetailResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.T;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyPopupWindow implements View.OnClickListener, OnRvClickListener, PopupWindow.OnDismissListener {

    private Context mContext;
    private View mContentView;
    /**
     * The wrapped window; the public setters forward to it.
     */
    private PopupWindow mPopupWindow;
    private Animation mAnimation;
    private RecyclerView mRvUserTag;
    private TextView mCancel;
    /**
     * Owned by this object and given to the adapter; only its contents change.
     */
    private List<GetUserTagDetailResBean.DataBean> mList = new ArrayList<>();
    private UserTagRvAdapter mAdapter;
    private OnSuccessCallBack mCallBack;
    private int mUserId;

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View itemView, int position, int type) {
        // Position indexes mList, the list given to the adapter; any non-zero flag counts as
        // selected and is cleared to 0.
        GetUserTagDetailResBean.DataBean dataBean = mList.get(position);
        int selected = dataBean.getSelected();
        if (selected == 0) {
            dataBean.setSelected(1);
        } else {
            dataBean.setSelected(0);
        }
        mAdapter.setDateBeanList(mList);
        // This label tells the button handler there are changes to save.
        mCancel.setText("保存");
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public MyPopupWindow(Context context) {
        this.mContext = context;

        // Inflated with no parent, so the root's XML layout params are not applied; the window
        // size set below decides instead.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.user_tag_popup_new, null);

        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setContentView(mContentView);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // On older Android releases, a non-null background is needed for outside touches and the
        // back key to dismiss the window.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        // Must run before the listener and adapter lines, which use the fields it fills.
        fidView();
        mCancel.setOnClickListener(this);

        mAdapter = new UserTagRvAdapter(context, 1, this);
        mAdapter.setDateBeanList(mList);
        mRvUserTag.setAdapter(mAdapter);
        mPopupWindow.setOnDismissListener(this);
    }

    private void fidView() {
        mRvUserTag = mContentView.findViewById(R.id.rv_tag);
        mCancel = mContentView.findViewById(R.id.cancel);
    }

    /**
     * Null becomes an empty list. The beans are copied into mList by reference, and resetting the
     * label means nothing is pending.
     */
    public void setDataList(List<GetUserTagDetailResBean.DataBean> list) {
        mCancel.setText("确定");
        List<GetUserTagDetailResBean.DataBean> tempList = list == null ? new ArrayList<>() : list;
        mList.clear();
        mList.addAll(tempList);

        mAdapter.setDateBeanList(mList);
    }

    public void setListener(OnSuccessCallBack listener) {
        mCallBack = listener;
    }

    public void setUserId(int userId) {
        this.mUserId = userId;
    }

    public void setContentView(View view) {
        mContentView = view;
        mPopupWindow.setContentView(mContentView);
    }

    public void setWidth(int width) {
        mPopupWindow.setWidth(width);
    }

    public void setHeight(int height) {
        mPopupWindow.setHeight(height);
    }

    public void setOutsideTouchable(boolean b) {
        mPopupWindow.setOutsideTouchable(b);
    }

    public void setFocusable(boolean b) {
        mPopupWindow.setFocusable(b);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        mPopupWindow.setBackgroundDrawable(drawable);
    }

    /**
     * Attaches the animation to the current content view; calculatePopWindowPos calls it once it
     * knows the opening direction.
     */
    private void setAnimation(Animation animation) {
        mPopupWindow.getContentView().setAnimation(animation);
    }

    /**
     * v supplies the window token and view is the anchor. The position is computed once per
     * coordinate; each call re-measures the content and re-applies the background and animation,
     * and both calls return the same pair.
     */
    public void showAtLocation(View v, View view) {
        // With Gravity.NO_GRAVITY, x and y are taken as offsets from the screen's
        // top-left corner.
        mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, calculatePopWindowPos(view, mContentView)[0],
                calculatePopWindowPos(view, mContentView)[1]);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    /**
     * Grows from the right edge. A pivotYValue of 0 anchors the top, so the window grows downward;
     * 1 anchors the bottom, so it grows upward.
     */
    private Animation initShowAnimation(float pivotYValue) {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(getScaleAnimation(0.0F, 1.0F, 0.0f, 1.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, pivotYValue));
        set.addAnimation(getDefaultAlphaAnimation(true));
        return set;
    }

    /**
     * Fades from 0 to 1 when isIn is true and from 1 to 0 otherwise, over 360 ms. Inside a set
     * built with true, the set's interpolator replaces the accelerate one.
     */
    private Animation getDefaultAlphaAnimation(final boolean isIn) {
        Animation alpha = new AlphaAnimation(isIn ? 0.0F : 1.0F, isIn ? 1.0F : 0.0F);
        alpha.setDuration(360L);
        alpha.setInterpolator(new AccelerateInterpolator());
        return alpha;
    }

    private Animation getScaleAnimation(float fromX, float toX, float fromY, float toY, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        Animation scale = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
        scale.setDuration(360L);
        return scale;
    }

    /**
     * Returns the window's top-left corner in screen pixels. measure(0, 0) passes UNSPECIFIED for
     * both sides, which gives the content's natural size.
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = getScreenHeight(anchorView.getContext());
        final int screenWidth = getScreenWidth(anchorView.getContext());
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            contentView.setBackgroundResource(R.mipmap.tk_bg_l);
            setAnimation(initShowAnimation(1.0F));
            // x ignores where the anchor sits horizontally: on a 1080 px screen, a 300 px window
            // beside a 120 px anchor gets 1080 - 300 - 20 = 760, the same in both branches.
            windowPos[0] = screenWidth - windowWidth - anchorView.getWidth() / 6;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            contentView.setBackgroundResource(R.mipmap.tk_bg);
            setAnimation(initShowAnimation(0.0F));
            windowPos[0] = screenWidth - windowWidth - anchorView.getWidth() / 6;
            // Opening downward puts the window's top directly under the anchor's bottom edge.
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    private int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // The first label means no row was tapped since setDataList, so the window only
                // closes; the tap label starts the save.
                String charSequence = mCancel.getText().toString();
                if ("确定".equals(charSequence)) {
                    dismiss();
                } else if ("保存".equals(charSequence)) {
                    saveSelectedTags();
                }
                break;
            default:
                break;
        }
    }

    private void saveSelectedTags() {
        AddUserTagReqBean addUserTagReqBean = new AddUserTagReqBean();
        List<Integer> tagList = new ArrayList<>();
        addUserTagReqBean.setUserid(mUserId);
        // Collects the ids of entries whose flag is exactly 1; an empty selection still sends a
        // request with an empty list.
        for (int i = 0; i < mList.size(); i++) {
            GetUserTagDetailResBean.DataBean dataBean = mList.get(i);
            if (dataBean.getSelected() == 1) {
                tagList.add(Integer.valueOf(dataBean.getIds()));
            }
        }
        addUserTagReqBean.setTagList(tagList);
        sendAddUserTagReq(addUserTagReqBean);
    }

    private void sendAddUserTagReq(AddUserTagReqBean addUserTagReqBean) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.addUserTagList(addUserTagReqBean);
        // The call runs on the IO thread and results arrive on the main thread. Success closes the
        // window, notifies the listener, then posts NewPushEvent(true); failure shows the message
        // and closes without notifying.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        MyPopupWindow.this.dismiss();
                        if (null != mCallBack) {
                            mCallBack.onSuccess();
                        }
                        EventBus.getDefault().post(new NewPushEvent(true));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        T.showToast(mContext, throwable.getMessage());
                        MyPopupWindow.this.dismiss();
                    }
                });
    }
}
