/*
 * Shows the packages of a newly created cost order in a RecyclerView, one row each with name,
 * remaining count and unit price, and a service heading only above the first row. It uses the same
 * row layout as OneKeyCostPlanAidRvAdapter and fills it the same way, but reads the remaining
 * count and unit price from the order's package entries. setTclistBeanList must run before any
 * rows appear; until then the list is null and the count is 0.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.costplan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.CreateCostOrderBean;

import java.util.ArrayList;
import java.util.List;

public class OneKeyCostPlanRvAdapter extends RecyclerView.Adapter<OneKeyCostPlanRvAdapter.OneKeyCostPlanRvViewHolder> {
    private Context mContext;
    /**
     * Adapter-owned copy of the entries, filled by setTclistBeanList.
     */
    private List<CreateCostOrderBean.DataBean.TclistBean> mTclistBeanList;

    public OneKeyCostPlanRvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public OneKeyCostPlanRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cost_plan_lv_adapter, parent, false);
        return new OneKeyCostPlanRvViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OneKeyCostPlanRvViewHolder holder, int position) {
        CreateCostOrderBean.DataBean.TclistBean tclistBean = mTclistBeanList.get(position);
        // The remaining count comes as a string. Null or empty shows only "次".
        String sycs = tclistBean.getSycs();
        // Unit price is shown as "价格：" plus the value plus "元", so 58.0 gives "价格：58.0元".
        double danjia = tclistBean.getDanjia();
        String pname = tclistBean.getPname();
        // The service label is shown for row 0 and hidden for every other row.
        if (position == 0) {
            holder.mTvServiceConstant.setVisibility(View.VISIBLE);
        } else {
            // Needed for recycled holders that last displayed row 0.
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
            // Resetting to empty keeps a reused row from showing the previous entry's name.
            holder.mTvItemCostPlanTcName.setText("");
        }
        holder.mTvItemCostPlanTcPrice.setText("价格：" + danjia + "元");
    }

    @Override
    public int getItemCount() {
        return mTclistBeanList == null ? 0 : mTclistBeanList.size();
    }

    /**
     * Copies the entries into the adapter's list and redraws every row. The caller's list is not
     * kept.
     */
    public void setTclistBeanList(List<CreateCostOrderBean.DataBean.TclistBean> tclistBeanList) {
        if (mTclistBeanList == null) {
            mTclistBeanList = new ArrayList<>();
        }
        mTclistBeanList.clear();
        mTclistBeanList.addAll(tclistBeanList);
        notifyDataSetChanged();
    }

    /**
     * Caches the four text views of a row so that binding skips repeated id lookups.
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

        OneKeyCostPlanRvViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
