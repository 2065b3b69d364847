/*
 * Shows a list of reward records from GetTuoKeJiangli_BossResBean in a ListView, using the same
 * row layout and holder shape as the Tc adapter. setDataBeanList fills the adapter's own list and
 * notifies the view, then getCount, getItem and getView read it by position. Each inflated row
 * stores its IncomeVpViewHolder as the view's tag so a reused row only has its five texts
 * rewritten. With no list set yet, the adapter shows zero rows.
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
import com.obtarel.beautytherapist.beans.boss.income.GetTuoKeJiangli_BossResBean;

import java.util.ArrayList;
import java.util.List;

public class BossIncomeFragmentTkLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Stays null until the first setDataBeanList; afterwards the same ArrayList is cleared and
     * refilled.
     */
    private List<GetTuoKeJiangli_BossResBean.DataBean> mDataBeanList;

    public BossIncomeFragmentTkLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // Reporting zero while the list is null keeps the ListView from calling getView before
        // data exists.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only with no list set; an out-of-range position throws from List.get.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow a record when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IncomeVpViewHolder mIncomeVpViewHolder;
        // No row to reuse: inflate, build the holder and store it as the tag, which the else
        // branch reads back on reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_income_fragment_lv_adapter, parent, false);
            mIncomeVpViewHolder = new IncomeVpViewHolder(convertView);
            convertView.setTag(mIncomeVpViewHolder);
        } else {
            mIncomeVpViewHolder = (IncomeVpViewHolder) convertView.getTag();
        }
        // Relies on the list being non-null, which holds once getCount has reported any rows.
        GetTuoKeJiangli_BossResBean.DataBean dataBean = mDataBeanList.get(position);
        String pname=dataBean.getPname();
        String mlsname=dataBean.getMlsname();
        dataBean.getPoid();
        String dt=dataBean.getDt();
        double income=dataBean.getIncome();
        double money=dataBean.getPrice();
        // Empty values leave only the label (the date has none), so a recycled row does not keep
        // its earlier item's text.
        if(!TextUtils.isEmpty(pname)){
            mIncomeVpViewHolder.mTvIncomeVpProduceName.setText("品项名称："+pname);
        } else {
            mIncomeVpViewHolder.mTvIncomeVpProduceName.setText("品项名称：");
        }
        if(!TextUtils.isEmpty(mlsname)){
            mIncomeVpViewHolder.mTvIncomeVpOrderNum.setText("美疗师姓名："+mlsname);
        } else {
            mIncomeVpViewHolder.mTvIncomeVpOrderNum.setText("美疗师姓名：");
        }
        if(!TextUtils.isEmpty(dt)){
            mIncomeVpViewHolder.mTvIncomeVpOrderTime.setText(dt);
        } else {
            mIncomeVpViewHolder.mTvIncomeVpOrderTime.setText("");
        }
        // String concatenation formats the double by Java default, so 128.0 shows as 订单金额：128.0
        // and 60.25 as 订单金额：60.25.
        mIncomeVpViewHolder.mTvIncomeVpOrderMoney.setText("订单金额："+money);
        mIncomeVpViewHolder.mTvIncomeVpIncome.setText("收入："+income);

        return convertView;
    }

    /**
     * The five TextViews of one row, bound by ButterKnife.bind from the annotated ids.
     * mTvIncomeVpOrderNum is given the therapist name in getView.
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
     * The adapter keeps its own list and copies references into it, so the caller's later edits
     * appear only after another call. Passing null throws from addAll after the old contents were
     * cleared.
     */
    public void setDataBeanList(List<GetTuoKeJiangli_BossResBean.DataBean> dataBeanList) {
        if(mDataBeanList==null){
            mDataBeanList=new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        // Prompts the ListView to recount and redraw its rows from the new contents.
        notifyDataSetChanged();
    }
}
