/*
 * Feeds work summary entries to a ListView, one row per entry with its time and content text.
 * setDataBeanList copies the given entries into the adapter's list and triggers a redraw. getView
 * then reuses the SummaryWorkViewHolder kept in each row's tag, and inflates and binds a new row
 * only when no row is recycled. Before the first setDataBeanList the adapter reports zero rows.
 */
package com.obtarel.beautytherapist.ui.adapter.my.summarywork;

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
import com.obtarel.beautytherapist.beans.mls.my.GongZuoZongJieResponseBean;

import java.util.ArrayList;
import java.util.List;

public class SummaryWorkLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Created on the first setDataBeanList, then cleared and refilled in place on each later call.
     */
    private List<GongZuoZongJieResponseBean.DataBean> mDataBeanList;

    public SummaryWorkLvAdapter(Context context) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SummaryWorkViewHolder summaryWorkViewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_summary_work_lv_adapter, parent, false);
            summaryWorkViewHolder = new SummaryWorkViewHolder(convertView);
            convertView.setTag(summaryWorkViewHolder);
        } else {
            summaryWorkViewHolder = (SummaryWorkViewHolder) convertView.getTag();
        }

        // Indexed without a null check because the list view asks only for positions below
        // getCount, which is zero while the list is null.
        GongZuoZongJieResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String tjtime = dataBean.getTjtime();
        String zjcontent = dataBean.getZjcontent();


        if(!TextUtils.isEmpty(tjtime)){
            summaryWorkViewHolder.mTvSummaryWorkItemTime.setText(tjtime);
        }else {
            // An empty or null field shows 无 instead of staying blank, which also overwrites text
            // left in a recycled row.
            summaryWorkViewHolder.mTvSummaryWorkItemTime.setText("无");
        }

        if(!TextUtils.isEmpty(zjcontent)){
            summaryWorkViewHolder.mTvSummaryWorkItemContent.setText(zjcontent);
        }else{
            summaryWorkViewHolder.mTvSummaryWorkItemContent.setText("无");
        }

        return convertView;
    }

    public void setDataBeanList(List<GongZuoZongJieResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        // The caller's entries are copied into this list one reference at a time. Passing null
        // makes addAll throw a NullPointerException.
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class SummaryWorkViewHolder {
        @BindView(R.id.tv_summaryWorkItemContent)
        TextView mTvSummaryWorkItemContent;
        @BindView(R.id.tv_summaryWorkItemTime)
        TextView mTvSummaryWorkItemTime;

        SummaryWorkViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
