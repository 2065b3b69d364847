/*
 * ListView adapter that shows one text-only row per MyBankBean.DataBean, using the
 * item_choose_bank_lv_adapter layout, with no click handling of its own. getView inflates a row
 * once, stores its holder in the tag, and rewrites four text fields each time the row is reused.
 * setDataBeen swaps in a copy of a new list and asks the list to redraw.
 */
package com.obtarel.beautytherapist.ui.adapter.my.mybill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.my.MyBankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行卡适配器
 */

public class ChooseBankLvAdapter extends BaseAdapter {

    /**
     * Null until setDataBeen runs. getCount returns 0 until then.
     */
    private List<MyBankBean.DataBean> mDataBeen;
    private Context mContext;

    public ChooseBankLvAdapter(Context context) {
        mContext = context;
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
        // The position serves as the item id, so an item does not keep its id across list
        // replacements.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyBankCardViewHolder holder = null;
        // Only a fresh row is inflated and bound. A recycled row gives back its holder from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_bank_lv_adapter, parent, false);
            holder = new MyBankCardViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (MyBankCardViewHolder) convertView.getTag();
        }


        // mDataBeen is non-null here because getCount stays 0 until setDataBeen has run.
        MyBankBean.DataBean dataBean = mDataBeen.get(position);
        String bankname = dataBean.getBankname();
        String bankno = dataBean.getBankno();
        String realname = dataBean.getRealname();
        String zhihang = dataBean.getZhihang();

        // A null value passes this check and reaches setText unchanged.
        if (!"".equals(bankname)){
            holder.mTvMyBankItemYingHangName.setText(bankname);
        } else {
            holder.mTvMyBankItemYingHangName.setText("");
        }

        // zhihang goes to mTvMyBankItemCardType, and realname goes to mTvMyBankItemZhiHangName.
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

        return convertView;
    }

    /**
     * dataBeen must be non-null, because addAll throws on null. The adapter keeps its own copy of
     * the items.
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
        @BindView(R.id.tv_chooseBankItemYingHangName)
        TextView mTvMyBankItemYingHangName;
        @BindView(R.id.tv_chooseBankItemCardType)
        TextView mTvMyBankItemCardType;
        @BindView(R.id.tv_chooseBankCardNum)
        TextView mTvMyBankCardNum;
        @BindView(R.id.tv_chooseBankItemZhiHangName)
        TextView mTvMyBankItemZhiHangName;
        MyBankCardViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
