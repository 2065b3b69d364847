/*
 * RecyclerView form of the bank list. Each MyBankBean.DataBean becomes a row inside a SwipeLayout
 * showing four strings, and both the row and its delete icon are handed to an
 * OnRvItemClickListener. onCreateViewHolder inflates and binds the views once per holder.
 * onBindViewHolder rewrites the text and registers clicks again each time a holder is reused for a
 * position. setDataBeen replaces the whole list and redraws it.
 */
package com.obtarel.beautytherapist.ui.adapter.my.mybank;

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
import com.obtarel.beautytherapist.beans.mls.my.MyBankBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.widget.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡适配器
 */

public class MyBankRvAdapter extends RecyclerView.Adapter<MyBankRvAdapter.MyBankCardViewHolder> {

    /**
     * Null until setDataBeen first runs. getItemCount reports 0 until then, so onBindViewHolder is
     * never reached with a null list.
     */
    private List<MyBankBean.DataBean> mDataBeen;
    private Context mContext;
    private OnRvItemClickListener mListener;

    public MyBankRvAdapter(Context context, OnRvItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public MyBankCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as MyBankLvAdapter. This holder's binding also requires an
        // sl_myBank SwipeLayout in that layout.
        View itemViewLayout = LayoutInflater.from(mContext).inflate(R.layout.item_my_bank_lv_adapter, parent, false);
        return new MyBankCardViewHolder(itemViewLayout);
    }

    @Override
    public void onBindViewHolder(MyBankCardViewHolder holder, int position) {
        MyBankBean.DataBean dataBean = mDataBeen.get(position);
        String bankname = dataBean.getBankname();
        String bankno = dataBean.getBankno();
        String realname = dataBean.getRealname();
        String zhihang = dataBean.getZhihang();


        // null differs from "", so a null value passes this check and reaches setText as is.
        if (!"".equals(bankname)){
            holder.mTvMyBankItemYingHangName.setText(bankname);
        } else {
            holder.mTvMyBankItemYingHangName.setText("");
        }

        // zhihang fills mTvMyBankItemCardType, and realname fills mTvMyBankItemZhiHangName.
        if (!"".equals(zhihang)){
            holder.mTvMyBankItemCardType.setText(zhihang);
        } else {
            holder.mTvMyBankItemCardType.setText("");
        }

        if (!"".equals(bankno)){
            holder.mTvMyBankCardNum.setText(bankno);
        } else {
            holder.mTvMyBankCardNum.setText("");
        }

        if (!"".equals(realname)){
            holder.mTvMyBankItemZhiHangName.setText(realname);
        } else {
            holder.mTvMyBankItemZhiHangName.setText("");
        }

        // Calls computeScroll on the row's SwipeLayout at every bind, before clicks are wired.
        holder.mSlMyBank.computeScroll();
        // Registered again on every bind so that a reused holder reports the position it now
        // shows. mListener must be non-null.
        mListener.setRvItemOnClickListener(holder.itemView, new View[]{holder.mImgMyBankItemDeleteCrad}, position);
    }

    @Override
    public int getItemCount() {
        return mDataBeen == null ? 0 : mDataBeen.size();
    }

    /**
     * Copies the items into the adapter's own list and redraws all rows. A null argument makes
     * addAll throw.
     */
    public void setDataBeen(List<MyBankBean.DataBean> dataBeen) {
        if (mDataBeen == null) {
            mDataBeen = new ArrayList<>();
        }
        mDataBeen.clear();
        mDataBeen.addAll(dataBeen);
        notifyDataSetChanged();
    }

    static class MyBankCardViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_myBankItemYingHangName)
        TextView mTvMyBankItemYingHangName;
        @BindView(R.id.tv_myBankItemCardType)
        TextView mTvMyBankItemCardType;
        @BindView(R.id.tv_myBankCardNum)
        TextView mTvMyBankCardNum;
        @BindView(R.id.tv_myBankItemZhiHangName)
        TextView mTvMyBankItemZhiHangName;
        @BindView(R.id.img_myBankItemDeleteCrad)
        ImageView mImgMyBankItemDeleteCrad;
        @BindView(R.id.sl_myBank)
        SwipeLayout mSlMyBank;

        MyBankCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
