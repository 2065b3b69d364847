/*
 * Feeds a ListView with a cash plan's product entries, one row per entry showing name, quantity
 * and price. setCpBeanList copies the entries in and asks the list to redraw. getView then
 * inflates or reuses a row, takes the holder kept in the row's tag, and fills its views from the
 * entry at that position. Before the first setCpBeanList the adapter reports no rows.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan_new;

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
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.CashPlanDetailInfoResponseBean;

import java.util.ArrayList;
import java.util.List;

public class CashPlanCpLvAdapter_new extends BaseAdapter {
    private Context mContext;
    /**
     * Adapter-owned copy of the entries; null until setCpBeanList first runs.
     */
    private List<CashPlanDetailInfoResponseBean.DataBean.XjcplistBean> mCpBeanList;

    public CashPlanCpLvAdapter_new(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mCpBeanList == null ? 0 : mCpBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCpBeanList == null ? null : mCpBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id does not follow its entry when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashPlanCpViewHolder viewHolder;
        // A new row stores its holder as the tag; a recycled row reuses that holder instead of
        // looking its views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cash_plan_cp_lv_adapter, parent, false);
            viewHolder = new CashPlanCpViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CashPlanCpViewHolder) convertView.getTag();
        }

        // The heading shows only on the first row; the else branch matters because a recycled
        // first row can return at another position still showing it.
        if (position == 0) {
            viewHolder.mTvCashPlanCp.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvCashPlanCp.setVisibility(View.GONE);
        }

        CashPlanDetailInfoResponseBean.DataBean.XjcplistBean xjcplistBean = mCpBeanList.get(position);
        String cpName = xjcplistBean.getPname();
        double price = xjcplistBean.getPrice();
        int sl = xjcplistBean.getCount();
        xjcplistBean.getDanprice();
        // A null or empty name clears the name view's text.
        if (!TextUtils.isEmpty(cpName)) {
            viewHolder.mTvCashPlanCpName.setText(cpName);
        } else {
            viewHolder.mTvCashPlanCpName.setText("");
        }
        viewHolder.mTvTvCashPlanCpCount.setText("数量：" + sl);
        // The double is joined as Java prints it, so a price of 12 shows as 价格：12.0元.
        viewHolder.mTvCashPlanCpPrice.setText("价格：" + price + "元");

        return convertView;
    }

    /**
     * Replaces the shown entries with a copy of cpBeanList; later edits to the caller's list have
     * no effect until this is called again.
     */
    public void setCpBeanList(List<CashPlanDetailInfoResponseBean.DataBean.XjcplistBean> cpBeanList) {
        if (mCpBeanList == null) {
            mCpBeanList = new ArrayList<>();
        }
        mCpBeanList.clear();
        mCpBeanList.addAll(cpBeanList);
        // Without this call the list keeps drawing the old rows.
        notifyDataSetChanged();
    }

    static class CashPlanCpViewHolder {
        @BindView(R.id.tv_cashPlanKind)
        TextView mTvCashPlanKind;
        @BindView(R.id.tv_tv_cashPlanCpCount)
        TextView mTvTvCashPlanCpCount;
        @BindView(R.id.tv_cashPlanCpPrice)
        TextView mTvCashPlanCpPrice;
        @BindView(R.id.tv_cashPlanCpName)
        TextView mTvCashPlanCpName;
        @BindView(R.id.tv_cashPlanCp)
        TextView mTvCashPlanCp;

        CashPlanCpViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
