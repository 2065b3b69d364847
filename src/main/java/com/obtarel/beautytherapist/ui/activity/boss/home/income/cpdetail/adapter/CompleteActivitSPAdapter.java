/*
 * Inflates one row per product and fills it from the CplistBean at that position; only the first
 * row shows the section caption, so the caption appears once above the whole list.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.beans.ObligationActivityBeans;

import java.util.List;

/**
 * 已完成订单的商品列表：名称、数量、价格；显示调用方持有的列表，调用方改动后notifyDataSetChanged
 */
public class CompleteActivitSPAdapter extends RecyclerView.Adapter<CompleteActivitSPAdapter.ViewHolder> {

    /**
     * May be null: getItemCount() then reports 0, so onBindViewHolder is never asked for a row.
     */
    private List<ObligationActivityBeans.DataBean.CplistBean> mList;
    private Context mContext;

    public CompleteActivitSPAdapter(List<ObligationActivityBeans.DataBean.CplistBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cash_plan_cp_lv_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ObligationActivityBeans.DataBean.CplistBean cplistBean = mList.get(position);
        // Visibility is set both ways because rows are recycled: a holder reused from position 0
        // would otherwise keep its caption at a later position.
        holder.mTvCashPlanCp.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.mTvName.setText(TextUtils.isEmpty(cplistBean.getPname()) ? "" : cplistBean.getPname());
        // Numbers are joined as Java prints them, so sl 3 gives 数量：3 and a price of 20.0 gives
        // 价格：20.0元, keeping the .0.
        holder.mTvCount.setText("数量：" + cplistBean.getSl());
        holder.mTvPrice.setText("价格：" + cplistBean.getPrice() + "元");
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up the four text views once per inflated row, so binding does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvCashPlanCp;
        TextView mTvName;
        TextView mTvCount;
        TextView mTvPrice;

        ViewHolder(View view) {
            super(view);
            mTvCashPlanCp = view.findViewById(R.id.tv_cashPlanCp);
            mTvName = view.findViewById(R.id.tv_cashPlanCpName);
            mTvCount = view.findViewById(R.id.tv_tv_cashPlanCpCount);
            mTvPrice = view.findViewById(R.id.tv_cashPlanCpPrice);
        }
    }
}
