/*
 * Lists JhtclisttempBean entries in a RecyclerView, one row each with a count, name and price,
 * plus a header label on the first row only. setTclistBeanList copies the caller's entries into
 * the adapter's own list and triggers a full refresh. RecyclerView then sizes the list with
 * getItemCount, inflates rows in onCreateViewHolder and fills them in onBindViewHolder. Before the
 * first setTclistBeanList call the list is null, so the adapter reports zero rows and nothing is
 * bound.
 */
package com.obtarel.beautytherapist.ui.adapter.home.currentmonth.nocomplete;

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
import com.obtarel.beautytherapist.beans.mls.home.month_new.GetBenYueWeiWanchengResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 本月未完成消费计划列表适配器
 * </pre>
 */
public class NoCompleteCostPlanRvAdapter extends RecyclerView.Adapter<NoCompleteCostPlanRvAdapter.OneKeyCostPlanRvViewHolder> {

    private Context mContext;

    /**
     * Null until setTclistBeanList first runs; after that, each call clears and refills this same
     * instance.
     */
    private List<GetBenYueWeiWanchengResponseBean.DataBean.JhtclisttempBean> mTclistBeanList;

    public NoCompleteCostPlanRvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public OneKeyCostPlanRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes its layout params from parent while RecyclerView
        // attaches it itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cost_plan_lv_adapter, parent, false);
        return new OneKeyCostPlanRvViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OneKeyCostPlanRvViewHolder holder, int position) {
        GetBenYueWeiWanchengResponseBean.DataBean.JhtclisttempBean tclistBean = mTclistBeanList.get(position);
        int sycs = tclistBean.getCishu();
        double danjia = tclistBean.getDanci();
        String pname = tclistBean.getPname();
        // Only the first row shows the header label.
        if (position == 0) {
            holder.mTvServiceConstant.setVisibility(View.VISIBLE);
        } else {
            // GONE must be set explicitly because a recycled holder may last have shown row 0 and
            // still have the label visible.
            holder.mTvServiceConstant.setVisibility(View.GONE);
        }
        // A count of 3 is shown as "3次".
        holder.mTvItemCostPlanTcCount.setText(sycs + "次");
        if (!TextUtils.isEmpty(pname)) {
            holder.mTvItemCostPlanTcName.setText(pname);
        } else {
            // Clears any name a recycled holder still shows from an earlier item.
            holder.mTvItemCostPlanTcName.setText("");
        }
        // The double is appended as Java prints it, so 12.5 shows as "价格：12.5元" and 100 shows as
        // "价格：100.0元".
        holder.mTvItemCostPlanTcPrice.setText("价格：" + danjia + "元");
    }

    @Override
    public int getItemCount() {
        return mTclistBeanList == null ? 0 : mTclistBeanList.size();
    }

    public void setTclistBeanList(List<GetBenYueWeiWanchengResponseBean.DataBean.JhtclisttempBean> tclistBeanList) {
        if (mTclistBeanList == null) {
            mTclistBeanList = new ArrayList<>();
        }
        mTclistBeanList.clear();
        // Entries are copied into the adapter's list, so later changes to the caller's list are
        // not shown until the next call. A null argument makes addAll throw.
        mTclistBeanList.addAll(tclistBeanList);
        notifyDataSetChanged();
    }

    static class OneKeyCostPlanRvViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_itemCostPlanTcCount)
        TextView mTvItemCostPlanTcCount;
        @BindView(R.id.tv_itemCostPlanTcPrice)
        TextView mTvItemCostPlanTcPrice;
        @BindView(R.id.tv_itemCostPlanTcName)
        TextView mTvItemCostPlanTcName;
        @BindView(R.id.tv_serviceConstant)
        TextView mTvServiceConstant;

        OneKeyCostPlanRvViewHolder(View view) {
            super(view);
            // Fills all four annotated fields from the row view before onBindViewHolder can use
            // the holder.
            ButterKnife.bind(this, view);
        }
    }
}
