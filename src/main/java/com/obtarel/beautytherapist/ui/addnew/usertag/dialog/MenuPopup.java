/*
 * Shows a user's tags in a list inside a BasePopupWindow, lets each row be toggled on or off, and
 * sends the ids of the selected tags to the server. A caller sets the user id and the listener,
 * loads the list with setDataList, then shows the popup beside an anchor view. The button text
 * serves as the change flag: setDataList puts one label on it, a row tap switches it to the other,
 * and the button's click handler either closes the popup or starts the save. When the request
 * finishes, the popup always closes; on success it also notifies the listener and posts a
 * NewPushEvent.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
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

import razerdp.basepopup.BasePopupWindow;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MenuPopup extends BasePopupWindow implements View.OnClickListener, OnRvClickListener {

    /**
     * Owned list given to the adapter; setDataList and row taps change its contents but never
     * replace the reference.
     */
    private List<GetUserTagDetailResBean.DataBean> mTagList = new ArrayList<>();
    private UserTagRvAdapter mAdapter;
    private OnSuccessCallBack mCallBack;
    private Context mContext;
    private final TextView mCancel;
    private final RecyclerView mRvTag;
    private int mUserId;

    @Override
    public void onClick(View itemView, int position, int type) {
        // Position is used as an index into mTagList, the list given to the adapter.
        GetUserTagDetailResBean.DataBean dataBean = mTagList.get(position);
        int selected = dataBean.getSelected();
        // Only 0 counts as unselected; any other value, not just 1, is cleared to 0.
        if (selected == 0) {
            dataBean.setSelected(1);
        } else {
            dataBean.setSelected(0);
        }
        mAdapter.setDateBeanList(mTagList);
        // Switching the label marks unsaved changes, and the button handler reads it to choose
        // saving over closing. Toggling a row back does not restore the first label.
        mCancel.setText("保存");
    }

    public MenuPopup(Activity context) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = context;

        mCancel = (TextView) findViewById(R.id.cancel);
        mRvTag = (RecyclerView) findViewById(R.id.rv_tag);

        mCancel.setOnClickListener(this);

        // The popup passes itself as the row-click listener, so taps reach onClick(View, int,
        // int).
        mAdapter = new UserTagRvAdapter(context, 1, this);
        mAdapter.setDateBeanList(mTagList);
        mRvTag.setAdapter(mAdapter);
    }

    /**
     * A null list is treated as empty. Elements are copied into mTagList, but the beans themselves
     * are shared, so toggles change the caller's objects. Setting the first label here means a
     * freshly loaded list has no pending changes.
     */
    public void setDataList(List<GetUserTagDetailResBean.DataBean> list) {
        mCancel.setText("确定");
        List<GetUserTagDetailResBean.DataBean> tempList = list == null ? new ArrayList<>() : list;
        mTagList.clear();
        mTagList.addAll(tempList);

        mAdapter.setDateBeanList(mTagList);
    }

    public void setUserId(int userId){
        this.mUserId = userId;
    }

    public void setListener(OnSuccessCallBack listener) {
        mCallBack = listener;
    }

    @Override
    protected Animation initShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        // Relative to the popup itself, pivot (1.0, 0.0) is the top-right corner,
        // and the popup grows out of that corner.
        set.addAnimation(getScaleAnimation(0.0F, 1.0F, 0.0f, 1.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F));
        // AnimationSet(true) shares the decelerate interpolator with the fade as well as the
        // scale.
        set.addAnimation(getDefaultAlphaAnimation());
        return set;
    }

    @Override
    protected Animation initExitAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        // Shrinks back into the same top-right corner that the show animation grows from.
        set.addAnimation(this.getScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F));
        set.addAnimation(this.getDefaultAlphaAnimation(false));
        return set;
    }

    @Override
    public void showPopupWindow(View v) {
        // Moves the popup left by its width minus half the anchor's width: a 300 px popup over a
        // 100 px anchor gets -(300 - 50) = -250.
        this.setOffsetX(-(this.getWidth() - v.getWidth()/2));
        this.setOffsetY(0);
        super.showPopupWindow(v);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.user_tag_popup_new);
    }

    @Override
    public View initAnimaView() {
        return getPopupWindowView().findViewById(R.id.ll_anim);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // With the label from setDataList nothing has changed, so the popup just closes;
                // with the label set by a row tap it saves. Any other text does nothing.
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

    private void saveSelectedTags(){
        AddUserTagReqBean addUserTagReqBean = new AddUserTagReqBean();
        // Only entries whose flag is exactly 1 are sent; if there are none, the request carries an
        // empty list.
        List<Integer> tagList = new ArrayList<>();
        addUserTagReqBean.setUserid(mUserId);
        for (int i = 0; i < mTagList.size(); i++) {
            GetUserTagDetailResBean.DataBean dataBean = mTagList.get(i);
            if(dataBean.getSelected() == 1){
                tagList.add(Integer.valueOf(dataBean.getIds()));
            }
        }
        addUserTagReqBean.setTagList(tagList);
        sendAddUserTagReq(addUserTagReqBean);
    }

    private void sendAddUserTagReq(AddUserTagReqBean addUserTagReqBean) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.addUserTagList(addUserTagReqBean);
        // The call runs on the IO scheduler, and both outcomes are delivered on the main thread,
        // where dismissing and toasting touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        // Closes first, then tells the listener, then broadcasts
                        // NewPushEvent(true) to EventBus subscribers.
                        MenuPopup.this.dismiss();
                        if (null != mCallBack) {
                            mCallBack.onSuccess();
                        }
                        EventBus.getDefault().post(new NewPushEvent(true));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the error message is shown and the popup closes without
                        // calling the listener; the toggled flags stay in the list.
                        T.showToast(mContext, throwable.getMessage());
                        MenuPopup.this.dismiss();
                    }
                });
    }
}
