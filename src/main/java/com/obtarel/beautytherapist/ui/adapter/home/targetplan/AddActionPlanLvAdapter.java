/*
 * Shows action-plan entries in a RecyclerView, one row per GetMyActionPlanResponseBean.DataBean.
 * The owner supplies a Context and an OnLvItemViewClickListener at construction, then calls
 * setDataBeanList to load or replace the rows. RecyclerView then drives getItemCount,
 * onCreateViewHolder and onBindViewHolder. Binding fills a row's time, money amounts and status
 * image, and hands the edit and delete icons to the listener with the row position.
 */
package com.obtarel.beautytherapist.ui.adapter.home.targetplan;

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
import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.GetMyActionPlanResponseBean;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class AddActionPlanLvAdapter extends RecyclerView.Adapter<AddActionPlanLvAdapter.AddActionPlanLvViewHolder> {
    private Context mContext;
    /**
     * The list is created lazily on the first setDataBeanList. Until then it is null and
     * getItemCount reports 0, so onBindViewHolder never runs against a null list.
     */
    private List<GetMyActionPlanResponseBean.DataBean> mDataBeanList;
    private OnLvItemViewClickListener mListener;

    public AddActionPlanLvAdapter(Context context, OnLvItemViewClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public AddActionPlanLvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent; RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_add_action_plan_lv_adapter, parent, false);
        return new AddActionPlanLvViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AddActionPlanLvViewHolder holder, int position) {
        GetMyActionPlanResponseBean.DataBean dataBean = mDataBeanList.get(position);
        double xhtcje = dataBean.getXiaohaojine();
        double xjtotal = dataBean.getXjtotal();
        double xjtcjine = dataBean.getXjtcjine();
        double xjkxjine = dataBean.getXjkxjine();
        holder.mTvAddPlanItemToke.setText(dataBean.getXjtkjine() + "元");
        double cpjine = dataBean.getXjcpjine();
        String lookPlanTime = dataBean.getPlandatetime();
        int status = dataBean.getStatus();
        //1 完成，0 逾期
        if (status == 1)
            holder.mImgAddPlanItenBiaoqian.setImageResource(R.drawable.complete);
        // Rows are recycled, so every status must set the image. Status 1 shows complete, 0 shows
        // overdue, and this else-if clears the drawable for any other value so an earlier row's
        // tag does not stay on screen.
        if (status == 0)
            holder.mImgAddPlanItenBiaoqian.setImageResource(R.drawable.overduexx);
        else if (status != 1)
            holder.mImgAddPlanItenBiaoqian.setImageDrawable(null);
        // A null or empty time falls back to 无, so a recycled row never keeps the previous entry's
        // time.
        if (!TextUtils.isEmpty(lookPlanTime))
            holder.mTvAddPlanItemTime.setText(lookPlanTime);
        else
            holder.mTvAddPlanItemTime.setText("无");
        // Each amount is a double joined to 元, so 12 prints as 12.0元 and 12.5 as 12.5元.
        holder.mTvAddPlanItemCost.setText(xhtcje + "元");
        holder.mTvAddPlanItemCash.setText(xjtotal + "元");
        holder.mTvAddPlanItemTaoCan.setText(xjtcjine + "元");
        holder.mTvAddPlanItemCard.setText(xjkxjine + "元");
        holder.mTvAddPlanItemProduce.setText(cpjine + "元");
        // This runs on every bind with the current position, so whenever a recycled row shows
        // another entry, the listener receives its edit and delete icons again with the new
        // position.
        mListener.setOnLvItemViewClickListener(new View[]{holder.mImgAddPlanItemEdit, holder.mImgAddPlanItemDelete}, position);

    }

    @Override
    public int getItemCount() {
        // Before any data is set this returns 0, which keeps RecyclerView from binding rows.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * only appear after this is called again. A null argument throws from addAll.
     * notifyDataSetChanged then redraws every row.
     */
    public void setDataBeanList(List<GetMyActionPlanResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null)
            mDataBeanList = new ArrayList<>();
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Each field is filled by ButterKnife.bind in the constructor through the matching binding
     * class, and binding fails if any listed id is missing from the row layout.
     */
    static class AddActionPlanLvViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_addPlanItemTime)
        TextView mTvAddPlanItemTime;
        @BindView(R.id.tv_addPlanItemName)
        TextView mTvAddPlanItemName;
        @BindView(R.id.img_addPlanItemDelete)
        ImageView mImgAddPlanItemDelete;
        @BindView(R.id.img_addPlanItemEdit)
        ImageView mImgAddPlanItemEdit;
        @BindView(R.id.tv_addPlanItemCost)
        TextView mTvAddPlanItemCost;
        @BindView(R.id.tv_addPlanItemCash)
        TextView mTvAddPlanItemCash;
        @BindView(R.id.tv_addPlanItemTaoCan)
        TextView mTvAddPlanItemTaoCan;
        @BindView(R.id.tv_addPlanItemToke)
        TextView mTvAddPlanItemToke;
        @BindView(R.id.tv_addPlanItemCard)
        TextView mTvAddPlanItemCard;
        @BindView(R.id.tv_addPlanItemProduce)
        TextView mTvAddPlanItemProduce;
        @BindView(R.id.img_addPlanItemBiaoQian)
        ImageView mImgAddPlanItenBiaoqian;

        AddActionPlanLvViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
