/*
 * Shows the card items (KxlistBean) of a cash order in a ListView, each row with its name,
 * quantity and price. setKxBeanList replaces the contents of the adapter's own list and calls
 * notifyDataSetChanged. The ListView then asks getCount for the size and getView for each visible
 * row. Rows are recycled, with the CashPlanKxViewHolder kept as the view's tag, so getView sets
 * every shown value on each call.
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
 * 创建收款方案-创建收款订单-卡项的ListView的适配器
 */

public class CashPlanKxLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until setKxBeanList first runs; getCount and getItem treat null as empty.
     */
    private List<CreateCashOrderBean.DataBean.KxlistBean> mKxBeanList;

    public CashPlanKxLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mKxBeanList == null ? 0 : mKxBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mKxBeanList == null ? null : mKxBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id is not tied to a particular card item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CashPlanKxViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cash_plan_kx_lv_adapter, parent, false);
            viewHolder = new CashPlanKxViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CashPlanKxViewHolder) convertView.getTag();
        }

        // The heading view appears above the first row only; setting GONE elsewhere undoes the
        // state left behind by a recycled first row.
        if (position == 0) {
            viewHolder.mTvCashPlanKx1.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvCashPlanKx1.setVisibility(View.GONE);
        }

        // No null check: this is reached only for positions below getCount, which is 0 while the
        // list is null.
        CreateCashOrderBean.DataBean.KxlistBean kxBean = mKxBeanList.get(position);

        String kxName = kxBean.getKxname();
        double price = kxBean.getPrice();
        int sl = kxBean.getSl();

        if (!TextUtils.isEmpty(kxName)) {
            viewHolder.mTvCashPlanKxName.setText(kxName);
        } else {
            viewHolder.mTvCashPlanKxName.setText("");
        }
        viewHolder.mTvCashPlanKxCount.setText("数量：" + sl);
        // Quantity and price are concatenated as they are; for example, sl 2 and price 99.5 give
        // 数量：2 and 价格：99.5元.
        viewHolder.mTvCashPlanKxPrice.setText("价格：" + price + "元");

        return convertView;
    }

    public void setKxBeanList(List<CreateCashOrderBean.DataBean.KxlistBean> kxBeanList) {
        // The list object is created once, then cleared and refilled, so the adapter keeps its own
        // list rather than the caller's.
        if (mKxBeanList == null) {
            mKxBeanList = new ArrayList<>();
        }
        mKxBeanList.clear();
        mKxBeanList.addAll(kxBeanList);
        notifyDataSetChanged();
    }

    static class CashPlanKxViewHolder {
        @BindView(R.id.tv_cashPlanKx1)
        TextView mTvCashPlanKx1;
        @BindView(R.id.tv_cashPlanKxName)
        TextView mTvCashPlanKxName;
        @BindView(R.id.tv_cashPlanKxCount)
        TextView mTvCashPlanKxCount;
        @BindView(R.id.tv_cashPlanKxPrice)
        TextView mTvCashPlanKxPrice;

        CashPlanKxViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
