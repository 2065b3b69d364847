/*
 * Fills a ListView with secret-topic entries, one content string per row, using the same row
 * layout and data bean as ArchivesSecretRvAdapter. setDataBeanList supplies or replaces the
 * entries and notifies the list; before it runs, getCount is zero. getView reuses a recycled row's
 * ViewHolder through the view tag and writes only the content text. The holder's delete icon is
 * bound but gets no listener here.
 */
package com.obtarel.beautytherapist.ui.adapter.home.archivesmanager;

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

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.ArchivesSecretHuatiAndLifeResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 档案管理界面-私密话题-LV-Adapter
 */

public class ArchivesSecretTopicLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<ArchivesSecretHuatiAndLifeResponseBean.DataBean> mDataBeanList;


    public ArchivesSecretTopicLvAdapter(Context mContext) {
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
        // Positions double as ids, so an entry's id shifts when entries before it change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_archives_secret_lv_adapter, parent, false);
            holder = new ViewHolder(view);
            // The tag carries the holder, so recycled rows skip the view lookup.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //获取item数据
        ArchivesSecretHuatiAndLifeResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String contents = dataBean.getContents();

        //给控件赋值
        if (!TextUtils.isEmpty(contents)) {
            holder.mTvSecretTopicContent.setText(contents);
        } else {
            holder.mTvSecretTopicContent.setText("");
        }
        return view;
    }

    /**
     * 设置数据源
     *
     * @param dataBeanList s
     */
    public void setDataBeanList(List<ArchivesSecretHuatiAndLifeResponseBean.DataBean> dataBeanList) {
        // dataBeanList must not be null. Its elements are copied into the one list this adapter
        // keeps, so later changes to the caller's list are not seen.
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }


    /**
     * 档案管理界面-私密话题-ViewHolder
     */

    static class ViewHolder {
        @BindView(R.id.tv_secretTopicContent)
        TextView mTvSecretTopicContent;
        @BindView(R.id.img_secretTopicItemDelete)
        ImageView mImgSecretTopicItemDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
