/*
 * Drives a RecyclerView of stores, one item per store bean, each showing a circular store image
 * and the store name. setDataBeanList copies the beans into the adapter's own list and redraws
 * every item. onCreateViewHolder inflates an item and binds its views. onBindViewHolder fills
 * those views and hands the whole item view, with its position, to the listener given at
 * construction.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.my.switchmd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.boss.my.switchmd.GetBossStoreListResBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SwitchMdRvAdapter extends RecyclerView.Adapter<SwitchMdRvAdapter.ViewHolder> {
    private Context mContext;
    private List<GetBossStoreListResBean.DataBean> mDataBeanList;
    private OnRvItemClickListener mListener;

    public SwitchMdRvAdapter(Context mContext, OnRvItemClickListener mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the item its layout params from the
        // RecyclerView while leaving the adding of the view to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_switch_md_rv_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the list without a null check; getItemCount reports zero until setDataBeanList has
        // run, which keeps this line from running before then.
        GetBossStoreListResBean.DataBean dataBean = mDataBeanList.get(position);
        String simage = dataBean.getSimage();
        String storename = dataBean.getStorename();

        if (!TextUtils.isEmpty(simage)) {
            Glide.with(mContext).load(simage).into(holder.mImgSwitchMdImage);
        } else {
            // A null model clears the image, so a reused holder does not show the previous store's
            // picture.
            Glide.with(mContext).load((String) null).into(holder.mImgSwitchMdImage);
        }

        if (!TextUtils.isEmpty(storename)) {
            holder.mTvSwitchMdName.setText(storename);
        } else {
            holder.mTvSwitchMdName.setText("");
        }

        // The null second argument passes no child view, only the item view; it is sent again on
        // each bind so that a reused holder reports its current position.
        mListener.setRvItemOnClickListener(holder.itemView, null, position);
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    /**
     * The argument must not be null; its elements are copied, and notifyDataSetChanged rebinds
     * every visible item rather than updating single items.
     */
    public void setDataBeanList(List<GetBossStoreListResBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_switchMdImage)
        CircleImageView mImgSwitchMdImage;
        @BindView(R.id.tv_switchMdName)
        TextView mTvSwitchMdName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
