/*
 * Feeds a ListView with set-package rows, each showing an image, name, price and a purchase count
 * between plus and minus controls. setDataList copies the given items into the adapter's own list
 * and triggers a redraw. getView inflates a row once, keeps its holder in the view's tag for
 * reuse, and fills it from the item at that position. It then passes the plus, count and minus
 * views with the position to the listener. Until setDataList is first called the list is null, and
 * getCount reports zero rows.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OnekeyCashReceiptListDataBean;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class CashReceiptTaoCanLvAdapter extends BaseAdapter {

    private Context mContext;
    private OnLvItemViewClickListener mListener;
    private List<OnekeyCashReceiptListDataBean.DataBean.TclistBean> mDataList;

    /**
     * Both arguments are kept as given. getView uses the listener on every row without a null
     * check, so it must be non-null.
     */
    public CashReceiptTaoCanLvAdapter(Context context, OnLvItemViewClickListener onLvItemViewClickListener) {
        mContext = context;
        mListener = onLvItemViewClickListener;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // When a list is present, a position outside 0..size-1 throws from List.get.
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the data shifts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashReceiptTaoCanViewHolder cashReceiptTaoCanViewHolder;
        // A null convertView means no row is available for reuse, so one is inflated and its
        // holder is stored in its tag. Otherwise, the tag holds the holder made when that row was
        // first inflated.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cash_receipt_tao_can_lv_adapter, parent, false);
            cashReceiptTaoCanViewHolder = new CashReceiptTaoCanViewHolder(convertView);
            convertView.setTag(cashReceiptTaoCanViewHolder);
        }else {
            cashReceiptTaoCanViewHolder = (CashReceiptTaoCanViewHolder) convertView.getTag();
        }
        // No null check is needed: getView is only asked for positions below getCount, which is
        // zero while the list is null.
        OnekeyCashReceiptListDataBean.DataBean.TclistBean tclistBean = mDataList.get(position);
        int buycount = tclistBean.getBuycount();
        // A negative count is shown as 0. For example, -2 shows "0" and 3 shows "3".
        if (buycount >= 0){
            cashReceiptTaoCanViewHolder.mTvCashReceiptTaoCanItemCount.setText(buycount + "");
        }else {
            cashReceiptTaoCanViewHolder.mTvCashReceiptTaoCanItemCount.setText("0");
        }
        Glide.with(mContext).load(tclistBean.getPackageimgs()).into(cashReceiptTaoCanViewHolder.mImgCashReceiptTaoCanItemHeader);
        cashReceiptTaoCanViewHolder.mTvCashReceiptTaoCanItemTaoCanName.setText(tclistBean.getPname());
        // The price sits between the Chinese price label and unit, so a price of 198 shows
        // 价格：198元.
        cashReceiptTaoCanViewHolder.mTvCashReceiptTaoCanItemPrice.setText("价格：" + tclistBean.getPrice() + "元");

        // This runs on every bind, not only when the row is inflated, so the listener receives the
        // position that the reused row now shows.
        mListener.setOnLvItemViewClickListener(new View[]{cashReceiptTaoCanViewHolder.mTvCashReceiptTaoCanItemPlus, cashReceiptTaoCanViewHolder.mTvCashReceiptTaoCanItemCount, cashReceiptTaoCanViewHolder.mTvCashReceiptTaoCanItemMinus}, position);
        return convertView;
    }

    public List<OnekeyCashReceiptListDataBean.DataBean.TclistBean> getDataList() {
        return mDataList;
    }

    /**
     * The caller's list is copied element by element, so later changes to its size do not reach
     * the adapter. A null argument makes addAll throw.
     */
    public void setDataList(List<OnekeyCashReceiptListDataBean.DataBean.TclistBean> dataList) {
        if (mDataList == null){
            mDataList = new ArrayList<>();
        }
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    static class CashReceiptTaoCanViewHolder {
        @BindView(R.id.img_cashReceiptTaoCanItemHeader)
        ImageView mImgCashReceiptTaoCanItemHeader;
        @BindView(R.id.tv_cashReceiptTaoCanItemTaoCanName)
        TextView mTvCashReceiptTaoCanItemTaoCanName;
        @BindView(R.id.tv_cashReceiptTaoCanItemPrice)
        TextView mTvCashReceiptTaoCanItemPrice;
        @BindView(R.id.tv_cashReceiptTaoCanItemPlus)
        TextView mTvCashReceiptTaoCanItemPlus;
        @BindView(R.id.tv_cashReceiptTaoCanItemCount)
        TextView mTvCashReceiptTaoCanItemCount;
        @BindView(R.id.tv_cashReceiptTaoCanItemMinus)
        TextView mTvCashReceiptTaoCanItemMinus;

        CashReceiptTaoCanViewHolder(View view) {
            // Fills the annotated fields from the row, which must contain every listed id.
            ButterKnife.bind(this, view);
        }
    }
}
