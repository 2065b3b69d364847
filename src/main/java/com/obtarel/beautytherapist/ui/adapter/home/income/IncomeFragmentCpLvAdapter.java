/*
 * Feeds a ListView with product income rows. The caller passes a bean list to setDataBeanList,
 * which copies it and notifies the list. getView then inflates or reuses a row, keeps its text
 * views in a holder stored as the view's tag, and writes the item's name, order number, date,
 * order amount and income. The holder's fields are filled by ButterKnife when the holder is
 * constructed.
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
import com.obtarel.beautytherapist.beans.mls.home.income.InComeGetFenXiaoProduceBean;

import java.util.ArrayList;
import java.util.List;

public class IncomeFragmentCpLvAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Null until the first setDataBeanList call. getCount and getItem treat null as an empty list,
     * so no rows show before data arrives.
     */
    private List<InComeGetFenXiaoProduceBean.DataBean> mDataBeanList;

    public IncomeFragmentCpLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only while no data has been set. Otherwise an out-of-range position throws
        // from List.get.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when the data is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IncomeVpViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_income_fragment_lv_adapter, parent, false);
            viewHolder = new IncomeVpViewHolder(convertView);
            // Tagging the holder lets a recycled convertView skip both inflating and binding.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (IncomeVpViewHolder) convertView.getTag();
        }

        InComeGetFenXiaoProduceBean.DataBean dataBean = mDataBeanList.get(position);
        //拿到各自的参数
        String pname = dataBean.getPname();
        String poid = dataBean.getPoid();
        String date = dataBean.getDt();
        double income = dataBean.getIncome();
        double price = dataBean.getPrice();

        //设置数据
        if (!TextUtils.isEmpty(pname)){
            viewHolder.mTvIncomeVpProduceName.setText("品项名称："+pname);
        } else {
            viewHolder.mTvIncomeVpProduceName.setText("品项名称：");
        }

        if (!TextUtils.isEmpty(poid)){
            viewHolder.mTvIncomeVpOrderNum.setText("订单编号："+poid);
        } else {
            viewHolder.mTvIncomeVpOrderNum.setText("订单编号：");
        }

        if (!TextUtils.isEmpty(date)){
            viewHolder.mTvIncomeVpOrderTime.setText(date);
        } else {
            viewHolder.mTvIncomeVpOrderTime.setText("");
        }

        // Doubles use Java's default formatting, e.g. a price of 100 shows as 100.0 and 12.5 as
        // 12.5.
        viewHolder.mTvIncomeVpOrderMoney.setText("订单金额："+price);
        viewHolder.mTvIncomeVpIncome.setText("收入："+income);

        return convertView;
    }

    /**
     * 设置数据,供使用者调用
     */
    public void setDataBeanList(List<InComeGetFenXiaoProduceBean.DataBean> dataBeanList) {
        // Copies the entries into the adapter's own list, so later edits to the caller's list do
        // not reach the adapter. The argument must not be null, because addAll throws on null.
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        this.notifyDataSetChanged();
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
}
