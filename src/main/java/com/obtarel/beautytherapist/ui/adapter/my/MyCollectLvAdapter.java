/*
 * Shows a user's collected items in a RecyclerView list. setDataBeen copies a list into the
 * adapter's own list and refreshes it, and getItemCount reports that list's size. onBindViewHolder
 * writes each entry's name and collection time into a row and hands the row to the listener
 * supplied at construction. Every row is inflated from the type-1 layout and held in
 * MyCollectViewHolderTYPE1, which the bind step casts to.
 */
package com.obtarel.beautytherapist.ui.adapter.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.my.MyCollectBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyCollectLvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_0 = 0;
    private final int TYPE_1 = 1;
    private Context mContext;
    private OnRvItemClickListener mListener;
    /**
     * Adapter-owned copy of the last list passed to setDataBeen; stays null until the first call,
     * which getItemCount treats as zero rows.
     */
    private List<MyCollectBean.DataBean> mDataBeen;

    public MyCollectLvAdapter (final Context context , final OnRvItemClickListener listener) {

        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * viewType is not consulted, so every position gets the title-and-time layout and its holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view1 = LayoutInflater.from(this.mContext)
                .inflate(R.layout.item_my_collect_type1_rv_adapter, parent, false);
        return new MyCollectViewHolderTYPE1(view1);
    }

    /**
     * The cast to MyCollectViewHolderTYPE1 holds because onCreateViewHolder creates only that
     * holder type. The listener receives the row view, null in place of extra views, and the bound
     * position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        this.mDataBeen.get(position).getPimages() ;
        this.mDataBeen.get(position).getOldprice() ;
        final String pname = this.mDataBeen.get(position).getPname() ;
        this.mDataBeen.get(position).getPrice() ;
        final String sctime = this.mDataBeen.get(position).getSctime() ;

        // An empty string clears the text; a null name also reaches setText.
        if (!"".equals(pname)) {
            ((MyCollectViewHolderTYPE1)holder).mTvMyCollectItemTitle.setText(pname);
        } else {
            ((MyCollectViewHolderTYPE1)holder).mTvMyCollectItemTitle.setText("");
        }
        if (!"".equals(sctime)) {
            ((MyCollectViewHolderTYPE1)holder).mTvMyCollectItemTime.setText(sctime);
        } else {
            ((MyCollectViewHolderTYPE1)holder).mTvMyCollectItemTime.setText("");
        }

        // 设置监听
        this.mListener.setRvItemOnClickListener(holder.itemView , null , position);
    }

    @Override
    public int getItemCount() {
        return this.mDataBeen == null ? 0 : this.mDataBeen.size();
    }

    /**
     * Replaces rather than appends: old entries are cleared before new ones are added, so a call
     * with 3 items after one with 5 leaves 3 rows. The caller's list is copied element by element,
     * so later changes to it reach the adapter only on the next call. A null list throws a
     * NullPointerException from addAll.
     */
    public void setDataBeen(final List<MyCollectBean.DataBean> dataBeen){

        if (this.mDataBeen == null) {

            this.mDataBeen = new ArrayList<>();
        }

        this.mDataBeen.clear();
        this.mDataBeen.addAll(dataBeen);
        // No finer change is tracked, so the RecyclerView rebinds every visible row.
        notifyDataSetChanged();
    }

    // 收藏的是商品
    static class MyCollectViewHolderTYPE0 extends RecyclerView.ViewHolder{

        @BindView(R.id.img_myCollectGoodsImg)
        ImageView mImgMyCollectGoodsImg;
        @BindView(R.id.tv_myCollectItemGoodsTitle)
        TextView mTvMyCollectItemGoodsTitle;
        @BindView(R.id.tv_myCollectItemGoodsTime)
        TextView mTvMyCollectItemGoodsTime;
        @BindView(R.id.tv_myCollectItemGoodsOldPrice)
        TextView mTvMyCollectItemGoodsOldPrice;
        @BindView(R.id.tv_myCollectItemGoodsPrice)
        TextView mTvMyCollectItemGoodsPrice;

        /**
         * ButterKnife.bind fills all five annotated fields from itemView, so the inflated layout
         * must contain each of those ids.
         */
        MyCollectViewHolderTYPE0(final View itemView){
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for title-and-time rows; its constructor binds both fields, so the layout must
     * contain both ids.
     */
    static class MyCollectViewHolderTYPE1 extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_myCollectItemTitle)
        TextView mTvMyCollectItemTitle;
        @BindView(R.id.tv_myCollectItemTime)
        TextView mTvMyCollectItemTime;

        MyCollectViewHolderTYPE1(final View itemView){
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
