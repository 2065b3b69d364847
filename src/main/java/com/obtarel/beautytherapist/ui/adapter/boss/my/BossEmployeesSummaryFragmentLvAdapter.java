/*
 * Feeds a ListView with one row per employee record: name, phone, avatar and total service count,
 * plus phone and message icons whose clicks are wired by the caller-supplied listener. The data
 * list starts null and is created only by setDataBeanList, which refills it and asks the list to
 * redraw; until then getCount reports 0. getView reuses rows through a ViewHolder kept in each
 * row's tag, so the view lookups run once per inflated row rather than on every bind.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.my;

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
import com.obtarel.beautytherapist.beans.boss.currentmonth.GetMyMdMlsListResponseBean;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class BossEmployeesSummaryFragmentLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setDataBeanList first runs; after that the same ArrayList is cleared and
     * refilled, so the adapter holds its own copy of the caller's elements.
     */
    private List<GetMyMdMlsListResponseBean.DataBean> mDataBeanList;
    private LayoutInflater mLayoutInflater;
    private OnLvItemViewClickListener mListener;

    public BossEmployeesSummaryFragmentLvAdapter(Context context, OnLvItemViewClickListener onLvItemViewClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mListener = onLvItemViewClickListener;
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
        // The id is just the position, so it does not follow a record when the list is refilled in
        // another order.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a fresh row is inflated and bound; a recycled convertView already carries its
        // holder in the tag set below.
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the returned row itself.
            convertView = mLayoutInflater.inflate(R.layout.employeessummaryfragment_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GetMyMdMlsListResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String telphone = dataBean.getTelphone();
        String uname = dataBean.getUname();
        String usertype = dataBean.getUsertype();
        String uimage = dataBean.getUimage();
        int histotal = dataBean.getHistotal();

        if (!TextUtils.isEmpty(telphone)) {
            viewHolder.mTvItemEmployeeSumTelephone.setText(telphone);
        } else {
            viewHolder.mTvItemEmployeeSumTelephone.setText("null");
        }
        if (!TextUtils.isEmpty(uname)) {
            viewHolder.mTvItemEmployeeSumName.setText(uname);
        } else {
            viewHolder.mTvItemEmployeeSumName.setText("null");
        }
        if (!TextUtils.isEmpty(usertype)) {
        }
        // Both branches go through Glide, so each bind issues a new load into the ImageView and
        // replaces whatever a recycled row showed before.
        if (!TextUtils.isEmpty(uimage)) {
            Glide.with(mContext).load(uimage).into(viewHolder.mImgItemEmployeeUimage);
        } else {
            Glide.with(mContext).load((String) null).into(viewHolder.mImgItemEmployeeUimage);
        }
        // The count is wrapped in a label; for example histotal 12 is shown as "服务总次数：12次".
        viewHolder.mTvItemEmployeeSummaryFwCount.setText("服务总次数：" + histotal + "次");

        // Called on every bind with the two icon views and the current position, so handlers can
        // be attached for this row's current item even when the row view is recycled.
        mListener.setOnLvItemViewClickListener(new View[]{viewHolder.mImgItemEmployeeSummaryPhone, viewHolder.mImgItemEmployeeSummaryMessage}, position);

        return convertView;
    }

    /**
     * Caches the views of one inflated row; it lives in the row's tag and is bound through Butter
     * Knife in its constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_itemEmployeeSumName)
        TextView mTvItemEmployeeSumName;
        @BindView(R.id.tv_itemEmployeeSumTelephone)
        TextView mTvItemEmployeeSumTelephone;
        @BindView(R.id.tv_itemEmployeeSummaryFwCount)
        TextView mTvItemEmployeeSummaryFwCount;
        @BindView(R.id.img_itemEmployeeSummaryPhone)
        ImageView mImgItemEmployeeSummaryPhone;
        @BindView(R.id.img_itemEmployeeSummaryMessage)
        ImageView mImgItemEmployeeSummaryMessage;
        @BindView(R.id.img_itemEmployeeSummaryUImage)
        ImageView mImgItemEmployeeUimage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces all entries with those of dataBeanList and triggers a redraw; a null argument makes
     * addAll throw.
     */
    public void setDataBeanList(List<GetMyMdMlsListResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }
}
