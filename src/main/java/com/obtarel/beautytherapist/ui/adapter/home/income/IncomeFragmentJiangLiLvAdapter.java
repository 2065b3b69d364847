/*
 * Shows weekly reward entries in a ListView using the same row layout and view fields as the
 * product income list. setDataBeanList replaces the held list and triggers a refresh. getView
 * reuses rows through a holder kept in the view tag, then fills the item name, order number, date,
 * order amount and income from each bean. Before any data is set, the adapter reports zero rows.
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
import com.obtarel.beautytherapist.beans.mls.home.income.GetFenXiaoWeekJiangLiBean;

import java.util.ArrayList;
import java.util.List;

public class IncomeFragmentJiangLiLvAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Owned by the adapter. It is created lazily and then only cleared and refilled, never
     * replaced, so the same list instance serves every refresh.
     */
    private List<GetFenXiaoWeekJiangLiBean.DataBean> mDataBeanList;

    public IncomeFragmentJiangLiLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives null while no list exists. After that, positions outside 0..size-1 throw from
        // List.get.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id, so an id refers to a slot, not to a particular bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IncomeFragmentJiangLiLvAdapter.IncomeVpViewHolder viewHolder;
        // A null convertView means the ListView has no row to recycle, so a new one is inflated
        // without attaching it to parent. The ListView adds it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_income_fragment_lv_adapter, parent, false);
            viewHolder = new IncomeFragmentJiangLiLvAdapter.IncomeVpViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (IncomeFragmentJiangLiLvAdapter.IncomeVpViewHolder) convertView.getTag();
        }

        // getCount only reports rows once the list exists, so by the time this runs the list has
        // been set.
        GetFenXiaoWeekJiangLiBean.DataBean dataBean = mDataBeanList.get(position);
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

        // An empty string is set explicitly so a recycled row's old date is cleared.
        if (!TextUtils.isEmpty(date)){
            viewHolder.mTvIncomeVpOrderTime.setText(date);
        } else {
            viewHolder.mTvIncomeVpOrderTime.setText("");
        }

        // Default double-to-string conversion applies, e.g. 8 shows as 8.0 and 0.5 as 0.5.
        viewHolder.mTvIncomeVpOrderMoney.setText("订单金额："+price);
        viewHolder.mTvIncomeVpIncome.setText("收入："+income);

        return convertView;
    }

    /**
     * 设置数据,供使用者调用
     */
    public void setDataBeanList(List<GetFenXiaoWeekJiangLiBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        // Clearing before addAll makes this a full replacement, not an append. Passing the same
        // beans twice shows them once. A null argument throws from addAll.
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
