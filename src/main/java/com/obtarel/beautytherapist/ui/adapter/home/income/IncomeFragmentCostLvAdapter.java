/*
 * Supplies ListView rows for InComeGetFenXiaoCostBean.DataBean entries, each showing a name, order
 * number, date, order amount and income. setDataBeanList copies the entries into the adapter's
 * list and refreshes. getView then inflates a row or reuses one, keeps its IncomeVpViewHolder in
 * the view tag, and fills the five text fields. It uses the same row layout as
 * IncomeFragmentCardLvAdapter, but here the amount and income arrive as doubles rather than
 * strings.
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
import com.obtarel.beautytherapist.beans.mls.home.income.InComeGetFenXiaoCostBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 分销消费订单ListViewAdapter
 * </pre>
 */
public class IncomeFragmentCostLvAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Null until setDataBeanList first runs, so getCount reports zero and getView is not reached.
     */
    private List<InComeGetFenXiaoCostBean.DataBean> mDataBeanList;

    public IncomeFragmentCostLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Null before any list is set. Once a list is set, an out-of-range position throws from
        // List.get.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids do not follow entries when the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IncomeVpViewHolder holder;
        // Only a null convertView is inflated. A non-null one must carry the holder this method
        // stored in its tag, or the cast below fails.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_income_fragment_lv_adapter, parent, false);
            holder = new IncomeVpViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (IncomeVpViewHolder) convertView.getTag();
        }
        InComeGetFenXiaoCostBean.DataBean dataBean = mDataBeanList.get(position);
        String pname = dataBean.getPname();
        String poid = dataBean.getPoid();
        String date = dataBean.getDt();
        double income = dataBean.getIncome();
        double price = dataBean.getPrice();
        // Name, order number and date are written when non-empty. Otherwise name and order number
        // show only their prefixes and the date is cleared.
        if (!TextUtils.isEmpty(pname)) {
            holder.mTvIncomeVpProduceName.setText("品项名称：" + pname);
        } else {
            holder.mTvIncomeVpProduceName.setText("品项名称：");
        }
        if (!TextUtils.isEmpty(poid)) {
            holder.mTvIncomeVpOrderNum.setText("订单编号：" + poid);
        } else {
            holder.mTvIncomeVpOrderNum.setText("订单编号：");
        }
        if (!TextUtils.isEmpty(date)) {
            holder.mTvIncomeVpOrderTime.setText(date);
        } else {
            // Clearing the date rather than skipping it keeps a reused row from showing the
            // previous entry's date.
            holder.mTvIncomeVpOrderTime.setText("");
        }
        // Both values are doubles appended as Java prints them, so a price of 200 shows as
        // "订单金额：200.0" and an income of 35.5 shows as "收入：35.5".
        holder.mTvIncomeVpOrderMoney.setText("订单金额：" + price);
        holder.mTvIncomeVpIncome.setText("收入：" + income);
        return convertView;
    }

    public void setDataBeanList(List<InComeGetFenXiaoCostBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        // The caller's entries are copied into the adapter's own list. Passing null makes addAll
        // throw.
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class IncomeVpViewHolder {
        @BindView(R.id.tv_incomeVpIncome)
        TextView mTvIncomeVpIncome;
        @BindView(R.id.tv_incomeVpProduceName)
        TextView mTvIncomeVpProduceName;
        @BindView(R.id.tv_incomeVpOrderTime)
        TextView mTvIncomeVpOrderTime;
        @BindView(R.id.tv_incomeVpOrderNum)
        TextView mTvIncomeVpOrderNum;
        @BindView(R.id.tv_incomeVpOrderMoney)
        TextView mTvIncomeVpOrderMoney;

        IncomeVpViewHolder(View view) {
            // Fills all five annotated fields from the row view before getView uses the holder.
            ButterKnife.bind(this, view);
        }
    }
}
