/*
 * Feeds a ListView with the card items of a cash receipt, one row per KxlistBean showing an image,
 * a name, a price and three counter views. setDataList copies the given list in and triggers a
 * redraw. getView then reuses row views through a holder kept in the view's tag, fills the row,
 * and passes the counter views and the row position to the OnLvItemViewClickListener, which
 * handles the clicks.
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

public class CashReceiptCardLvAdapter extends BaseAdapter {

    private List<OnekeyCashReceiptListDataBean.DataBean.KxlistBean> mDataList;
    private Context mContext;
    private OnLvItemViewClickListener mListener;

    public CashReceiptCardLvAdapter(Context context, OnLvItemViewClickListener listener) {
        super();
        mContext = context;
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only before any data is set; after that, an out-of-range position throws
        // from List.get.
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids change when setDataList reorders or replaces
        // the items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashReceiptCardViewHolder holder;
        if (convertView == null) {
            //优化加载，解析后的视图生成一个视图对象保存到convertView，并把ViewHolder对象保存到convertView的Tag里面
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_cash_receipt_card_lv_adapter, parent, false);
            holder = new CashReceiptCardViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A reused row already carries the holder that was put in its tag when the row was
            // first inflated.
            holder = (CashReceiptCardViewHolder) convertView.getTag();
        }

        OnekeyCashReceiptListDataBean.DataBean.KxlistBean kxlistBean = mDataList.get(position);
        // Glide loads the image asynchronously into the row's ImageView, replacing any request
        // still attached to that view from its previous row.
        Glide.with(mContext).load(kxlistBean.getCimage()).into(holder.mImgCashReceiptCardItemHeader);
        holder.mTvCashReceiptCardItemVipName.setText(kxlistBean.getCname());
        holder.mTvCashReceiptCardItemPrice.setText("价格："+kxlistBean.getPrice()+"元");

        // Listeners are handed out again on each getView, so a reused row's views are tied to the
        // new position; the array order is plus, count, minus.
        mListener.setOnLvItemViewClickListener(new View[]{holder.mTvCashReceiptCardItemPlus,
                holder.mTvCashReceiptCardItemCount,holder.mTvCashReceiptCardItemMinus},
                position);
        return convertView;
    }

    //设置新的数据集合
    public void setDataList(List<OnekeyCashReceiptListDataBean.DataBean.KxlistBean> dataList) {
        // dataList must not be null, since addAll throws on null; the adapter keeps its own copy
        // of the entries.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        //为了后面的复用，还是先清空集合，再添加集合
        mDataList.clear();
        mDataList.addAll(dataList);

        //一定要调用此方法，界面才会实时刷新。
        notifyDataSetChanged();
    }

    static class CashReceiptCardViewHolder{

        @BindView(R.id.img_cashReceiptCardItemHeader)
        ImageView mImgCashReceiptCardItemHeader;
        @BindView(R.id.tv_cashReceiptCardItemVipName)
        TextView mTvCashReceiptCardItemVipName;
        @BindView(R.id.tv_cashReceiptCardItemPrice)
        TextView mTvCashReceiptCardItemPrice;
        @BindView(R.id.tv_cashReceiptCardItemPlus)
        TextView mTvCashReceiptCardItemPlus;
        @BindView(R.id.tv_cashReceiptCardItemCount)
        TextView mTvCashReceiptCardItemCount;
        @BindView(R.id.tv_cashReceiptCardItemMinus)
        TextView mTvCashReceiptCardItemMinus;

        CashReceiptCardViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
