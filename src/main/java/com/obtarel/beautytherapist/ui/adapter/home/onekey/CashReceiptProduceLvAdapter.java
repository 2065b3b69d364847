/*
 * Feeds a ListView with the product items of a cash receipt, one row per CplistBean with an image,
 * a name, a price and three counter views. setDataList copies a new list in and triggers a redraw.
 * getView reuses rows through a holder stored in the view tag and fills each field, blanking empty
 * strings. It then gives the counter views and the row position to the OnLvItemViewClickListener
 * supplied at construction.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey;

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

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OnekeyCashReceiptListDataBean;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class CashReceiptProduceLvAdapter extends BaseAdapter {

    private List<OnekeyCashReceiptListDataBean.DataBean.CplistBean> mDataList;
    private Context mContext;
    private OnLvItemViewClickListener mListener;

    public CashReceiptProduceLvAdapter(Context context, OnLvItemViewClickListener listener) {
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
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashReceiptProduceViewHolder holder;
        if (convertView == null) {
            //优化加载，解析后的视图生成一个视图对象保存到convertView，并把ViewHolder对象保存到convertView的Tag里面
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_cash_receipt_produce_lv_adapter, parent, false);
            holder = new CashReceiptProduceViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CashReceiptProduceViewHolder) convertView.getTag();
        }

        // mDataList is set by this point, because getCount returns 0 until setDataList runs, so
        // the ListView requests no rows before then.
        OnekeyCashReceiptListDataBean.DataBean.CplistBean cplistBean = mDataList.get(position);
        String pimages = cplistBean.getPimages();
        String pname = cplistBean.getPname();
        // price is a double, so the label below uses its Double.toString form: 20 shows as
        // 价格：20.0元 and 19.9 as 价格：19.9元.
        double price = cplistBean.getPrice();
        // The image and the name are applied when their strings are non-empty, and cleared otherwise.
        if (!TextUtils.isEmpty(pimages)) {
            Glide.with(mContext).load(pimages).into(holder.mImgCashReceiptProduceItemHeader);
        } else {
            // The (String) cast selects Glide's load(String) overload for a null model, which
            // clears any image left in the recycled view by its previous row.
            Glide.with(mContext).load((String) null).into(holder.mImgCashReceiptProduceItemHeader);
        }
        if (!TextUtils.isEmpty(pname)) {
            holder.mTvCashReceiptProduceItemProduceName.setText(pname);
        } else {
            // This is needed because a reused convertView would otherwise keep the name of the row
            // it showed last.
            holder.mTvCashReceiptProduceItemProduceName.setText("");
        }
        holder.mTvCashReceiptProduceItemPrice.setText("价格："+price+"元");

        // The three counter views go to the listener on each getView with the current position, in
        // the order plus, count, minus.
        mListener.setOnLvItemViewClickListener(new View[]{holder.mTvCashReceiptProduceItemPlus,
                        holder.mTvCashReceiptProduceItemCount,holder.mTvCashReceiptProduceItemMinus},
                position);
        return convertView;
    }

    //设置新的数据集合
    public void setDataList(List<OnekeyCashReceiptListDataBean.DataBean.CplistBean> dataList) {
        // Clearing and refilling keeps one list object for the adapter's life; dataList must not
        // be null, or addAll throws.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        //为了后面的复用，还是先清空集合，再添加集合
        mDataList.clear();
        mDataList.addAll(dataList);

        //一定要调用此方法，界面才会实时刷新。
        notifyDataSetChanged();
    }

    static class CashReceiptProduceViewHolder{

        @BindView(R.id.img_cashReceiptProduceItemHeader)
        ImageView mImgCashReceiptProduceItemHeader;
        @BindView(R.id.tv_cashReceiptProduceItemProduceName)
        TextView mTvCashReceiptProduceItemProduceName;
        @BindView(R.id.tv_cashReceiptProduceItemPrice)
        TextView mTvCashReceiptProduceItemPrice;
        @BindView(R.id.tv_cashReceiptProduceItemPlus)
        TextView mTvCashReceiptProduceItemPlus;
        @BindView(R.id.tv_cashReceiptProduceItemCount)
        TextView mTvCashReceiptProduceItemCount;
        @BindView(R.id.tv_cashReceiptProduceItemMinus)
        TextView mTvCashReceiptProduceItemMinus;
        CashReceiptProduceViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
