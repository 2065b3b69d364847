/*
 * Lists the TclistBean entries of a GetYyInfoResponseBean in a RecyclerView, one row per entry.
 * Each row shows the entry's pname, a count built from getYycs and a price built from getDanci.
 * setTclistBeanList replaces the rows and refreshes the view.
 */
package com.obtarel.beautytherapist.ui.adapter.home.notifacation_list;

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
import com.obtarel.beautytherapist.beans.mls.home.notification.GetYyInfoResponseBean;

import java.util.ArrayList;
import java.util.List;

public class YyOrderDetailRvAdapter extends RecyclerView.Adapter<YyOrderDetailRvAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The adapter's own copy of the rows; it is null until setTclistBeanList runs, and
     * getItemCount reads null as zero.
     */
    private List<GetYyInfoResponseBean.DataBean.TclistBean> mTclistBeanList;

    public YyOrderDetailRvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cost_plan_lv_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetYyInfoResponseBean.DataBean.TclistBean tclistBean = mTclistBeanList.get(position);
        // Concatenating with an empty string turns the getYycs value into text; a value of 3
        // becomes "3" before the fixed suffix is appended below.
        String yycs = tclistBean.getYycs() + "";
        double danci = tclistBean.getDanci();
        String pname = tclistBean.getPname();
        // Only position 0 makes the service label visible; every other row hides it.
        if (position == 0) {
            holder.mTvServiceConstant.setVisibility(View.VISIBLE);
        } else {
            holder.mTvServiceConstant.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(yycs)) {
            holder.mTvItemCostPlanTcCount.setText(yycs + "次");
        }
        // pname is reset to empty when missing so a recycled holder does not keep the previous
        // row's name.
        if (!TextUtils.isEmpty(pname)) {
            holder.mTvItemCostPlanTcName.setText(pname);
        } else {
            holder.mTvItemCostPlanTcName.setText("");
        }
        // danci is a double, so it prints in Double.toString form: 128 becomes "128.0" between the
        // fixed prefix and suffix.
        holder.mTvItemCostPlanTcPrice.setText("价格：" + danci + "元");
    }

    @Override
    public int getItemCount() {
        return mTclistBeanList == null ? 0 : mTclistBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_serviceConstant)
        TextView mTvServiceConstant;
        @BindView(R.id.tv_itemCostPlanTcName)
        TextView mTvItemCostPlanTcName;
        @BindView(R.id.tv_itemCostPlanTcCount)
        TextView mTvItemCostPlanTcCount;
        @BindView(R.id.tv_itemCostPlanTcPrice)
        TextView mTvItemCostPlanTcPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Copies the given entries, so later edits to the caller's list need another call to appear;
     * the argument must be non-null for addAll.
     */
    public void setTclistBeanList(List<GetYyInfoResponseBean.DataBean.TclistBean> tclistBeanList) {
        if (mTclistBeanList == null) {
            mTclistBeanList = new ArrayList<>();
        }
        mTclistBeanList.clear();
        mTclistBeanList.addAll(tclistBeanList);
        notifyDataSetChanged();
    }
}
