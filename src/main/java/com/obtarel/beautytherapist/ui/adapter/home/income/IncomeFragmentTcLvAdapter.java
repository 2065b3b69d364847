/*
 * Shows income records as ListView rows, each with item name, order number, order time, order
 * amount and income. setDataBeanList copies the records in and triggers a redraw. getView then
 * inflates a new row or reuses a recycled one, gets its IncomeVpViewHolder from the view tag, and
 * writes one record's values into the holder's text views. Until data is set, the adapter reports
 * no rows.
 */
package com.obtarel.beautytherapist.ui.adapter.home.income;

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
import com.obtarel.beautytherapist.beans.mls.home.income.InComeGetFenXiaoCashBean;

import java.util.ArrayList;
import java.util.List;

public class IncomeFragmentTcLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Stays null until the first setDataBeanList call. getCount and getItem treat null as an empty
     * list.
     */
    private List<InComeGetFenXiaoCashBean.DataBean> mDataBeanList;

    public IncomeFragmentTcLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        IncomeVpViewHolder holder;
        // A recycled convertView already carries its holder in its tag, so inflation and view
        // lookup happen once per row view, not once per call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_income_fragment_lv_adapter, parent, false);
            holder = new IncomeVpViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (IncomeVpViewHolder) convertView.getTag();
        }

        // This has no null check, but getCount returns 0 while the list is null, so the ListView
        // asks for no rows then.
        InComeGetFenXiaoCashBean.DataBean dataBean = mDataBeanList.get(position);
        String produceName = dataBean.getPname();
        String orderNum = dataBean.getPoid();
        String orderTime = dataBean.getDt();
        double income = dataBean.getIncome();
        double orderMoney = dataBean.getPrice();

        // An empty or null value still sets the bare label, so a reused row never keeps the
        // previous record's text.
        if (!TextUtils.isEmpty(produceName)) {
            holder.mTvIncomeVpProduceName.setText("品项名称：" + produceName);
        } else {
            holder.mTvIncomeVpProduceName.setText("品项名称：");
        }
        if (!TextUtils.isEmpty(orderNum)) {
            holder.mTvIncomeVpOrderNum.setText("订单编号：" + orderNum);
        } else {
            holder.mTvIncomeVpOrderNum.setText("订单编号：");
        }
        if (!TextUtils.isEmpty(orderTime)) {
            holder.mTvIncomeVpOrderTime.setText(orderTime);
        } else {
            holder.mTvIncomeVpOrderTime.setText("");
        }
        // The doubles use Java's default string form, so a price of 100 shows as "100.0" after the
        // label.
        holder.mTvIncomeVpOrderMoney.setText("订单金额：" + orderMoney);
        holder.mTvIncomeVpIncome.setText("收入：" + income);

        return convertView;
    }

    static class IncomeVpViewHolder {
        @BindView(R.id.tv_incomeVpOrderNum)
        TextView mTvIncomeVpOrderNum;
        @BindView(R.id.tv_incomeVpOrderMoney)
        TextView mTvIncomeVpOrderMoney;
        @BindView(R.id.tv_incomeVpProduceName)
        TextView mTvIncomeVpProduceName;
        @BindView(R.id.tv_incomeVpOrderTime)
        TextView mTvIncomeVpOrderTime;
        @BindView(R.id.tv_incomeVpIncome)
        TextView mTvIncomeVpIncome;

        IncomeVpViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The caller's list is copied, not kept, so later changes to it show only after another call.
     * A null argument makes addAll throw after the old rows are already cleared.
     */
    public void setDataBeanList(List<InComeGetFenXiaoCashBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }
}
