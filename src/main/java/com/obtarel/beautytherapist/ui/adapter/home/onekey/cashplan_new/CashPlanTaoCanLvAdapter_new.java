/*
 * Lists a cash plan's package entries in a ListView, one row per entry showing name, quantity and
 * price. setTclistBeen copies the entries in and triggers a redraw. getView inflates or reuses a
 * row, takes the holder from its tag, and writes the entry at that position into the views. With
 * no list set yet, the adapter reports zero rows.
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

public class CashPlanTaoCanLvAdapter_new extends BaseAdapter {
    private Context mContext;
    /**
     * Adapter's own copy of the package entries; null before the first setTclistBeen call.
     */
    private List<CashPlanDetailInfoResponseBean.DataBean.XjtclistBean> mTclistBeen;

    public CashPlanTaoCanLvAdapter_new(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mTclistBeen == null ? 0 : mTclistBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return mTclistBeen == null ? null : mTclistBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when entries are replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashPlanTcViewHolder viewHolder;
        // A new row gets a holder saved in its tag; a recycled row hands back the same holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cash_plan_tc_lv_adapter, parent, false);
            viewHolder = new CashPlanTcViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CashPlanTcViewHolder) convertView.getTag();
        }
        // The heading appears only above the first row; the else branch hides it on reused rows at
        // other positions.
        if (position == 0) {
            viewHolder.mTvCashPlanTc1.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvCashPlanTc1.setVisibility(View.GONE);
        }
        CashPlanDetailInfoResponseBean.DataBean.XjtclistBean xjtclistBean = mTclistBeen.get(position);
        String tcmc = xjtclistBean.getPname();
        double price = xjtclistBean.getPrice();
        int sl = xjtclistBean.getCount();
        xjtclistBean.getDanprice();
        // When the name is null or empty, the name view is cleared.
        if (!TextUtils.isEmpty(tcmc)) {
            viewHolder.mTvCashPlanTcName.setText(tcmc);
        } else {
            viewHolder.mTvCashPlanTcName.setText("");
        }
        viewHolder.mTvCashPlanTcCount.setText("数量：" + sl);
        // For a price of 30, the view shows 价格：30.0元, since the double is concatenated as Java
        // prints it.
        viewHolder.mTvCashPlanTcPrice.setText("价格：" + price + "元");

        return convertView;
    }

    /**
     * Clears the held entries and copies in tclistBeen, so the adapter does not share the caller's
     * list.
     */
    public void setTclistBeen(List<CashPlanDetailInfoResponseBean.DataBean.XjtclistBean> tclistBeen) {
        if (mTclistBeen == null) {
            mTclistBeen = new ArrayList<>();
        }
        mTclistBeen.clear();
        mTclistBeen.addAll(tclistBeen);
        // Makes the ListView re-read the count and redraw its rows.
        notifyDataSetChanged();
    }

    static class CashPlanTcViewHolder {
        @BindView(R.id.tv_cashPlanTc1)
        TextView mTvCashPlanTc1;
        @BindView(R.id.tv_cashPlanTcName)
        TextView mTvCashPlanTcName;
        @BindView(R.id.tv_cashPlanTcCount)
        TextView mTvCashPlanTcCount;
        @BindView(R.id.tv_cashPlanTcPrice)
        TextView mTvCashPlanTcPrice;

        CashPlanTcViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
