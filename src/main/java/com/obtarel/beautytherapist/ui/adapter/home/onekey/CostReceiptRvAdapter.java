/*
 * Lists a customer's packages in a RecyclerView. Each row shows an image, the package name, the
 * remaining times and an adjustable count with minus and plus buttons. A button tap passes the row
 * position and the count view to a ModifyCountInterface, which changes the shown text. Right
 * afterwards, the adapter parses that text into mCounts, so a later bind of that position shows
 * the same count. setDataBeanList either appends items or replaces them, and replacing also resets
 * all counts to zero.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.onekey.GetXjjhdtcDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐列表 rv adapter，显示套餐名称和剩余次数。
 */
public class CostReceiptRvAdapter extends RecyclerView.Adapter<CostReceiptRvAdapter.CostReceiptRvViewHolder> {

    private Context mContext;
    private List<GetXjjhdtcDataBean.DataBean> mDataBeanList;
    /**
     * Receives every plus and minus tap and must be non-null before any tap.
     */
    private ModifyCountInterface mListener;
    /**
     * The count shown on each row, by position. A holder is reused for other rows as the list
     * scrolls, so the count view is set from here on every bind.
     */
    private SparseIntArray mCounts = new SparseIntArray();

    public CostReceiptRvAdapter(Context context, ModifyCountInterface listener) {
        this.mContext = context;
        mListener = listener;

    }

    @Override
    public CostReceiptRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CostReceiptRvViewHolder costReceiptRvViewHolder = new CostReceiptRvViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cost_receipt_lv_adapter, parent, false));
        return costReceiptRvViewHolder;
    }

    @Override
    public void onBindViewHolder(final CostReceiptRvViewHolder holder, final int position) {
        // getItemCount returns 0 while the list is null, so binding only happens once data is set.
        GetXjjhdtcDataBean.DataBean dataBean = mDataBeanList.get(position);
        String tcimg = dataBean.getTcimg();
        int sycs = dataBean.getSycs();
        String tcmc = dataBean.getTcmc();
        if (tcimg != null) {
            Glide.with(mContext).load(tcimg).into(holder.mImgCostReceiptItemHeader);
        }
        if (tcmc != null) {
            holder.mTvCostReceiptItemTaoCanName.setText("套餐名称：" + tcmc);
        }
        holder.mTvCostReceiptItemShengYuTimes.setText("剩余次数：" + sycs + "次");
        // SparseIntArray.get returns 0 for a position never stored, so a new row starts at "0".
        holder.mTvCostReceiptItemCount.setText(mCounts.get(position) + "");
        holder.mTvCostReceiptItemPlus.setTag(position);
        holder.mTvCostReceiptItemMinus.setTag(position);

        // The listeners are replaced on each bind and capture that bind's position, so a reused
        // holder reports its current row.
        holder.mTvCostReceiptItemPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the count view and the tapped view so the listener updates the shown
                // count; the adapter keeps what it shows for the next bind.
                mListener.doAdd(position, holder.mTvCostReceiptItemCount, holder.mTvCostReceiptItemPlus);
                // Runs after doAdd so it stores the updated text; for example, text changed from
                // "1" to "2" stores 2. If the listener leaves non-integer text, parseInt throws.
                mCounts.put(position, Integer.parseInt(holder.mTvCostReceiptItemCount.getText().toString()));
            }
        });

        holder.mTvCostReceiptItemMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as for plus: doMinus first, then the shown text is stored. Any lower
                // limit on the count is left to the listener.
                mListener.doMinus(position, holder.mTvCostReceiptItemCount, holder.mTvCostReceiptItemMinus);
                mCounts.put(position, Integer.parseInt(holder.mTvCostReceiptItemCount.getText().toString()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    /**
     * isUpLoad true appends the items, e.g. 10 held plus 5 new gives 15; false replaces the list
     * and clears the counts. A null list throws at addAll.
     */
    public void setDataBeanList(List<GetXjjhdtcDataBean.DataBean> dataBeanList, boolean isUpLoad) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        if (!isUpLoad) {
            mDataBeanList.clear();
            // Counts are keyed by position. On append, the held items keep their positions, so
            // their counts stay valid. On replace, the old counts no longer match their rows and
            // are dropped.
            mCounts.clear();
        }
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * An inner class bound by ButterKnife in its constructor; its fields are null again after the
     * generated binding's unbind.
     */
    class CostReceiptRvViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_costReceiptItemHeader)
        ImageView mImgCostReceiptItemHeader;
        @BindView(R.id.tv_costReceiptItemTaoCanName)
        TextView mTvCostReceiptItemTaoCanName;
        @BindView(R.id.tv_costReceiptItemShengYuTimes)
        TextView mTvCostReceiptItemShengYuTimes;
        @BindView(R.id.tv_costReceiptItemMinus)
        TextView mTvCostReceiptItemMinus;
        @BindView(R.id.tv_costReceiptItemCount)
        TextView mTvCostReceiptItemCount;
        @BindView(R.id.tv_costReceiptItemPlus)
        TextView mTvCostReceiptItemPlus;

        public CostReceiptRvViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 点击加减时回调item的position、数量view和被点击的view
     */
    public interface ModifyCountInterface {
        /**
         * Called before the adapter reads showCountView's text back, so the implementation must
         * leave it as a plain integer.
         */
        void doAdd(int position, View showCountView, View plusView);

        /**
         * Same contract as doAdd. The adapter stores whatever integer text this leaves, including
         * zero or negative values.
         */
        void doMinus(int position, View showCountView, View minusView);
    }

}
