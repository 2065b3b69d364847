/*
 * Shows GetYmmxListBean.DataBean items in a RecyclerView, one row per item with a picture and a
 * title. setDataBeenList copies the items into the adapter's own list and redraws everything.
 * onBindViewHolder fills each row and passes the row view and its position to the listener given
 * at construction, which attaches click handling. Until the first setDataBeenList the item count
 * is zero.
 */
package com.obtarel.beautytherapist.ui.adapter.meketang;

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
import com.obtarel.beautytherapist.beans.mls.meiketang.GetYmmxListBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MeiKeTangVpFragmentRvAdapter extends RecyclerView.Adapter<MeiKeTangVpFragmentRvAdapter.MeiKeTangVpFragmentRvViewHolder> {
    private Context mContext;
    private List<GetYmmxListBean.DataBean> mDataBeen;
    private OnRvItemClickListener mListener;

    public MeiKeTangVpFragmentRvAdapter(Context context, OnRvItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public MeiKeTangVpFragmentRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent but not attached, so it gets the RecyclerView's
        // layout params and the RecyclerView adds it itself.
        View meiKeTangVpFragmentRvItemVew = LayoutInflater.from(mContext).inflate(R.layout.item_meiketang_vp_fragment_r_a, parent, false);
        return new MeiKeTangVpFragmentRvViewHolder(meiKeTangVpFragmentRvItemVew);
    }

    @Override
    public void onBindViewHolder(MeiKeTangVpFragmentRvViewHolder holder, int position) {
        // mDataBeen is non-null here, because getItemCount reports 0 until setDataBeenList has
        // created the list.
        GetYmmxListBean.DataBean dataBean = mDataBeen.get(position);
        String mimages = dataBean.getMimages();
        String mtitle = dataBean.getMtitle();

        // An exact empty string clears the picture or title instead. A null value is not equal to
        // "" and is still passed to Glide or setText.
        if (!"".equals(mimages))
            Glide.with(mContext).load(mimages).into(holder.mImgMeiKeTangVpFragmentItemPic);
        else
            Glide.with(mContext).load((String) null).into(holder.mImgMeiKeTangVpFragmentItemPic);
        if (!"".equals(mtitle))
            holder.mTvMeiKeTangVpFragmentItemTitle.setText(mtitle);
        else
            holder.mTvMeiKeTangVpFragmentItemTitle.setText("");

        // This runs on every bind, so the listener always gets the row's current position; null is
        // passed as the middle argument.
        mListener.setRvItemOnClickListener(holder.itemView, null, position);
    }

    @Override
    public int getItemCount() {
        return mDataBeen == null ? 0 : mDataBeen.size();
    }

    /**
     * ButterKnife.bind fills the two annotated fields from the row view, so the layout must
     * contain both ids.
     */
    static class MeiKeTangVpFragmentRvViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_meiKeTangVpFragmentItemPic)
        ImageView mImgMeiKeTangVpFragmentItemPic;
        @BindView(R.id.tv_meiKeTangVpFragmentItemTitle)
        TextView mTvMeiKeTangVpFragmentItemTitle;

        public MeiKeTangVpFragmentRvViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The items are copied, so later changes to the caller's list are not shown until the next
     * call; dataBeen must not be null because addAll reads it.
     */
    public void setDataBeenList(List<GetYmmxListBean.DataBean> dataBeen){
        if (mDataBeen == null)
            mDataBeen = new ArrayList<>();
        mDataBeen.clear();
        mDataBeen.addAll(dataBeen);
        // The whole list is redrawn because no finer change is known.
        notifyDataSetChanged();
    }
}
