/*
 * Feeds a ListView with one row per MyBankBean.DataBean. Each row shows four strings copied from
 * the item, and the row's delete icon is handed to a click listener. A row is inflated once and
 * its holder is kept as the view tag, so scrolling only rewrites text. The list is empty until
 * setDataBeen is called, and each call replaces the whole list and redraws it.
 */
package com.obtarel.beautytherapist.ui.adapter.my.mybank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.my.MyBankBean;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡适配器
 */

public class MyBankLvAdapter extends BaseAdapter {

    /**
     * The adapter's own copy of the rows. It is null until the first setDataBeen, and getCount and
     * getItem treat that as an empty list.
     */
    private List<MyBankBean.DataBean> mDataBeen;
    private Context mContext;
    private OnLvItemViewClickListener mListener;

    public MyBankLvAdapter(Context context, OnLvItemViewClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mDataBeen == null ? 0 : mDataBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeen == null ? null : mDataBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an item's id changes when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyBankCardViewHolder holder = null;
        // A null convertView means no recycled row is available. A new row is inflated and its
        // holder is stored in the tag, so later calls skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_bank_lv_adapter, parent, false);
            holder = new MyBankCardViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (MyBankCardViewHolder) convertView.getTag();
        }


        // This needs no null check because getCount returns 0 while mDataBeen is null, so no row
        // is requested then.
        MyBankBean.DataBean dataBean = mDataBeen.get(position);
        String bankname = dataBean.getBankname();
        String bankno = dataBean.getBankno();
        String realname = dataBean.getRealname();
        String zhihang = dataBean.getZhihang();

        // A null value is not equal to "", so it takes this branch and is passed to setText
        // unchanged. Only an exact empty string takes the else branch.
        if (!"".equals(bankname)){
            holder.mTvMyBankItemYingHangName.setText(bankname);
        }else{
            holder.mTvMyBankItemYingHangName.setText("");
        }

        // zhihang is shown in mTvMyBankItemCardType, and realname below goes into
        // mTvMyBankItemZhiHangName.
        if (!"".equals(zhihang)){
            holder.mTvMyBankItemCardType.setText(zhihang);
        }else{
            holder.mTvMyBankItemCardType.setText("");
        }

        if (!"".equals(bankno)){
            holder.mTvMyBankCardNum.setText(bankno);
        }else{
            holder.mTvMyBankCardNum.setText("");
        }

        if (!"".equals(realname)){
            holder.mTvMyBankItemZhiHangName.setText(realname);
        }else{
            holder.mTvMyBankItemZhiHangName.setText("");
        }

        // This runs on every bind, so a recycled row's delete icon is registered again with the
        // position it now shows. mListener must not be null.
        mListener.setOnLvItemViewClickListener(new View[]{holder.mImgMyBankItemDeleteCrad}, position);

        return convertView;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list stay
     * hidden until the next call. dataBeen must not be null, because addAll would throw.
     */
    public void setDataBeen(List<MyBankBean.DataBean> dataBeen) {
        if (mDataBeen == null) {
            mDataBeen = new ArrayList<>();
        }
        mDataBeen.clear();
        mDataBeen.addAll(dataBeen);
        notifyDataSetChanged();
    }

    static class MyBankCardViewHolder{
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
        MyBankCardViewHolder(View view) {
            // ButterKnife fills the @BindView fields from view, and each of those ids must exist
            // in the row layout.
            ButterKnife.bind(this, view);
        }
    }
}
