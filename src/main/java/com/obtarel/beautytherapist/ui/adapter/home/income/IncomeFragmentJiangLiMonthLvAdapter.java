/*
 * Lists monthly reward totals in a ListView, reusing the product income row layout.
 * setDataBeanList copies the caller's beans and refreshes the list. getView reuses rows through a
 * tagged holder, hides the arrow image, and fills only the amount, date and total-income views.
 * The other two text views are never written here, so they keep whatever the layout defines.
 */
package com.obtarel.beautytherapist.ui.adapter.home.income;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.income.InComeGetFenXiaoMonthJiangLiBean;

import java.util.ArrayList;
import java.util.List;

public class IncomeFragmentJiangLiMonthLvAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Created on the first setDataBeanList call. Until then getCount returns 0 and getItem returns
     * null.
     */
    private List<InComeGetFenXiaoMonthJiangLiBean.DataBean> mDataBeanList;

    public IncomeFragmentJiangLiMonthLvAdapter(Context context) {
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
        // Ids equal positions, so they change meaning when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IncomeVpViewHolder viewHolder;
        // Only a fresh row is inflated and bound. A recycled row already carries its holder as the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_income_fragment_lv_adapter, parent, false);
            viewHolder = new IncomeVpViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (IncomeVpViewHolder) convertView.getTag();
        }

        // Safe to index here because getCount reports rows only once the list exists.
        InComeGetFenXiaoMonthJiangLiBean.DataBean dataBean = mDataBeanList.get(position);
        //拿到各自的参数
        double price = dataBean.get_price();
        String date = dataBean.get_dt();
        double income = dataBean.get_income();

        //设置数据
        viewHolder.toRight.setVisibility(View.GONE);
        // The order-number view is reused to show the amount followed by a currency suffix, e.g. a
        // price of 250 shows as 250.0 plus the suffix.
        viewHolder.mTvIncomeVpOrderNum.setText("订单金额："+price+"元");

        // Both branches set text, so a recycled row cannot keep another month's date.
        if (!TextUtils.isEmpty(date)){
            viewHolder.mTvIncomeVpOrderTime.setText("日期："+date);
        }else {
            viewHolder.mTvIncomeVpOrderTime.setText("日期：");
        }

        viewHolder.mTvIncomeVpIncome.setText("总收入："+income+"元");

        return convertView;
    }

    /**
     * 设置数据,供使用者调用
     */
    public void setDataBeanList(List<InComeGetFenXiaoMonthJiangLiBean.DataBean> dataBeanList) {
        // The caller's entries are copied into this list; a null argument throws from addAll.
        // notifyDataSetChanged then makes the ListView call getCount and getView again.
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
        @BindView(R.id.toRight)
        ImageView toRight;

        IncomeVpViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
