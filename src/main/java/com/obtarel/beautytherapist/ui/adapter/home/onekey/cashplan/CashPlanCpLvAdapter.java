/*
 * Shows the product lines of a cash order in a ListView, one row per CplistBean with its name,
 * quantity and price. setCpBeanList copies the caller's list into the adapter's own list and calls
 * notifyDataSetChanged, after which the ListView calls getCount and then getView for each visible
 * position. getView reuses recycled rows through the CashPlanCpViewHolder kept in the view's tag,
 * so it resets every value it shows on each call.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.CreateCashOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建收款方案-创建收款订单-产品的ListView的适配器
 */

public class CashPlanCpLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Created by the first setCpBeanList; until then it is null and the adapter reports zero rows.
     */
    private List<CreateCashOrderBean.DataBean.CplistBean> mCpBeanList;

    public CashPlanCpLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mCpBeanList == null ? 0 : mCpBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCpBeanList == null ? null : mCpBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CashPlanCpViewHolder viewHolder;
        // Only a newly inflated row gets a holder, stored in its tag, so the view lookups happen
        // once per row rather than once per call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cash_plan_cp_lv_adapter, parent, false);
            viewHolder = new CashPlanCpViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CashPlanCpViewHolder) convertView.getTag();
        }

        // Only the first row shows the heading view; the GONE branch is needed because a recycled
        // row that once sat at position 0 would otherwise keep it visible.
        if (position == 0) {
            viewHolder.mTvCashPlanCp.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvCashPlanCp.setVisibility(View.GONE);
        }

        // Reads the list without a null check, relying on the ListView asking only for positions
        // below getCount, which is 0 while the list is null.
        CreateCashOrderBean.DataBean.CplistBean cpBean = mCpBeanList.get(position);

        String cpName = cpBean.getPname();
        double price = cpBean.getPrice();
        int sl = cpBean.getSl();

        if (!TextUtils.isEmpty(cpName)) {
            viewHolder.mTvCashPlanCpName.setText(cpName);
        } else {
            viewHolder.mTvCashPlanCpName.setText("");
        }
        viewHolder.mTvTvCashPlanCpCount.setText("数量：" + sl);
        // The double goes through string concatenation, so a price of 128 shows as 价格：128.0元.
        viewHolder.mTvCashPlanCpPrice.setText("价格：" + price + "元");

        return convertView;
    }

    public void setCpBeanList(List<CreateCashOrderBean.DataBean.CplistBean> cpBeanList) {
        if (mCpBeanList == null) {
            mCpBeanList = new ArrayList<>();
        }
        mCpBeanList.clear();
        // Copies the element references, so later changes to the caller's list appear only after
        // another call; a null argument makes addAll throw.
        mCpBeanList.addAll(cpBeanList);
        notifyDataSetChanged();
    }

    static class CashPlanCpViewHolder {
        @BindView(R.id.tv_cashPlanCp)
        TextView mTvCashPlanCp;
        @BindView(R.id.tv_cashPlanCpName)
        TextView mTvCashPlanCpName;
        @BindView(R.id.tv_cashPlanCpPrice)
        TextView mTvCashPlanCpPrice;
        @BindView(R.id.tv_tv_cashPlanCpCount)
        TextView mTvTvCashPlanCpCount;
        @BindView(R.id.tv_cashPlanKind)
        TextView mTvCashPlanKind;

        CashPlanCpViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
