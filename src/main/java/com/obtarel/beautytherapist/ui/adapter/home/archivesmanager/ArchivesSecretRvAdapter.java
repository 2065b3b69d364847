/*
 * Feeds a RecyclerView with secret-topic entries, each row showing one content string inside a
 * SwipeLayout with a delete icon. setDataBeanList supplies or replaces the entries; until then
 * getItemCount is zero, so onBindViewHolder never reads a null list. Each bind sets the text and
 * gives the delete icon a click listener that shows a short toast. It then calls computeScroll on
 * the SwipeLayout and hands the row, the delete icon and the position to the OnRvItemClickListener
 * from the constructor.
 */
package com.obtarel.beautytherapist.ui.adapter.home.archivesmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.ArchivesSecretHuatiAndLifeResponseBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.widget.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 档案管理界面-私密话题-SL-Rv-Adapter
 */

public class ArchivesSecretRvAdapter extends RecyclerView.Adapter<ArchivesSecretRvAdapter.ViewHolder> {
    private Context mContext;
    private List<ArchivesSecretHuatiAndLifeResponseBean.DataBean> mDataBeanList;//数据源
    private OnRvItemClickListener mListener;

    public ArchivesSecretRvAdapter(Context mContext, OnRvItemClickListener listener) {
        this.mContext = mContext;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_archives_secret_lv_adapter, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //获取item数据
        ArchivesSecretHuatiAndLifeResponseBean.DataBean dataBean = mDataBeanList.get(position);

        //给控件赋值
        String contents = dataBean.getContents();
        // Null or empty contents clear the text view.
        if (!TextUtils.isEmpty(contents)) {
            holder.mTvSecretTopicContent.setText(contents);
        } else {
            holder.mTvSecretTopicContent.setText("");
        }

        //设置点击事件
        holder.mImgSecretTopicItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "删除", Toast.LENGTH_SHORT).show();
            }
        });
        holder.mSlMyBank.computeScroll();
        mListener.setRvItemOnClickListener(holder.itemView, new View[]{holder.mImgSecretTopicItemDelete}, position);
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView consults this only when stable ids are turned on, and nothing here calls
        // setHasStableIds.
        return position;
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    /**
     * 设置数据源
     *
     * @param dataBeanList s
     */
    public void setDataBeanList(List<ArchivesSecretHuatiAndLifeResponseBean.DataBean> dataBeanList) {
        // Lazy creation, then clear plus addAll, keeps one list instance for the adapter's life.
        // The argument must not be null.
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }


    /**
     * 档案管理界面-私密话题-Rv-ViewHolder
     */

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_secretTopicItemDelete)
        ImageView mImgSecretTopicItemDelete;
        @BindView(R.id.tv_secretTopicContent)
        TextView mTvSecretTopicContent;
        @BindView(R.id.sl_myBank)
        SwipeLayout mSlMyBank;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
