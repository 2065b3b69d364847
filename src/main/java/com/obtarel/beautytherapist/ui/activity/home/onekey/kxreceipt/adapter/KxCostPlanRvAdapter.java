/*
 * Fills a RecyclerView with one package row per item of an order-info response, showing the
 * service header only above the first row. setTclistBeanList copies the items into the adapter's
 * own list and calls for a full rebind. getItemCount and onBindViewHolder then read that list by
 * position. Holders get their four TextViews through ButterKnife when they are created.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.adapter;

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
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.GetKxXhOrderInfoResBean;

import java.util.ArrayList;
import java.util.List;

public class KxCostPlanRvAdapter extends RecyclerView.Adapter<KxCostPlanRvAdapter.OneKeyCostPlanRvViewHolder> {

    /**
     * Null until setTclistBeanList first runs; later calls clear and refill this same list.
     */
    private List<GetKxXhOrderInfoResBean.DataBean.KxtclistBean> mTclistBeanList;
    private Context mContext;

    public KxCostPlanRvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public OneKeyCostPlanRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cost_plan_lv_adapter, parent, false);
        return new OneKeyCostPlanRvViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OneKeyCostPlanRvViewHolder holder, int position) {

        // Positions passed here are below getItemCount, so the list has been set by the time this
        // runs.
        GetKxXhOrderInfoResBean.DataBean.KxtclistBean tclistBean = mTclistBeanList.get(position);

        int sycs = tclistBean.getUsecount();
        double danjia = tclistBean.getDanbiprice();
        String pname = tclistBean.getPname();

        // The service header is made visible for the first row only and hidden for the others.
        if (position == 0) {
            holder.mTvServiceConstant.setVisibility(View.VISIBLE);
        } else {
            holder.mTvServiceConstant.setVisibility(View.GONE);
        }

        // A use count of 5 shows as "5次".
        holder.mTvItemCostPlanTcCount.setText(sycs + "次");

        // An empty or null name clears the view's text.
        if (!TextUtils.isEmpty(pname)) {
            holder.mTvItemCostPlanTcName.setText(pname);
        } else {
            holder.mTvItemCostPlanTcName.setText("");
        }
        // The double prints with its decimal part, so 120 shows as "价格：120.0元".
        holder.mTvItemCostPlanTcPrice.setText("价格：" + danjia + "元");

    }

    @Override
    public int getItemCount() {
        // Gives 0 before data arrives, so no row is bound against a null list.
        return null == mTclistBeanList ? 0 : mTclistBeanList.size();
    }

    public void setTclistBeanList(List<GetKxXhOrderInfoResBean.DataBean.KxtclistBean> tclistBeanList) {

        if (mTclistBeanList == null) {
            mTclistBeanList = new ArrayList<>();
        }

        mTclistBeanList.clear();
        // Copies the caller's items, so edits to the caller's list appear only after another call;
        // a null argument makes addAll throw.
        mTclistBeanList.addAll(tclistBeanList);

        // Rebinds all rows, so the header follows whichever item is first after the update.
        notifyDataSetChanged();
    }

    static class OneKeyCostPlanRvViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_serviceConstant)
        TextView mTvServiceConstant;
        @BindView(R.id.tv_itemCostPlanTcName)
        TextView mTvItemCostPlanTcName;
        @BindView(R.id.tv_itemCostPlanTcCount)
        TextView mTvItemCostPlanTcCount;
        @BindView(R.id.tv_itemCostPlanTcPrice)
        TextView mTvItemCostPlanTcPrice;


        OneKeyCostPlanRvViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view through the matching binding class.
            ButterKnife.bind(this, view);
        }
    }
}
