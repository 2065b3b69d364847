/*
 * Fills a ListView with log records, each showing its content text and time. setDataBeanList
 * supplies or replaces the records; before that the adapter reports no rows, so getView never
 * reads a null list. getView reuses a recycled row's ViewHolder through the view tag, and inflates
 * and tags a new row only when none is given. It then writes the record's two strings, with a
 * placeholder for missing values.
 */
package com.obtarel.beautytherapist.ui.adapter.home.archivesmanager;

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
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.RiZhiRecordActivityBeans;

import java.util.ArrayList;
import java.util.List;

/**
 * 档案管理界面-日志记录-LV-Adapter
 */

public class ArchivesRizhiRecordLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<RiZhiRecordActivityBeans.DataBean> mDataBeanList;//数据源


    public ArchivesRizhiRecordLvAdapter(Context mContext) {
        this.mContext = mContext;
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
        // Row ids are positions, so a record's id changes when records before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_summary_work_lv_adapter, parent, false);
            holder = new ViewHolder(view);
            // Storing the holder as the tag lets the else branch recover it from a recycled row
            // without looking up the views again.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //获取item数据
        RiZhiRecordActivityBeans.DataBean dataBean = mDataBeanList.get(position);
        String rzcontent = dataBean.getRzcontent();
        String times = dataBean.getTimes();

        //给控件赋值
        if (!TextUtils.isEmpty(rzcontent)) {
            holder.mTvSummaryWorkItemContent.setText(rzcontent);
        } else {
            holder.mTvSummaryWorkItemContent.setText("无");
        }
        if (!TextUtils.isEmpty(times)) {
            holder.mTvSummaryWorkItemTime.setText(times);
        } else {
            holder.mTvSummaryWorkItemTime.setText("无");
        }
        return view;
    }

    /**
     * 设置数据源
     *
     * @param dataBeanList s
     */
    public void setDataBeanList(List<RiZhiRecordActivityBeans.DataBean> dataBeanList) {
        // Created on the first call and reused after. dataBeanList must not be null, as it goes
        // straight to addAll.
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }


    /**
     * 档案管理界面-日志记录-LV-ViewHolder
     */

    static class ViewHolder {
        @BindView(R.id.tv_summaryWorkItemTime)
        TextView mTvSummaryWorkItemTime;
        @BindView(R.id.tv_summaryWorkItemContent)
        TextView mTvSummaryWorkItemContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
