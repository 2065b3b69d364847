/*
 * Feeds a RecyclerView with action-plan rows showing the customer's name, service content, planned
 * time, phone number and therapist. setDataBeen either replaces or extends the adapter's own list
 * and then redraws. Each bind reads the entry at that position, fills the text views with labelled
 * values, and hands the row view and position to the click listener. The list stays null, and the
 * item count zero, until setDataBeen is first called.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.GetKDXHActionPlanResponseBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CostAndCashVpFragmentRvAdapter extends RecyclerView.Adapter<CostAndCashVpFragmentRvAdapter.ViewHolder> {

    private Context mContext;
    private List<GetKDXHActionPlanResponseBean.DataBean> mDataBeen;
    private OnRvItemClickListener mListener;

    /**
     * The listener is used on every bind without a null check, so it must be non-null.
     */
    public CostAndCashVpFragmentRvAdapter(Context context, OnRvItemClickListener onRvItemClickListener) {
        mContext = context;
        mListener = onRvItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_cost_and_cash_vp_fragment_lv_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder  holder, int position) {
        // Only positions below getItemCount are bound, so the list exists whenever this runs.
        GetKDXHActionPlanResponseBean.DataBean dataBean = mDataBeen.get(position);
        String uname = dataBean.getUname();
        // The service content shown in the row comes from getTclistname.
        String fwname = dataBean.getTclistname();
        String plandate = dataBean.getPlandate();
        String telphone = dataBean.getTelphone();
        String mlsname = dataBean.getMlsname();
        // TextUtils.isEmpty treats null and "" alike, so either one leaves only the label.
        if (!TextUtils.isEmpty(uname)){
            holder.mTvWorkReportItemName.setText("客户姓名：" + uname);
        }else {
            holder.mTvWorkReportItemName.setText("客户姓名：");
        }
        if (!TextUtils.isEmpty(fwname)){
            holder.mTvWorkReportItemWorkContent.setText("服务内容：" + fwname);
        }else {
            // Service content is the only field whose empty value shows a placeholder, 无, after
            // its label instead of nothing.
            holder.mTvWorkReportItemWorkContent.setText("服务内容：无");
        }
        if (!TextUtils.isEmpty(plandate)){
            holder.mTvWorkReportItemServiceTime.setText("服务时间：" + plandate);
        }else {
            holder.mTvWorkReportItemServiceTime.setText("服务时间：");
        }
        if (!TextUtils.isEmpty(telphone)){
            holder.mTvWorkReportItemPhoneNum.setText(telphone);
        }else {
            // The phone number has no label, so an empty value shows a blank line and clears any
            // number left from the reused holder's previous entry.
            holder.mTvWorkReportItemPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(mlsname)){
            holder.mTvWorkReportItemServiceName.setText("美疗师：" + mlsname);
        }else {
            holder.mTvWorkReportItemServiceName.setText("美疗师：");
        }
        // Called on each bind because a holder is reused for different positions, so the listener
        // gets the current one.
        mListener.setRvItemOnClickListener(holder.itemView, null, position);
    }

    @Override
    public int getItemCount() {
        return mDataBeen == null ? 0 : mDataBeen.size();
    }

    /**
     * When isClean is true the contents are replaced; when false they are appended. For example,
     * 10 rows followed by 10 more with false gives 20. Either way, a null list makes addAll throw,
     * and all rows are redrawn.
     */
    public void setDataBeen(List<GetKDXHActionPlanResponseBean.DataBean> dataBeen, boolean isClean) {
        if (mDataBeen == null){
            mDataBeen = new ArrayList<>();
        }
        if (isClean){
            mDataBeen.clear();
        }
        mDataBeen.addAll(dataBeen);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_workReportItemName)
        TextView mTvWorkReportItemName;
        @BindView(R.id.tv_workReportItemServiceName)
        TextView mTvWorkReportItemServiceName;
        @BindView(R.id.tv_workReportItemServiceTime)
        TextView mTvWorkReportItemServiceTime;
        @BindView(R.id.img_workReportItemMessage)
        ImageView mImgWorkReportItemMessage;
        @BindView(R.id.img_workReportItemPhone)
        ImageView mImgWorkReportItemPhone;
        @BindView(R.id.tv_workReportItemPhoneNum)
        TextView mTvWorkReportItemPhoneNum;
        @BindView(R.id.tv_workReportItemWorkContent)
        TextView mTvWorkReportItemWorkContent;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row, and the row layout must contain every
            // listed id.
            ButterKnife.bind(this, view);
        }
    }
}
