/*
 * Renders group-buy offers as rows with an image, a title and a price. setDataBeanList copies the
 * records into the adapter, and onBindViewHolder reads them by position. Each bind also hands the
 * row view and its position to the listener supplied to the constructor.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.listener.OnItemClickListener;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.bean.PinTuanListResBean;

import java.util.ArrayList;
import java.util.List;

public class PinTuanRvAdapter extends RecyclerView.Adapter<PinTuanRvAdapter.ViewHolder> {

    /**
     * Null until the first setDataBeanList call; getItemCount reports 0 until then.
     */
    private List<PinTuanListResBean.DataBean> mDataBeanList;
    private Context mContext;
    private OnItemClickListener<Integer> mListener;

    public PinTuanRvAdapter(Context context, OnItemClickListener<Integer> mListener) {
        this.mContext = context;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pintuan_rv_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PinTuanListResBean.DataBean dataBean = mDataBeanList.get(position);
        String mimgs = dataBean.getMimgs();
        double price = dataBean.getPrice();
        String subtitle = dataBean.getSubtitle();
        String gname = dataBean.getGname();

        // An empty image URL cancels any earlier load and clears the ImageView.
        if (!TextUtils.isEmpty(mimgs)) {
            Glide.with(mContext)
                    .load(mimgs)
                    .centerCrop()
                    .into(holder.mImgItemPinTuan);
        } else {
            Glide.with(mContext).load((String) null).into(holder.mImgItemPinTuan);
        }
        // The double is turned into text by concatenation, so a price of 99 shows as "99.0", not
        // "99".
        holder.mTvItemPinTuanPrice.setText(price + "");
        if (!TextUtils.isEmpty(gname)) {
            holder.mTvItemPinTuanIntro.setText(gname);
        } else {
            // The text is reset explicitly so that a recycled row does not keep the previous
            // record's title.
            holder.mTvItemPinTuanIntro.setText("");
        }
        // Runs on every bind, not on a tap, so the listener gets each row view and position as
        // rows appear and can attach its own handling.
        mListener.onClick(holder.itemView, position);
    }

    /**
     * Replaces the contents of the reused list with a copy of the given records and redraws every
     * row; a null argument makes addAll throw.
     */
    public void setDataBeanList(List<PinTuanListResBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImgItemPinTuan;
        private TextView mTvItemPinTuanIntro;
        private TextView mTvItemPinTuanPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // The lookups search only within this row view, once per holder, so a bind does no
            // further view lookups.
            mImgItemPinTuan = itemView.findViewById(R.id.img_itemPinTuan);
            mTvItemPinTuanIntro = itemView.findViewById(R.id.tv_itemPinTuanIntro);
            mTvItemPinTuanPrice = itemView.findViewById(R.id.tv_itemPinTuanPrice);
        }
    }
}
