/*
 * Feeds a ListView-style list of rows from SleepKhInfoListResponseBean beans. setDataBeanList
 * replaces the adapter's own copy and triggers a redraw, and getCount and getItem read that copy.
 * getView either inflates a row and stores its holder as the view tag, or takes the holder back
 * from a reused row's tag. It then fills in the name, avatar, badge, last service time and last
 * service item from the bean at that position.
 */
package com.obtarel.beautytherapist.ui.adapter.home.sleep;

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
import com.obtarel.beautytherapist.beans.mls.home.sleep.SleepKhInfoListResponseBean;

import java.util.ArrayList;
import java.util.List;

public class SleepClickDetailLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<SleepKhInfoListResponseBean.DataBean> mDataBeanList;/*数据*/

    public SleepClickDetailLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only before any data is set; afterwards an out-of-range position throws
        // from List.get.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id changes whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SleepClickDetailLvViewHolder sleepClickDetailLvViewHolder;
        if (convertView == null) {
            /*没有可复用的条目，新建*/
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sleep_click_detial_lv_adapter, parent, false);
            sleepClickDetailLvViewHolder = new SleepClickDetailLvViewHolder(convertView);
            // The tag is how a later reuse finds this holder; without it, getTag in the else
            // branch would return null.
            convertView.setTag(sleepClickDetailLvViewHolder);
        } else {
            /*复用已有条目*/
            sleepClickDetailLvViewHolder = (SleepClickDetailLvViewHolder) convertView.getTag();
        }
        // getView is only asked for positions below getCount, so the list is non-null here.
        final SleepKhInfoListResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();/*名字*/
        String uimage = dataBean.getUimage();/*头像图片*/
        String servicetime = dataBean.getServicetime();/*最近服务时间*/
        String pname = dataBean.getPname();/*最近服务项目*/
        int ddstate = dataBean.getDdstate();/*订单状态*/

        // Only state 2 shows the badge.
        sleepClickDetailLvViewHolder.mImgSleepClickDetailItemComplete.setVisibility(ddstate == 2 ? View.VISIBLE : View.GONE);
        //设置名字
        if (!TextUtils.isEmpty(uname)) {
            sleepClickDetailLvViewHolder.mTvSleepClickDetailItemName.setText(uname);
        } else {
            sleepClickDetailLvViewHolder.mTvSleepClickDetailItemName.setText("");
        }
        //设置头像
        if (!TextUtils.isEmpty(uimage)) {
            // Glide loads the image asynchronously, tied to mContext. A null or empty address
            // clears the picture.
            Glide.with(mContext).load(uimage).into(sleepClickDetailLvViewHolder.mImgSleepClickDetailItemHeader);
        } else {
            // Calling Glide with null even when there is no address makes a reused row drop the
            // previous row's avatar.
            Glide.with(mContext).load((String) null).into(sleepClickDetailLvViewHolder.mImgSleepClickDetailItemHeader);
        }
        //设置最近服务时间
        if (!TextUtils.isEmpty(servicetime)) {
            // Null or empty values show only the label. When set, the text gets a label prefix,
            // e.g. pname "A" shows "最近服务项目：A".
            sleepClickDetailLvViewHolder.mTvSleepClickDetailItemServiceTime.setText("最近服务时间：" + servicetime);
        } else {
            // Writing the bare label also replaces any time left on a reused row.
            sleepClickDetailLvViewHolder.mTvSleepClickDetailItemServiceTime.setText("最近服务时间：");
        }
        //设置最近服务项目
        if (!TextUtils.isEmpty(pname)) {
            sleepClickDetailLvViewHolder.mTvSleepClickDetailItemServiceProject.setText("最近服务项目：" + pname);
        } else {
            sleepClickDetailLvViewHolder.mTvSleepClickDetailItemServiceProject.setText("最近服务项目：");
        }
        return convertView;
    }

    /**
     * Refills one adapter-owned list in place; a null argument makes addAll throw.
     * notifyDataSetChanged makes the ListView call getView again for the visible rows.
     */
    public void setDataBeanList(List<SleepKhInfoListResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class SleepClickDetailLvViewHolder {
        @BindView(R.id.img_sleepClickDetailItemHeader)
        ImageView mImgSleepClickDetailItemHeader;
        @BindView(R.id.tv_sleepClickDetailItemName)
        TextView mTvSleepClickDetailItemName;
        @BindView(R.id.img_sleepClickDetailItemComplete)
        ImageView mImgSleepClickDetailItemComplete;
        @BindView(R.id.tv_sleepClickDetailItemServiceProject)
        TextView mTvSleepClickDetailItemServiceProject;
        @BindView(R.id.tv_sleepClickDetailItemServiceTime)
        TextView mTvSleepClickDetailItemServiceTime;
        @BindView(R.id.imageView)
        ImageView mImageView;

        SleepClickDetailLvViewHolder(View view) {
            // Binds the fields once, when the row is first inflated; reuses skip this and read the
            // holder back from the tag.
            ButterKnife.bind(this, view);
        }

    }
}
