/*
 * Backs a ListView of customers to remind, with one row each for avatar, name, planned sale time
 * and completion mark. setDataBeanList copies the caller's list and notifies the list. getView
 * reuses recycled rows through a holder kept in the view's tag and fills it from the bean at that
 * position.
 */
package com.obtarel.beautytherapist.ui.adapter.home.remind;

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
import com.obtarel.beautytherapist.beans.mls.home.remind.GetRemindKhResponseBean;

import java.util.ArrayList;
import java.util.List;

public class RemindCustomerLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * This is null until setDataBeanList is first called. getCount then reports 0, so getView is
     * not asked for rows.
     */
    private List<GetRemindKhResponseBean.DataBean> mDataBeanList;

    public RemindCustomerLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list still throws from get; only a null list returns null.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeRemindViewHolder viewHolder = null;
        // Only a fresh inflation builds a holder and stores it as the tag. A recycled view reuses
        // the stored holder, so views are found once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_remind_customer_lv_adapter, parent, false);
            viewHolder = new HomeRemindViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HomeRemindViewHolder) convertView.getTag();
        }
        // Every view is set on both branches below, so a recycled row keeps nothing from the
        // customer it showed before.
        GetRemindKhResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String uimage = dataBean.getUimage();
        String plandate = dataBean.getPlandate();
        String uname = dataBean.getUname();
        int iswc = dataBean.getIswc();
        // Any non-zero iswc counts as completed. For zero the completion image is cleared.
        if (iswc != 0) {
            //非0状态表示已完成
            viewHolder.mImgRemindCustomerItemComplete.setImageResource(R.drawable.complete);
        } else {
            viewHolder.mImgRemindCustomerItemComplete.setImageDrawable(null);
        }
        // Glide loads the avatar asynchronously into the header view. An empty or null URL loads
        // nothing, which replaces any earlier request and leaves the header empty.
        if(!TextUtils.isEmpty(uimage)){
            Glide.with(mContext).load(uimage).into(viewHolder.mImgRemindCustomerItemHeader);
        } else {
            Glide.with(mContext).load((String) null).into(viewHolder.mImgRemindCustomerItemHeader);
        }
        // Without a date the label still shows, so the time column keeps its prefix.
        if (!TextUtils.isEmpty(plandate)) {
            viewHolder.mTvRemindCustomerItemTime.setText("待销售时间：" + plandate);
        } else {
            viewHolder.mTvRemindCustomerItemTime.setText("待销售时间：");
        }
        if (!TextUtils.isEmpty(uname)) {
            viewHolder.mTvRemindCustomerItemName.setText(uname);
        } else {
            viewHolder.mTvRemindCustomerItemName.setText("");
        }
        return convertView;
    }

    /**
     * This copies the given list into the adapter's own instance and tells the ListView to redraw.
     * Passing null throws from addAll.
     */
    public void setDataBeanList(List<GetRemindKhResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * This is a plain holder rather than a RecyclerView one. ButterKnife fills its fields from the
     * row view passed to the constructor.
     */
    static class HomeRemindViewHolder {
        @BindView(R.id.img_remindCustomerItemHeader)
        ImageView mImgRemindCustomerItemHeader;
        @BindView(R.id.tv_remindCustomerItemName)
        TextView mTvRemindCustomerItemName;
        @BindView(R.id.img_remindCustomerItemComplete)
        ImageView mImgRemindCustomerItemComplete;
        @BindView(R.id.tv_remindCustomerItemTime)
        TextView mTvRemindCustomerItemTime;

        public HomeRemindViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
