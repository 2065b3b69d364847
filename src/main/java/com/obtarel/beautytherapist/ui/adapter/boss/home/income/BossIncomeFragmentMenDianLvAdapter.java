/*
 * Shows one list row per GetTuiJianMendian_BossResBean.DataBean entry. setDataBeanList replaces
 * the adapter's copy of the entries and triggers a redraw. getCount and getItem read that copy.
 * getView recycles or inflates item_income_fragment_lv_adapter and caches an IncomeVpViewHolder in
 * the view tag. It then writes labelled item name, beautician name, date, order amount and income,
 * and hides the toRight image. With no data set yet the list is null, and the adapter reports zero
 * rows.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.income;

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
import com.obtarel.beautytherapist.beans.boss.income.GetTuiJianMendian_BossResBean;

import java.util.ArrayList;
import java.util.List;

public class BossIncomeFragmentMenDianLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<GetTuiJianMendian_BossResBean.DataBean> mDataBeanList;

    public BossIncomeFragmentMenDianLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list stands for no data and yields zero rows, so no position is requested.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids move when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IncomeVpViewHolder holder;
        // A new row is inflated and bound only when the list has none to recycle; otherwise the
        // holder comes back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_income_fragment_lv_adapter, parent, false);
            holder = new IncomeVpViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (IncomeVpViewHolder) convertView.getTag();
        }
        GetTuiJianMendian_BossResBean.DataBean dataBean = mDataBeanList.get(position);
        String pname = dataBean.getPname();
        String mlsname = dataBean.getMlsname();
        dataBean.getPoid();
        String date = dataBean.getDt();
        double income = dataBean.getIncome();
        double price = dataBean.getPrice();
        if(!TextUtils.isEmpty(pname)){
            holder.mTvIncomeVpProduceName.setText("品项名称："+pname);
        } else {
            holder.mTvIncomeVpProduceName.setText("品项名称：");
        }
        if(!TextUtils.isEmpty(mlsname)){
            // The view bound as mTvIncomeVpOrderNum shows the beautician name here.
            holder.mTvIncomeVpOrderNum.setText("美疗师姓名："+mlsname);
        } else {
            holder.mTvIncomeVpOrderNum.setText("美疗师姓名：");
        }
        if(!TextUtils.isEmpty(date)){
            holder.mTvIncomeVpOrderTime.setText(date);
        } else {
            holder.mTvIncomeVpOrderTime.setText("");
        }
        // Doubles get Java's default formatting: income 12 shows as 收入：12.0, and 12.34 shows as
        // 收入：12.34.
        holder.mTvIncomeVpOrderMoney.setText("订单金额："+price);
        holder.mTvIncomeVpIncome.setText("收入："+income);
        // INVISIBLE hides the arrow but keeps its space. Setting it on every row means a recycled
        // row cannot show it, and the text stays placed as in the other adapters that inflate this
        // same layout.
        holder.toRight.setVisibility(View.INVISIBLE);
        return convertView;
    }


    /**
     * Requires a non-null list. The old entries are cleared and the new ones copied, so the
     * caller's later edits show only after another call.
     */
    public void setDataBeanList(List<GetTuiJianMendian_BossResBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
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
