/*
 * Shows the package items (TclistBean) of a cash order in a ListView, with a name, quantity and
 * price on each row. setTclistBeen refills the adapter's own list and notifies the ListView, which
 * then pulls rows through getView. Unlike the ButterKnife holders beside it, CashPlanTcViewHolder
 * here finds its views with findViewById. It is stored in the row's tag, so recycled rows skip the
 * lookups.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.CreateCashOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建收款方案-创建收款订单-套餐的ListView的适配器
 */

public class CashPlanTaoCanLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until the first setTclistBeen; getCount reports 0 meanwhile, so the ListView requests
     * no rows.
     */
    private List<CreateCashOrderBean.DataBean.TclistBean> mTclistBeen;

    public CashPlanTaoCanLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mTclistBeen == null ? 0 : mTclistBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return mTclistBeen == null ? null : mTclistBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CashPlanTcViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cash_plan_tc_lv_adapter, parent, false);
            viewHolder = new CashPlanTcViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CashPlanTcViewHolder) convertView.getTag();
        }

        // The top heading is shown only at position 0; resetting it to GONE matters because rows
        // are recycled.
        if (position == 0) {
            viewHolder.mTvCashPlanTc1.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvCashPlanTc1.setVisibility(View.GONE);
        }

        // Indexed directly, which relies on position staying below getCount.
        CreateCashOrderBean.DataBean.TclistBean tcBean = mTclistBeen.get(position);

        String tcName = tcBean.getTcmc();
        double price = tcBean.getPrice();
        int sl = tcBean.getSl();

        // A null or empty name is replaced by an empty string below, which wipes the text a
        // recycled row still shows.
        if (!TextUtils.isEmpty(tcName)) {
            viewHolder.mTvCashPlanTcName.setText(tcName);
        } else {
            viewHolder.mTvCashPlanTcName.setText("");
        }
        viewHolder.mTvCashPlanTcCount.setText("数量：" + sl);
        // For example, a price of 300 renders as 价格：300.0元, since the double passes through string
        // concatenation.
        viewHolder.mTvCashPlanTcPrice.setText("价格：" + price + "元");

        return convertView;
    }

    public void setTclistBeen(List<CreateCashOrderBean.DataBean.TclistBean> tclistBeen) {
        if (mTclistBeen == null) {
            mTclistBeen = new ArrayList<>();
        }
        mTclistBeen.clear();
        // Copies references out of the argument; a null argument makes addAll throw.
        mTclistBeen.addAll(tclistBeen);
        notifyDataSetChanged();
    }

    static class CashPlanTcViewHolder {
        TextView mTvCashPlanTc1;
        TextView mTvCashPlanTcName;
        TextView mTvCashPlanTcCount;
        TextView mTvCashPlanTcPrice;


        /**
         * findViewById returns null for an id absent from the inflated layout, and that null shows
         * up only when getView uses the field.
         */
        CashPlanTcViewHolder(View view) {
            mTvCashPlanTc1 = view.findViewById(R.id.tv_cashPlanTc1);
            mTvCashPlanTcName = view.findViewById(R.id.tv_cashPlanTcName);
            mTvCashPlanTcCount = view.findViewById(R.id.tv_cashPlanTcCount);
            mTvCashPlanTcPrice = view.findViewById(R.id.tv_cashPlanTcPrice);
        }
    }
}
