/*
 * Feeds a list of income records to a ListView, one row per record showing item name, therapist
 * name, date, order amount and income. setDataBeanList copies the records into the adapter's own
 * list and notifies the view. getCount, getItem and getView then read that list by position. A
 * row's layout is inflated once and its IncomeVpViewHolder is kept as the view's tag, so reuse
 * only rewrites text. Until setDataBeanList is first called the list is null and the adapter
 * reports zero rows.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.income;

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
import com.obtarel.beautytherapist.beans.boss.income.GetFenxiaoCash_BossResponseBean;

import java.util.ArrayList;
import java.util.List;

public class BossIncomeFragmentTcLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setDataBeanList first runs; after that the same ArrayList is refilled in place.
     */
    private List<GetFenxiaoCash_BossResponseBean.DataBean> mDataBeanList;

    public BossIncomeFragmentTcLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // Zero rows while no list was set, so getView is not asked for a row before then.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Null only while no list was set; a position outside the list throws from List.get.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so after the list is replaced the same id names a
        // different record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IncomeVpViewHolder mIncomeVpViewHolder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder is
        // attached as the tag; a reused row returns the holder set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_income_fragment_lv_adapter, parent, false);
            mIncomeVpViewHolder = new IncomeVpViewHolder(convertView);
            convertView.setTag(mIncomeVpViewHolder);
        } else {
            mIncomeVpViewHolder = (IncomeVpViewHolder) convertView.getTag();
        }
        // mDataBeanList is read directly, relying on getCount having reported rows only after
        // setDataBeanList filled it.
        GetFenxiaoCash_BossResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String pname=dataBean.getPname();
        String mlsname=dataBean.getMlsname();
        dataBean.getPoid();
        String dt=dataBean.getDt();
        double income=dataBean.getIncome();
        double money=dataBean.getPrice();

        // An empty field leaves only its label (the date has none), so a recycled row shows no
        // text from an earlier item.
        if(!TextUtils.isEmpty(pname)){
            mIncomeVpViewHolder.mTvIncomeVpProduceName.setText("品项名称："+pname);
        }else{
            mIncomeVpViewHolder.mTvIncomeVpProduceName.setText("品项名称：");
        }
        if(!TextUtils.isEmpty(mlsname)){
            mIncomeVpViewHolder.mTvIncomeVpOrderNum.setText("美疗师姓名："+mlsname);
        }else{
            mIncomeVpViewHolder.mTvIncomeVpOrderNum.setText("美疗师姓名：");
        }
        if(!TextUtils.isEmpty(dt)){
            mIncomeVpViewHolder.mTvIncomeVpOrderTime.setText(dt);
        }else{
            mIncomeVpViewHolder.mTvIncomeVpOrderTime.setText("");
        }
        // The doubles use Java's default formatting: a price of 128.0 shows as 订单金额：128.0 and an
        // income of 99.5 as 收入：99.5.
        mIncomeVpViewHolder.mTvIncomeVpOrderMoney.setText("订单金额："+money);//订单价格
        mIncomeVpViewHolder.mTvIncomeVpIncome.setText("收入："+income);

        return convertView;
    }

    /**
     * Holds one row's five TextViews, filled by ButterKnife.bind from the ids on the fields.
     * getView writes the therapist name into mTvIncomeVpOrderNum.
     */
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
     * Copies the caller's references into the adapter's own list, so later edits to the caller's
     * list show only after another call. A null argument throws from addAll after the old records
     * are already cleared.
     */
    public void setDataBeanList(List<GetFenxiaoCash_BossResponseBean.DataBean> dataBeanList) {
        if(mDataBeanList==null){
            mDataBeanList=new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        // Makes the ListView ask getCount and getView again for the new contents.
        notifyDataSetChanged();
    }
}
