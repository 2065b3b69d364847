/*
 * Keeps its own copy of the package list, filled by setTclistBeanList(), and binds each
 * KxtclistBean into a row: pname, usecount and danbiprice, with the section caption visible on the
 * first row only. Until the first call to setTclistBeanList() the list is null and the adapter
 * shows no rows.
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
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.beans.GetKxCashOrderInfoNewResBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡项现金订单（推送详情）的套餐列表：名称、使用次数、单次价格（同KxCashOrderRvAdapter）
 */
public class KxCashOrderYhqRvAdapter extends RecyclerView.Adapter<KxCashOrderYhqRvAdapter.ViewHolder> {

    /**
     * Owned by the adapter: created on the first set, then cleared and refilled, so later changes
     * to the caller's list do not show up here.
     */
    private List<GetKxCashOrderInfoNewResBean.DataBean.KxtclistBean> mTclistBeanList;
    private Context mContext;

    public KxCashOrderYhqRvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cost_plan_lv_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetKxCashOrderInfoNewResBean.DataBean.KxtclistBean tclistBean = mTclistBeanList.get(position);
        String pname = tclistBean.getPname();
        holder.mTvServiceConstant.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.mTvName.setText(TextUtils.isEmpty(pname) ? "" : pname);
        // usecount 2 shows as 2次; a danbiprice of 15.5 on the next line shows as 价格：15.5元.
        holder.mTvCount.setText(tclistBean.getUsecount() + "次");
        holder.mTvPrice.setText("价格：" + tclistBean.getDanbiprice() + "元");
    }

    @Override
    public int getItemCount() {
        return mTclistBeanList == null ? 0 : mTclistBeanList.size();
    }

    /**
     * Replaces all rows: clear then addAll copies the new items, and notifyDataSetChanged redraws
     * every visible row. The argument must be non-null, since addAll on null throws
     * NullPointerException; pass an empty list to show nothing.
     */
    public void setTclistBeanList(List<GetKxCashOrderInfoNewResBean.DataBean.KxtclistBean> tclistBeanList) {
        if (mTclistBeanList == null) {
            mTclistBeanList = new ArrayList<>();
        }
        mTclistBeanList.clear();
        mTclistBeanList.addAll(tclistBeanList);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvServiceConstant;
        TextView mTvName;
        TextView mTvCount;
        TextView mTvPrice;

        ViewHolder(View view) {
            super(view);
            mTvServiceConstant = view.findViewById(R.id.tv_serviceConstant);
            mTvName = view.findViewById(R.id.tv_itemCostPlanTcName);
            mTvCount = view.findViewById(R.id.tv_itemCostPlanTcCount);
            mTvPrice = view.findViewById(R.id.tv_itemCostPlanTcPrice);
        }
    }
}
