/*
 * Shows a cash plan's extra-item entries in a ListView, one row each with name, quantity and
 * price. setKxBeanList copies the entries in and triggers a redraw. getView inflates or reuses a
 * row, takes the holder from the row's tag, and fills the views from the entry at that position.
 * The count stays zero until setKxBeanList is first called.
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

public class CashPlanKxLvAdapter_new extends BaseAdapter {
    private Context mContext;
    /**
     * Private copy of the entries, created on the first setKxBeanList call.
     */
    private List<CashPlanDetailInfoResponseBean.DataBean.XjkxlistBean> mKxBeanList;

    public CashPlanKxLvAdapter_new(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mKxBeanList == null ? 0 : mKxBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mKxBeanList == null ? null : mKxBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, not entry identities.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashPlanKxViewHolder viewHolder;
        // Only a fresh row is inflated and tagged with a new holder; a recycled row already
        // carries one.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cash_plan_kx_lv_adapter, parent, false);
            viewHolder = new CashPlanKxViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CashPlanKxViewHolder) convertView.getTag();
        }
        // The heading shows on the first row only; reset explicitly because rows are reused across
        // positions.
        if (position == 0) {
            viewHolder.mTvCashPlanKx1.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvCashPlanKx1.setVisibility(View.GONE);
        }
        CashPlanDetailInfoResponseBean.DataBean.XjkxlistBean xjkxlistBean = mKxBeanList.get(position);
        String kxName = xjkxlistBean.getPname();
        double price = xjkxlistBean.getPrice();
        int sl = xjkxlistBean.getCount();
        xjkxlistBean.getDanprice();
        // A null or empty name clears the name view's text.
        if (!TextUtils.isEmpty(kxName)) {
            viewHolder.mTvCashPlanKxName.setText(kxName);
        } else {
            viewHolder.mTvCashPlanKxName.setText("");
        }
        viewHolder.mTvCashPlanKxCount.setText("数量：" + sl);
        // A price of 8.5 is shown as 价格：8.5元, and a whole price of 8 as 价格：8.0元.
        viewHolder.mTvCashPlanKxPrice.setText("价格：" + price + "元");

        return convertView;
    }

    /**
     * Copies kxBeanList into the adapter's own list, replacing what was shown before.
     */
    public void setKxBeanList(List<CashPlanDetailInfoResponseBean.DataBean.XjkxlistBean> kxBeanList) {
        if (mKxBeanList == null) {
            mKxBeanList = new ArrayList<>();
        }
        mKxBeanList.clear();
        mKxBeanList.addAll(kxBeanList);
        // Tells the ListView to rebuild its rows from the new contents.
        notifyDataSetChanged();
    }

    static class CashPlanKxViewHolder {
        @BindView(R.id.tv_cashPlanKxName)
        TextView mTvCashPlanKxName;
        @BindView(R.id.tv_cashPlanKxPrice)
        TextView mTvCashPlanKxPrice;
        @BindView(R.id.tv_cashPlanKxCount)
        TextView mTvCashPlanKxCount;
        @BindView(R.id.tv_cashPlanKx1)
        TextView mTvCashPlanKx1;

        CashPlanKxViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
