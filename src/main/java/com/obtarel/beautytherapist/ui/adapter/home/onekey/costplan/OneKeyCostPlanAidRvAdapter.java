/*
 * Lists the service entries of a cost-plan detail in a RecyclerView, one row per entry with its
 * name, count and price, plus a service heading shown only above the first row. setTclistBeanList
 * copies the entries and asks for a full redraw. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder fills it from the entry at that position.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.costplan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.CostPlanDetialInfoResponseBean;

import java.util.ArrayList;
import java.util.List;

public class OneKeyCostPlanAidRvAdapter extends RecyclerView.Adapter<OneKeyCostPlanAidRvAdapter.OneKeyCostPlanRvViewHolder> {
    private Context mContext;
    /**
     * Adapter's own copy of the entries. It is null until the first setTclistBeanList, so
     * getItemCount returns 0 before data arrives.
     */
    private List<CostPlanDetialInfoResponseBean.DataBean.SplistBean> mTclistBeanList;

    public OneKeyCostPlanAidRvAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public OneKeyCostPlanRvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cost_plan_lv_adapter, parent, false);
        return new OneKeyCostPlanRvViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull OneKeyCostPlanRvViewHolder holder, int position) {
        CostPlanDetialInfoResponseBean.DataBean.SplistBean tclistBean = mTclistBeanList.get(position);
        // The count arrives as a string. Null or empty shows only "次".
        String sycs = tclistBean.getCishu();
        // A price of 98.5 shows as "价格：98.5元". A whole number keeps its decimal, so 100 shows as
        // "价格：100.0元".
        double danjia = tclistBean.getPrice();
        String pname = tclistBean.getPname();
        // Only row 0 makes the service label visible. Other rows hide it.
        if (position == 0) {
            holder.mTvServiceConstant.setVisibility(View.VISIBLE);
        } else {
            // Hiding the heading explicitly matters because a holder that once showed row 0 can be
            // reused for a later row.
            holder.mTvServiceConstant.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(sycs)) {
            holder.mTvItemCostPlanTcCount.setText(sycs + "次");
        } else {
            holder.mTvItemCostPlanTcCount.setText("次");
        }
        if (!TextUtils.isEmpty(pname)) {
            holder.mTvItemCostPlanTcName.setText(pname);
        } else {
            // Empty text is set rather than skipped, so a recycled row does not keep the previous
            // entry's name.
            holder.mTvItemCostPlanTcName.setText("");
        }
        holder.mTvItemCostPlanTcPrice.setText("价格：" + danjia + "元");
    }

    @Override
    public int getItemCount() {
        return mTclistBeanList == null ? 0 : mTclistBeanList.size();
    }

    /**
     * Replaces all rows with the given entries. The list is copied, not kept.
     */
    public void setTclistBeanList(List<CostPlanDetialInfoResponseBean.DataBean.SplistBean> tclistBeanList) {
        if (mTclistBeanList == null) {
            mTclistBeanList = new ArrayList<>();
        }
        mTclistBeanList.clear();
        mTclistBeanList.addAll(tclistBeanList);
        notifyDataSetChanged();
    }

    /**
     * Static, so a holder keeps no reference to the adapter. ButterKnife.bind fills its fields
     * from the row view.
     */
    static class OneKeyCostPlanRvViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_serviceConstant)
        TextView mTvServiceConstant;
        @BindView(R.id.tv_itemCostPlanTcName)
        TextView mTvItemCostPlanTcName;
        @BindView(R.id.tv_itemCostPlanTcCount)
        TextView mTvItemCostPlanTcCount;
        @BindView(R.id.tv_itemCostPlanTcPrice)
        TextView mTvItemCostPlanTcPrice;

        OneKeyCostPlanRvViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
