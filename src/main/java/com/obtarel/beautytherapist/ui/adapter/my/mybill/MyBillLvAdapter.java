/*
 * Feeds bill entries to a ListView, one row per entry showing amount, time and a description.
 * setDataBeanList copies the given entries into the adapter's own list and asks the view to
 * redraw. getCount then reports that list's size, and getView fills either a recycled row or a
 * newly inflated one through the MyBillViewHolder kept in the row's tag. Until the first
 * setDataBeanList the adapter reports no rows.
 */
package com.obtarel.beautytherapist.ui.adapter.my.mybill;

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
import com.obtarel.beautytherapist.beans.mls.my.mybill.GetMyZhangdanResponseBean;

import java.util.ArrayList;
import java.util.List;

public class MyBillLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until the first setDataBeanList; after that the same list is cleared and refilled in
     * place.
     */
    private List<GetMyZhangdanResponseBean.DataBean> mDataBeanList;

    public MyBillLvAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyBillViewHolder myBillViewHolder;

        // A recycled row already carries its holder in its tag, so only new rows pay for inflation
        // and view lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_bill_lv_adapter, parent, false);
            myBillViewHolder = new MyBillViewHolder(convertView);
            convertView.setTag(myBillViewHolder);
        } else {
            myBillViewHolder = (MyBillViewHolder) convertView.getTag();
        }

        // Indexed without a null check because the list view asks only for positions below
        // getCount, which is zero while the list is null.
        GetMyZhangdanResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String price = dataBean.getPrice();
        String dt = dataBean.getDt();
        String ctype = dataBean.getCtype();
        String miaoshu = dataBean.getMiaoshu();
        String state = dataBean.getState();

        if(!TextUtils.isEmpty(price)){
            myBillViewHolder.mTvItemMyBillDetailedMoney.setText(price);
        } else {
            // Clearing is needed because a recycled row would otherwise keep the previous entry's
            // text.
            myBillViewHolder.mTvItemMyBillDetailedMoney.setText("");
        }

        if(!TextUtils.isEmpty(dt)){
            myBillViewHolder.mTvItemMyBillDetailedTime.setText(dt);
        } else {
            myBillViewHolder.mTvItemMyBillDetailedTime.setText("");
        }

        // Entries of type "7" show their processing state after the description
        if("7".equals(ctype)) {
            // State "0" and "1" each get their own label, and any other value, null included, gets
            // the third. An empty miaoshu puts the literal word null in front, so ctype "7" with
            // state "1" shows "null (完成)".
            if ("0".equals(state)) {
                myBillViewHolder.mTvItemMyBillDetailedKind.setText(((TextUtils.isEmpty(miaoshu) ? "null" : miaoshu) + " (申请中)"));
            } else if ("1".equals(state)) {
                myBillViewHolder.mTvItemMyBillDetailedKind.setText(((TextUtils.isEmpty(miaoshu) ? "null" : miaoshu) + " (完成)"));
            } else {
                myBillViewHolder.mTvItemMyBillDetailedKind.setText(((TextUtils.isEmpty(miaoshu) ? "null" : miaoshu) + " (驳回)"));
            }
        }else{
            myBillViewHolder.mTvItemMyBillDetailedKind.setText((TextUtils.isEmpty(miaoshu) ? "null" : miaoshu));
        }

        return convertView;
    }

    public void setDataBeanList(List<GetMyZhangdanResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        // Entries are copied, so later changes to the caller's list appear only after another
        // call. A null argument makes addAll throw.
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class MyBillViewHolder {
        @BindView(R.id.tv_itemMyBillDetailedKind)
        TextView mTvItemMyBillDetailedKind;
        @BindView(R.id.tv_itemMyBillDetailedTime)
        TextView mTvItemMyBillDetailedTime;
        @BindView(R.id.tv_itemMyBillDetailedMoney)
        TextView mTvItemMyBillDetailedMoney;

        MyBillViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
