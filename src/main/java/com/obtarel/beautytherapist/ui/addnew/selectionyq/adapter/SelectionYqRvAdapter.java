/*
 * Shows each entry as a row with a checkbox, a name, a short text and an image loaded by Glide.
 * setDateBeanList copies the caller's list and redraws all rows. onBindViewHolder fills a row from
 * its bean and hands the row view and position back to the listener, which owns the click handling
 * and the check flags.
 */
package com.obtarel.beautytherapist.ui.addnew.selectionyq.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.addnew.selectionyq.bean.GetYiqiResBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SelectionYqRvAdapter extends RecyclerView.Adapter<SelectionYqRvAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until the first setDateBeanList call; getItemCount reports 0 until then, so no row is
     * bound before data arrives.
     */
    private List<GetYiqiResBean.DataBean> mDateBeanList;
    /**
     * Receives every bound row view with its position; set only by the two-argument constructor.
     */
    private OnRvItemClickListener mListener;

    public SelectionYqRvAdapter(Context context) {
        mContext = context;
    }

    public SelectionYqRvAdapter(Context context, OnRvItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list
     * appear only after another call; the bean objects themselves are shared.
     */
    public void setDateBeanList(List<GetYiqiResBean.DataBean> dataBeanList) {
        if (mDateBeanList == null) {
            mDateBeanList = new ArrayList<>();
        }
        mDateBeanList.clear();
        mDateBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    @Override
    public SelectionYqRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selection_yq_rv_adapter, parent, false);
        return new SelectionYqRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetYiqiResBean.DataBean dataBean = mDateBeanList.get(position);
        String yqname = dataBean.getYqname();
        String jianjie = dataBean.getJianjie();
        String imgs = dataBean.getImgs();
        boolean isCheck = dataBean.getIsCheck();

        // Set on every bind because a recycled holder still shows the check state of the row it
        // displayed before.
        holder.mCbSelectionYQCheck.setChecked(isCheck);

        // Null or empty text is written as an empty string so a recycled row does not keep the
        // previous row's text.
        if (!TextUtils.isEmpty(yqname)) {
            holder.mTvSelectionYQName.setText(yqname);
        } else {
            holder.mTvSelectionYQName.setText("");
        }

        if (!TextUtils.isEmpty(jianjie)) {
            holder.mTvSelectionYQJianJie.setText(jianjie);
        } else {
            holder.mTvSelectionYQJianJie.setText("");
        }
        Glide.with(mContext).load(imgs).into(holder.mImgSelectionYQHeader);

        // Passes null for the child views; the listener attaches its click handler to the whole
        // row.
        mListener.setRvItemOnClickListener(holder.itemView, null, position);
    }

    @Override
    public int getItemCount() {
        return mDateBeanList == null ? 0 : mDateBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_SelectionYQHeader)
        CircleImageView mImgSelectionYQHeader;
        @BindView(R.id.tv_SelectionYQName)
        TextView mTvSelectionYQName;
        @BindView(R.id.tv_SelectionYQJianJie)
        TextView mTvSelectionYQJianJie;
        @BindView(R.id.cb_SelectionYQCheck)
        CheckBox mCbSelectionYQCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
