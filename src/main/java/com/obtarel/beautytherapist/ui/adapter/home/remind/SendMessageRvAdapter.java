/*
 * Shows a list of message rows in a RecyclerView, one row per DataBean. setDataBeanList copies the
 * given beans into the adapter's own list and requests a full redraw, and getItemCount reports
 * that list's size. onBindViewHolder reads the bean at each position and writes its execution-type
 * label, name, time and content into the row's views. Rows are inflated in onCreateViewHolder,
 * where the holder's constructor binds its fields through ButterKnife.
 */
package com.obtarel.beautytherapist.ui.adapter.home.remind;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.visit.GetMymobenaListResponseBean;

import java.util.ArrayList;
import java.util.List;

public class SendMessageRvAdapter extends RecyclerView.Adapter<SendMessageRvAdapter.SendMessageViewHolder> {
    private Context mContext;
    private List<GetMymobenaListResponseBean.DataBean> mDataBeanList;/*关怀模板列表*/

    public SendMessageRvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public SendMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's own size params apply.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_send_message_rv_adapter, parent, false);
        SendMessageViewHolder sendMessageViewHolder = new SendMessageViewHolder(itemView);
        return sendMessageViewHolder;
    }

    @Override
    public void onBindViewHolder(SendMessageViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so the list exists here; it is
        // null only before setDataBeanList, when the count is 0.
        final GetMymobenaListResponseBean.DataBean dataBean = mDataBeanList.get(position);
        final String uname = dataBean.getUname();/*名字*/
        String jltime = dataBean.getJltime();/*时间*/
        String xxcontent = dataBean.getXxcontent();/*内容*/
        String cztype = dataBean.getCztype();/*执行类型 0电话 1短信 2微信 3美聊*/
        //设置执行类型
        if ("0".equals(cztype)) {
            holder.mTvSendMessageItemCallPhone.setText("拨打电话");
        } if ("1".equals(cztype)) {
            holder.mTvSendMessageItemCallPhone.setText("短信发送");
        } if ("2".equals(cztype)) {
            holder.mTvSendMessageItemCallPhone.setText("微信发送");
        } if ("3".equals(cztype)) {
            holder.mTvSendMessageItemCallPhone.setText("美聊");
        }
        //设置名字
        if (!TextUtils.isEmpty(uname)) {
            holder.mTvSendMessageItemName.setText(uname);
        } else {
            holder.mTvSendMessageItemName.setText("");
        }
        //设置时间
        if (!TextUtils.isEmpty(jltime)) {
            holder.mTvSendMessageItemData.setText(jltime);
        } else {
            holder.mTvSendMessageItemData.setText("");
        }
        //设置内容
        if (!TextUtils.isEmpty(xxcontent)) {
            holder.mTvSendMessageItemContent.setText(xxcontent);
        } else {
            holder.mTvSendMessageItemContent.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The list stays null until the first setDataBeanList and is reported as empty until then.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    /**
     * The list is created once and then refilled in place, so later changes to the caller's list
     * do not reach the adapter. dataBeanList must not be null, since addAll would throw.
     * notifyDataSetChanged rebinds every visible row.
     */
    public void setDataBeanList(List<GetMymobenaListResponseBean.DataBean> dataBeanList){
        if (mDataBeanList == null){
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class SendMessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sendMessageItemCallPhone)
        TextView mTvSendMessageItemCallPhone;
        @BindView(R.id.tv_sendMessageItemData)
        TextView mTvSendMessageItemData;
        @BindView(R.id.tv_sendMessageItemName)
        TextView mTvSendMessageItemName;
        @BindView(R.id.tv_sendMessageItemContent)
        TextView mTvSendMessageItemContent;
        @BindView(R.id.btn_sendVisitMessageSaveMould)
        Button mBtnSendMessageSaveMould;

        SendMessageViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields once per holder, so onBindViewHolder can use them for
            // every position later bound to it.
            ButterKnife.bind(this, itemView);
        }

    }
}
