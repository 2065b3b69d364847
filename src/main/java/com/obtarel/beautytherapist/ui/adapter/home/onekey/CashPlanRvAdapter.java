/*
 * Shows a list of plan entries in a RecyclerView, one row per DataBean. The caller hands a list to
 * setDataBeen, which copies it into the adapter's own list and asks for a full redraw. The
 * RecyclerView then calls getItemCount and onBindViewHolder, which turns each bean's fields into
 * labelled text. Click handling stays outside the adapter: on every bind, the row view and its
 * position go to the OnRvItemClickListener given at construction.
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
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.GetKDXJActionPlanResponseBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CashPlanRvAdapter extends RecyclerView.Adapter<CashPlanRvAdapter.ViewHolder> {

    private Context mContext;
    private OnRvItemClickListener mListener;
    private List<GetKDXJActionPlanResponseBean.DataBean> mDataBeen;

    public CashPlanRvAdapter(Context context, OnRvItemClickListener listener){
        super();
        mContext = context;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent to get its layout params but is not attached, because
        // the RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cost_and_cash_vp_fragment_lv_adapter,parent,false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // mDataBeen cannot be null here: getItemCount reports 0 until setDataBeen has created it,
        // so no row is bound before that.
        GetKDXJActionPlanResponseBean.DataBean dataBean = mDataBeen.get(position);
        String uname = dataBean.getUname();
        String xjtclist = dataBean.getXjtclist();
        String xjkxlist = dataBean.getXjkxlist();
        String xjcplist = dataBean.getXjcplist();
        String plandate = dataBean.getPlandate();
        String telphone = dataBean.getTelphone();
        String mlsname = dataBean.getMlsname();
        // Every field writes its view in both branches, so a recycled holder never keeps text from
        // the row it showed before.
        if (!TextUtils.isEmpty(uname)){
            holder.mTvWorkReportItemName.setText("客户姓名："+uname);
        }else {
            holder.mTvWorkReportItemName.setText("客户姓名：");
        }
        if (!TextUtils.isEmpty(xjtclist)){
            holder.mTvWorkReportItemWorkContent.setText("销售内容："+xjtclist);
        }else {
            // Unlike the other labels, empty sale content gets a fixed placeholder after the
            // prefix instead of nothing.
            holder.mTvWorkReportItemWorkContent.setText("销售内容：无");
        }
        if (!TextUtils.isEmpty(plandate)){
            holder.mTvWorkReportItemServiceTime.setText("销售时间："+plandate);
        }else {
            holder.mTvWorkReportItemServiceTime.setText("销售时间：");
        }
        if (!TextUtils.isEmpty(telphone)){
            holder.mTvWorkReportItemPhoneNum.setText(telphone);
        }else {
            holder.mTvWorkReportItemPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(mlsname)){
            holder.mTvWorkReportItemServiceName.setText("美疗师："+mlsname);
        }else {
            holder.mTvWorkReportItemServiceName.setText("美疗师：");
        }
        // This runs on each bind, so the listener gets the row's current position rather than the
        // one it had when the holder was created.
        mListener.setRvItemOnClickListener(holder.itemView,null,position);
    }

    @Override
    public int getItemCount() {
        return mDataBeen == null ? 0 : mDataBeen.size();
    }

    //设置新的数据集合
    public void setDataBeen(List<GetKDXJActionPlanResponseBean.DataBean> dataBeen){
        // The list is created on first use and reused afterwards. Clearing it and then calling
        // addAll copies the entries, so later changes to the caller's dataBeen do not reach the
        // adapter. dataBeen must not be null, because ArrayList.addAll throws on null.
        if (mDataBeen == null){
            mDataBeen = new ArrayList<>();
        }
        mDataBeen.clear();
        mDataBeen.addAll(dataBeen);
        notifyDataSetChanged();
    }



    static class ViewHolder extends RecyclerView.ViewHolder{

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

        ViewHolder(View view){
            super(view);
            // Fills the seven @BindView fields by id from the row view, so a missing id fails
            // here, when the holder is created.
            ButterKnife.bind(this,view);
        }
    }


}
