/*
 * Feeds a RecyclerView with customer rows, each showing an avatar, name, therapist, phone and a
 * running service count. The host calls setCustomerList to supply or replace the data. Until then
 * getItemCount reports zero, so onBindViewHolder never reads the still-null list. Each bind fills
 * the row from one DataBean, loads the avatar through Glide, and passes the row and its phone and
 * message icons to the OnRvItemClickListener given at construction. A mode flag from the
 * constructor decides whether the service count and therapist lines are shown.
 */
package com.obtarel.beautytherapist.ui.adapter.home.archivesmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.GetCustomerListBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 档案管理界面-Rv-Adapter
 */

public class ArchivesManagerRvAdapter extends RecyclerView.Adapter<ArchivesManagerRvAdapter.ArchivesManagerViewHolder> {
    private Context mContext;
    private List<GetCustomerListBean.DataBean> mCustomerList;
    private OnRvItemClickListener mListener;
    /**
     * Compared only against 1, in onBindViewHolder; other values change nothing there.
     */
    private int mPosition;//为1时隐藏服务次数和美疗师

    public ArchivesManagerRvAdapter(Context context, OnRvItemClickListener listener, int position) {
        this.mContext = context;
        this.mListener = listener;
        this.mPosition = position;
    }

    @Override
    public ArchivesManagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_archives_manager_lv_adapter, parent, false);
        return new ArchivesManagerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ArchivesManagerViewHolder holder, int position) {
        // INVISIBLE rather than GONE keeps the space the two lines take, so the rest of the row
        // lays out as it does in the other mode.
        if (mPosition == 1) {
            holder.mTvArchivesItemServiceCount.setVisibility(View.INVISIBLE);
            holder.mTvArchivesItemTherapistName.setVisibility(View.INVISIBLE);
        }

        //获取item数据
        GetCustomerListBean.DataBean dataBean = mCustomerList.get(position);
        String uimage = dataBean.getUimage();
        String uname = dataBean.getUname();
        String mlsname = dataBean.getMlsname();
        String telphone = dataBean.getTelphone();
        int fwcs = dataBean.getCountlist();

        //给控件赋值
        if (uimage != null) {
            // A null field clears its view (the therapist line keeps its label), so nothing from an
            // earlier bind stays visible.
            Glide.with(mContext).load(uimage).into(holder.mImgArchivesItemHeader);
        } else {
            Glide.with(mContext).load((String) null).into(holder.mImgArchivesItemHeader);
        }
        if (uname != null) {
            holder.mTvArchivesItemName.setText(uname);
        } else {
            holder.mTvArchivesItemName.setText("");
        }
        if (mlsname != null) {
            holder.mTvArchivesItemTherapistName.setText("美疗师：" + mlsname);
        } else {
            holder.mTvArchivesItemTherapistName.setText("美疗师：");
        }
        if (telphone != null) {
            holder.mTvArchivesItemPhoneNum.setText(telphone);
        } else {
            holder.mTvArchivesItemPhoneNum.setText("");
        }
        // The int count is appended after the label, so a count of 3 yields the label followed by
        // "3". An int has no null case, so unlike the fields above it needs no branch.
        holder.mTvArchivesItemServiceCount.setText("累计服务次数：" + fwcs);
        // Called on every bind with the current position, so a recycled row hands the listener its
        // new position. What gets attached to the row and to the phone and message icons is up to
        // the listener.
        mListener.setRvItemOnClickListener(holder.itemView, new View[]{holder.mImgArchivesItemPhone, holder.mImgArchivesItemMessage}, position);
    }

    @Override
    public int getItemCount() {
        // The list is null until the first setCustomerList call, and returning 0 then keeps
        // onBindViewHolder from touching it.
        if (mCustomerList == null) {
            return 0;
        }
        return mCustomerList.size();
    }

    /**
     * 设置客户列表
     *
     * @param customerList s
     */
    public void setCustomerList(List<GetCustomerListBean.DataBean> customerList) {
        // The list is created once and then reused. clear plus addAll copies the caller's elements
        // in, so later changes to the caller's list do not show until this is called again.
        // customerList must not be null, since it goes straight to addAll.
        if (mCustomerList == null) {
            mCustomerList = new ArrayList<>();
        }
        mCustomerList.clear();
        mCustomerList.addAll(customerList);
        // The whole list may have changed, so every visible row is rebound.
        notifyDataSetChanged();
    }


    /**
     * 档案管理界面-VP-FM-Rv-VH
     */

    static class ArchivesManagerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_visitItemUimage)
        ImageView mImgArchivesItemHeader;
        @BindView(R.id.tv_visitItemUname)
        TextView mTvArchivesItemName;
        @BindView(R.id.tv_visitItemMlsName)
        TextView mTvArchivesItemTherapistName;
        @BindView(R.id.tv_visitItemPhoneNum)
        TextView mTvArchivesItemPhoneNum;
        @BindView(R.id.tv_archivesItemServiceCount)
        TextView mTvArchivesItemServiceCount;
        @BindView(R.id.img_archivesItemPhone)
        ImageView mImgArchivesItemPhone;
        @BindView(R.id.img_archivesItemMessage)
        ImageView mImgArchivesItemMessage;

        ArchivesManagerViewHolder(View view) {
            super(view);
            // Fills the seven @BindView fields from the row view; onBindViewHolder reads them, so
            // this must run first.
            ButterKnife.bind(this, view);
        }
    }
}
