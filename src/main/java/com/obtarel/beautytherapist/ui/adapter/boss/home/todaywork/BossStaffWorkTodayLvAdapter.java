/*
 * Shows each staff member's avatar, position, name and today's order count in a ListView, using a
 * GetTodayWorkMlsInfoResponseBean response. setDataBeanList copies new data into the adapter's own
 * list and triggers a redraw. getView then recycles or inflates a row, caches its
 * BossStaffWorkTodayLvViewHolder in the view tag, and fills it from the bean at that position.
 * Before any data arrives the list is null and getCount returns 0.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.todaywork;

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
import com.obtarel.beautytherapist.beans.boss.todaywork.GetTodayWorkMlsInfoResponseBean;

import java.util.ArrayList;
import java.util.List;

public class BossStaffWorkTodayLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Created on the first setDataBeanList call and refilled on later calls. It never holds the
     * caller's list itself.
     */
    private List<GetTodayWorkMlsInfoResponseBean.DataBean> mDataBeanList;

    public BossStaffWorkTodayLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // position must be below getCount(), or the list's get throws.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are only stable until the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BossStaffWorkTodayLvViewHolder viewHolder;
        // A fresh row is inflated and tagged with its holder, and recycled rows take the holder
        // from the tag instead of searching for views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_boss_staff_work_today_lv_adapter, parent, false);
            viewHolder = new BossStaffWorkTodayLvViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BossStaffWorkTodayLvViewHolder) convertView.getTag();
        }

        // The ListView asks only for positions below getCount, so setDataBeanList has already run.
        GetTodayWorkMlsInfoResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String userType = dataBean.getUsertype();
        String uImage = dataBean.getUimage();
        String uName = dataBean.getUname();
        int total = dataBean.getTotal();
        //职位
        if (!TextUtils.isEmpty(userType)) {
            viewHolder.mTvBossStaffWorkTodayItemZhiYe.setText(userType);
        } else {
            viewHolder.mTvBossStaffWorkTodayItemZhiYe.setText("");
        }
        //头像
        if (!TextUtils.isEmpty(uImage)) {
            Glide.with(mContext)
                    .load(uImage)
                    .into(viewHolder.mImgBossStaffWorkTodayItemHeader);
        } else {
            // Loading null still replaces the recycled row's earlier Glide request, so the old
            // avatar does not remain.
            Glide.with(mContext)
                    .load((String) null)
                    .into(viewHolder.mImgBossStaffWorkTodayItemHeader);
        }
        //姓名
        if (!TextUtils.isEmpty(uName)) {
            viewHolder.mTvBossStaffWorkTodayItemName.setText(uName);
        } else {
            // A missing name shows the fixed text "空" instead of a blank, unlike the position.
            viewHolder.mTvBossStaffWorkTodayItemName.setText("空");
        }
        // The count is always written. For example, a total of 5 displays as "5单".
        viewHolder.mTvBossStaffWorkTodayItemCount.setText(total + "单");

        return convertView;
    }

    /**
     * Clears and refills the adapter's own list, then notifies the ListView to redraw. The
     * argument must not be null, because addAll throws on null.
     */
    public void setDataBeanList(List<GetTodayWorkMlsInfoResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * The fields are package-private so the binding class in this package can assign them during
     * ButterKnife.bind.
     */
    static class BossStaffWorkTodayLvViewHolder {
        @BindView(R.id.img_bossStaffWorkTodayItemHeader)
        ImageView mImgBossStaffWorkTodayItemHeader;
        @BindView(R.id.tv_bossStaffWorkTodayItemName)
        TextView mTvBossStaffWorkTodayItemName;
        @BindView(R.id.img_bossStaffWorkTodayItemIcon)
        ImageView mImgBossStaffWorkTodayItemIcon;
        @BindView(R.id.tv_bossStaffWorkTodayItemZhiYe)
        TextView mTvBossStaffWorkTodayItemZhiYe;
        @BindView(R.id.img_bossStaffWorkTodayItemMessage)
        ImageView mImgBossStaffWorkTodayItemMessage;
        @BindView(R.id.img_bossStaffWorkTodayItemPhone)
        ImageView mImgBossStaffWorkTodayItemPhone;
        @BindView(R.id.tv_bossStaffWorkTodayItemCount)
        TextView mTvBossStaffWorkTodayItemCount;

        BossStaffWorkTodayLvViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
