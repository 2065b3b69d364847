/*
 * Supplies ListView rows for JhtclisttempBean entries, each with a name, quantity and price, plus
 * a header label on the first row only. setTclistBeen copies the caller's entries into the
 * adapter's own list and calls notifyDataSetChanged. ListView then asks getCount for the size and
 * getView for each visible row. getView reuses recycled row views by keeping a
 * CashPlanTcViewHolder in each view's tag.
 */
package com.obtarel.beautytherapist.ui.adapter.home.currentmonth_new;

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
import com.obtarel.beautytherapist.beans.mls.home.month_new.BenYueWwcCashInfoResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 本月未完成现金消费计划订单详情套餐ListViewAdapter
 * </pre>
 */
public class NoCompleteCashJhOrderDetialTcLvAdapter extends BaseAdapter {

    private Context mContext;

    private List<BenYueWwcCashInfoResponseBean.DataBean.JhtclisttempBean> mTclistBeen;

    public NoCompleteCashJhOrderDetialTcLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mTclistBeen == null ? 0 : mTclistBeen.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null while no list has been set. Once a list is set, an out-of-range position
        // throws from List.get.
        return mTclistBeen == null ? null : mTclistBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position also serves as the id, so ids change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashPlanTcViewHolder holder;
        // A new view gets its holder stored in the tag. A recycled view is expected to carry the
        // holder an earlier call stored there, because the cast relies on it.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cash_plan_tc_lv_adapter, parent, false);
            holder = new CashPlanTcViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CashPlanTcViewHolder) convertView.getTag();
        }
        // Only the first row shows the header label.
        if (position == 0) {
            holder.mTvCashPlanTc1.setVisibility(View.VISIBLE);
        } else {
            // Explicit GONE hides a label that a recycled view may still show from row 0.
            holder.mTvCashPlanTc1.setVisibility(View.GONE);
        }
        BenYueWwcCashInfoResponseBean.DataBean.JhtclisttempBean bean = mTclistBeen.get(position);
        String tcmc = bean.getPname();
        double price = bean.getDanci();
        int sl = bean.getCishu();
        if (!TextUtils.isEmpty(tcmc)) {
            holder.mTvCashPlanTcName.setText(tcmc);
        } else {
            // Clears any name a reused view still shows from another entry.
            holder.mTvCashPlanTcName.setText("");
        }
        // A quantity of 2 shows as "数量：2", and a price of 58.0 shows as "价格：58.0元".
        holder.mTvCashPlanTcCount.setText("数量：" + sl);
        holder.mTvCashPlanTcPrice.setText("价格：" + price + "元");
        return convertView;
    }

    public void setTclistBeen(List<BenYueWwcCashInfoResponseBean.DataBean.JhtclisttempBean> tclistBeen) {
        if (mTclistBeen == null) {
            mTclistBeen = new ArrayList<>();
        }
        mTclistBeen.clear();
        // Entries are copied, so the caller's list can change afterwards without affecting the
        // rows. A null argument makes addAll throw.
        mTclistBeen.addAll(tclistBeen);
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
            // Fills all four annotated fields from the row view; getView stores the holder in the
            // view's tag straight after.
            ButterKnife.bind(this, view);
        }
    }
}
