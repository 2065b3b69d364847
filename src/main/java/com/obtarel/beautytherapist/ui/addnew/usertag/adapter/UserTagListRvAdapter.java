/*
 * Shows one row per customer with a name and a tag button. setDateBeanList fills the adapter's own
 * list and redraws. onBindViewHolder gives each row two listeners that capture that row's bean. A
 * row click goes to onCustomerClick, which branches on a stored preference. A tag click goes to
 * sendGetUserTagDetail, which fetches the customer's tags off the main thread and opens a
 * MyPopupWindow handed mCallBack. setCallBack must run before a tag click, or the popup receives a
 * null listener. mContext must be an Activity, because three branches cast it to one.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.beans.mls.home.GetCustomerListBean;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.ArchivesCustomerDetailActivity;
import com.obtarel.beautytherapist.ui.activity.home.targetplan.AddActionPlanActivity;
import com.obtarel.beautytherapist.ui.addnew.usertag.bean.GetKehuListNewResBean;
import com.obtarel.beautytherapist.ui.addnew.usertag.bean.GetUserTagDetailResBean;
import com.obtarel.beautytherapist.ui.addnew.usertag.dialog.MyPopupWindow;
import com.obtarel.beautytherapist.ui.addnew.usertag.dialog.OnSuccessCallBack;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.T;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 按标签分类的客户列表。点击客户按偏好USER_TAG_SELECTOR_TAG（打开客户选择的入口）处理：
 * 一键开单 选中客户返回；行动计划 选中客户返回查看行动计划；添加行动计划 进入添加行动计划；
 * 档案管理 进入客户档案。"标签"按钮弹出该客户的标签供修改。
 */
public class UserTagListRvAdapter extends RecyclerView.Adapter<UserTagListRvAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter. setDateBeanList copies element references into it, so later changes to
     * the caller's list object do not alter what is shown.
     */
    private List<GetKehuListNewResBean.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * Null until setCallBack is called; forwarded unchanged to each popup this adapter opens.
     */
    private OnSuccessCallBack mCallBack;

    public UserTagListRvAdapter(Context context) {
        mContext = context;
    }

    /**
     * Clears first, so each call replaces the rows rather than appending; an empty list leaves no
     * rows and a null list throws from addAll.
     */
    public void setDateBeanList(List<GetKehuListNewResBean.DataBean> dataBeanList) {
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    public void setCallBack(OnSuccessCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_user_tag_list_rv_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so both listeners act on the bean bound here, not on a position looked up
        // later.
        final GetKehuListNewResBean.DataBean dataBean = mDataBeanList.get(position);
        holder.mTvName.setText(dataBean.getUname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomerClick(dataBean);
            }
        });
        holder.mTvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked tag view is passed on as the popup's anchor.
                sendGetUserTagDetail(dataBean.getUserid(), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataBeanList.size();
    }

    private void onCustomerClick(GetKehuListNewResBean.DataBean dataBean) {
        // The preference alone picks the branch below; an unset or unmatched value makes a row
        // click do nothing.
        String selectorTag = SharedPreferencesUtil.getInstance().getString("USER_TAG_SELECTOR_TAG");
        int khId = dataBean.getUserid();
        String khName = dataBean.getUname();
        // Calling equals on the literal keeps an unset, null preference from throwing.
        if ("一键开单".equals(selectorTag)) {
            // Saves KH_ID before posting the name and id event, then closes the picker screen so
            // control returns to whoever listens for the event.
            SharedPreferencesUtil.getInstance().putInt("KH_ID", khId);
            EventBus.getDefault().post(new MessageEvent(khName, khId));
            ((Activity) mContext).finish();
        } else if ("行动计划".equals(selectorTag)) {
            // Only the look-up fields are set on the event; the receiver reads the id and name
            // from them.
            MessageEvent event = new MessageEvent();
            event.setLookActionPlanUserid(khId);
            event.setLookActionPlanUName(khName);
            EventBus.getDefault().post(event);
            ((Activity) mContext).finish();
        } else if ("添加行动计划".equals(selectorTag)) {
            // Only userid and uname are filled in; the bean goes to AddActionPlanActivity under
            // COST_ORDER, and the picker then finishes.
            GetCustomerListBean.DataBean putDataBean = new GetCustomerListBean.DataBean();
            putDataBean.setUserid(khId);
            putDataBean.setUname(khName);
            Intent intent = new Intent(mContext, AddActionPlanActivity.class);
            intent.putExtra("COST_ORDER", putDataBean);
            mContext.startActivity(intent);
            ((Activity) mContext).finish();
        } else if ("档案管理".equals(selectorTag)) {
            // Unlike the other branches this one does not finish, so Back returns to this list.
            Intent intent = new Intent(mContext, ArchivesCustomerDetailActivity.class);
            intent.putExtra("KH_ID", khId);
            mContext.startActivity(intent);
        }
    }

    /**
     * 获取客户的标签，弹出修改标签的窗口
     */
    private void sendGetUserTagDetail(final int userId, final View anchor) {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the popup and toasts must be created.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetUserTagDetailResBean> observable = apiService.getUserTagDetail(userId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetUserTagDetailResBean>() {
                    @Override
                    public void call(GetUserTagDetailResBean getUserTagDetailResBean) {
                        // Only a successful response opens the popup; the userId is set so the
                        // popup knows which customer its tag list belongs to.
                        if (getUserTagDetailResBean.isSuccess()) {
                            MyPopupWindow popupWindow = new MyPopupWindow(mContext);
                            popupWindow.setUserId(userId);
                            popupWindow.setDataList(getUserTagDetailResBean.getData());
                            popupWindow.setListener(mCallBack);
                            popupWindow.showAtLocation(anchor.getRootView(), anchor);
                        } else {
                            // Shows the server's own message when success is false.
                            T.showToast(mContext, getUserTagDetailResBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any thrown error, not only a network one, ends in this same toast.
                        T.showToast(mContext, "网络访问错误，请检查网络设置");
                    }
                });
    }

    /**
     * Looks up the two text views once per inflated row so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvTag;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_userTagListName);
            mTvTag = itemView.findViewById(R.id.tv_userTagListTag);
        }
    }
}
