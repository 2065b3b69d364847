/*
 * Renders records of GetFenXiaoTuoKeBean data as ListView rows showing item name, order number,
 * order time, order amount and income. setDataBeanList replaces the shown records and asks the
 * list to redraw. For each visible position, getView inflates or recycles a row, gets its
 * IncomeVpViewHolder from the view tag, and fills the holder's text views from that record. With
 * no data set, the adapter reports zero rows.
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
import com.obtarel.beautytherapist.beans.mls.home.income.GetFenXiaoTuoKeBean;

import java.util.ArrayList;
import java.util.List;

public class IncomeFragmentTkLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until setDataBeanList first runs. getCount and getItem read null as no rows.
     */
    private List<GetFenXiaoTuoKeBean.DataBean> mDataBeanList;

    public IncomeFragmentTkLvAdapter(Context context) {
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
        // Only a fresh row is inflated and bound. A recycled row returns the holder stored in its
        // tag by this same branch earlier.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_income_fragment_lv_adapter, parent, false);
            holder = new IncomeVpViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (IncomeVpViewHolder) convertView.getTag();
        }

        // Safe to index without a null check only because getCount reports 0 rows while the list
        // is null.
        GetFenXiaoTuoKeBean.DataBean dataBean = mDataBeanList.get(position);
        String produceName = dataBean.getPname();
        String orderNum = dataBean.getPoid();
        String orderTime = dataBean.getDt();
        double income = dataBean.getIncome();
        double orderMoney = dataBean.getPrice();

        // Each branch sets some text, so a recycled row never shows a stale value from an earlier
        // record.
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
        // Java's default double formatting applies, so an income of 12.5 reads "12.5" and 20 reads
        // "20.0".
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
     * The records are copied into this adapter's own list, so the caller's list can change without
     * affecting the rows until the next call. Passing null throws from addAll once the old rows
     * are cleared.
     */
    public void setDataBeanList(List<GetFenXiaoTuoKeBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }
}
