/*
 * Fills each list row from one summary bean. It inflates the row layout only when there is no
 * recycled view to reuse; otherwise it takes the holder stored in the view's tag.
 */
package com.obtarel.beautytherapist.ui.adapter.my.summarywork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.BossMySummaryFragmentBean;

import java.util.List;

/**
 * 老板"我的总结"列表：每行显示总结内容和日期（行布局同SummaryWorkLvAdapter）
 */
public class BossMySummaryFragmentAdapter extends BaseAdapter {
    private List<BossMySummaryFragmentBean> mList;
    private Context mContext;

    public BossMySummaryFragmentAdapter(List<BossMySummaryFragmentBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list shows as empty; getView and getItem index the list directly, so they rely on
        // this count.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params without adding it; the list view adds it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_summary_work_lv_adapter, parent, false);
            holder = new ViewHolder();
            holder.mTvContent = convertView.findViewById(R.id.tv_summaryWorkItemContent);
            holder.mTvTime = convertView.findViewById(R.id.tv_summaryWorkItemTime);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BossMySummaryFragmentBean bean = mList.get(position);
        holder.mTvContent.setText(bean.getContent());
        holder.mTvTime.setText(bean.getTime());
        return convertView;
    }

    static class ViewHolder {
        TextView mTvContent;
        TextView mTvTime;
    }
}
