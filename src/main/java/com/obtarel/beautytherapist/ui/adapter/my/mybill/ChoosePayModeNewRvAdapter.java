/*
 * RecyclerView adapter that shows one row per GetCashWayListResBean.DataBean. Each item's name
 * code picks both the row's label and its icon, and the whole row is registered with an
 * OnRvItemClickListener under its position. setDataBeanList replaces the list with a copy and
 * redraws it.
 */
package com.obtarel.beautytherapist.ui.adapter.my.mybill;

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
import com.obtarel.beautytherapist.beans.mls.my.mybill.GetCashWayListResBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付方式适配器
 */

public class ChoosePayModeNewRvAdapter extends RecyclerView.Adapter<ChoosePayModeNewRvAdapter.ViewHolder> {

    /**
     * Null until setDataBeanList runs, and getItemCount reports 0 until then.
     */
    private List<GetCashWayListResBean.DataBean> mDataBeanList;
    private OnRvItemClickListener mListener;
    private Context mContext;

    public ChoosePayModeNewRvAdapter(Context context, OnRvItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choosepaymode_new_rv_adap, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetCashWayListResBean.DataBean dataBean = mDataBeanList.get(position);
        String name = dataBean.getName();
        // A null name throws NullPointerException in this string switch. For example, "wxpayopen"
        // sets the second label and the settlement_checkstand_weixin icon.
        switch (name){
            case "alipayopen":
                holder.mTvChoosePayName.setText("支付宝");
                holder.mImgChooseMode.setImageResource(R.drawable.payment_lzhifubao_logo);
                break;
            case "wxpayopen":
                holder.mTvChoosePayName.setText("微信");
                holder.mImgChooseMode.setImageResource(R.drawable.settlement_checkstand_weixin);
                break;
            case "bankcardopen":
                holder.mTvChoosePayName.setText("银行卡");
                holder.mImgChooseMode.setImageResource(R.drawable.settlement_checkstand_nocradpay);
                break;
        }
        // A name that matches no case leaves the row with the text and icon it already had, from
        // the layout or an earlier bind. Passing null gives no child views, so only the whole row
        // is registered, with its current position.
        mListener.setRvItemOnClickListener(holder.itemView, null, position);
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    /**
     * dataBeanList must not be null, since addAll throws on it.
     */
    public void setDataBeanList(List<GetCashWayListResBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_chooseMode)
        ImageView mImgChooseMode;
        @BindView(R.id.tv_choosePayName)
        TextView mTvChoosePayName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
