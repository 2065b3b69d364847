/*
 * Fills a BaseAdapter list with visit records showing the customer's avatar, name and phone, a
 * therapist name, a package name and a completion mark. setDataBeen copies records in and triggers
 * a redraw. getView reuses row views and keeps each row's holder in the view's tag, so the views
 * are looked up once per inflated row.
 */
package com.obtarel.beautytherapist.ui.adapter.home.visit;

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
import com.obtarel.beautytherapist.beans.mls.home.HuiFangKehuResponseBean;

import java.util.ArrayList;
import java.util.List;

public class VisitCustomerLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until the first setDataBeen; the count and item lookups treat null as an empty list.
     */
    private List<HuiFangKehuResponseBean.DataBean> mDataBeen;

    public VisitCustomerLvAdapter(Context context) {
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
        // The row id is just the position, so ids do not follow records when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VisitCustomerViewHolder viewHolder;
        // The first use of a row inflates it and stores a new holder in its tag. A recycled row
        // returns that holder from the tag, so the cast relies on every row view coming from this
        // branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_visit_customer_lv_adapter, parent, false);
            viewHolder = new VisitCustomerViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (VisitCustomerViewHolder) convertView.getTag();
        }

        HuiFangKehuResponseBean.DataBean dataBean = mDataBeen.get(position);
        int iswc = dataBean.getIswc();
        String uname = dataBean.getUname();
        String telphone = dataBean.getTelphone();
        String uimage = dataBean.getUimage();
        String mlsname = dataBean.getMlsname();
        String tcname = dataBean.getTcname();

        // An iswc above zero shows the completion mark, and zero hides it while keeping its space,
        // since it uses INVISIBLE rather than GONE.
        if (iswc > 0){
            viewHolder.mImgVisitCustomerItemComplete.setVisibility(View.VISIBLE);
        }

        if (iswc == 0){
            viewHolder.mImgVisitCustomerItemComplete.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(uname)) {
            viewHolder.mTvVisitItemUname.setText(uname);
        } else {
            viewHolder.mTvVisitItemUname.setText("");
        }

        if (!TextUtils.isEmpty(telphone)) {
            viewHolder.mTvVisitItemPhoneNum.setText(telphone);
        } else {
            viewHolder.mTvVisitItemPhoneNum.setText("");
        }

        // A null load makes Glide clear the image left from a recycled row.
        if (!TextUtils.isEmpty(uimage)) {
            Glide.with(mContext).load(uimage).into(viewHolder.mImgVisitItemUimage);
        } else {
            Glide.with(mContext).load((String) null).into(viewHolder.mImgVisitItemUimage);
        }

        // The label prefix is always kept: an mlsname of "A" gives 美疗师：A, and an empty name leaves
        // only 美疗师：.
        if (!TextUtils.isEmpty(mlsname)) {
            viewHolder.mTvVisitItemMlsName.setText("美疗师：" + mlsname);
        } else {
            viewHolder.mTvVisitItemMlsName.setText("美疗师：");
        }

        if (!TextUtils.isEmpty(tcname)) {
            viewHolder.mTvVisitItemTcName.setText("套餐名称：" + tcname);
        } else {
            viewHolder.mTvVisitItemTcName.setText("套餐名称：");
        }

        return convertView;
    }

    /**
     * Replaces the current contents with a copy of dataBeen, which must be non-null, then redraws.
     */
    public void setDataBeen(List<HuiFangKehuResponseBean.DataBean> dataBeen) {
        if (mDataBeen == null) {
            mDataBeen = new ArrayList<>();
        }

        mDataBeen.clear();
        mDataBeen.addAll(dataBeen);
        notifyDataSetChanged();
    }

    static class VisitCustomerViewHolder {
        @BindView(R.id.img_visitCustomerItemComplete)
        ImageView mImgVisitCustomerItemComplete;
        @BindView(R.id.img_visitItemUimage)
        ImageView mImgVisitItemUimage;
        @BindView(R.id.tv_visitItemUname)
        TextView mTvVisitItemUname;
        @BindView(R.id.tv_visitItemPhoneNum)
        TextView mTvVisitItemPhoneNum;
        @BindView(R.id.tv_visitItemMlsName)
        TextView mTvVisitItemMlsName;
        @BindView(R.id.tv_visitItemTcName)
        TextView mTvVisitItemTcName;

        /**
         * There is no super call because this holder is a plain object kept in the row's tag and
         * bound once per inflated view.
         */
        public VisitCustomerViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
