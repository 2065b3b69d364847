/*
 * Lists customers found by a search. Each row shows an avatar, a name, the therapist who most
 * recently served them, a phone number and a total service count. setDataBean copies the given
 * rows into the adapter's own list and redraws. onCreateViewHolder picks one of two row layouts
 * from the user type in shared preferences and binds either into the same holder. Each bound row's
 * view and position go to the click listener given at construction.
 */
package com.obtarel.beautytherapist.ui.adapter;

import android.content.Context;
import android.net.Uri;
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
import com.obtarel.beautytherapist.beans.mls.home.SearchCustomerByNameOrPhoneBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchRvAdapter extends RecyclerView.Adapter<SearchRvAdapter.SearchViewHolder> {
    private Context mContext;
    private OnRvItemClickListener mListener;
    private List<SearchCustomerByNameOrPhoneBean.DataBean> mCustomerList;

    public SearchRvAdapter(Context context, OnRvItemClickListener onRvItemClickListener) {
        mContext = context;
        mListener = onRvItemClickListener;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchViewHolder searchViewHolder;
        // User type 5 gets item_choose_custom_lv_new_adapter and any other type gets the other
        // layout. The type is read on each holder creation and viewType is ignored, so a type
        // change affects only holders created afterwards.
        if (SharedPreferencesUtil.getInstance().getInt("USER_TYPE") == 5){
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_custom_lv_new_adapter, parent, false);
            searchViewHolder = new SearchViewHolder(itemView);
        }else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_custom_lv_adapter, parent, false);
            searchViewHolder = new SearchViewHolder(itemView);
        }
        return searchViewHolder;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        // Indexes the adapter's own copy; getItemCount is 0 until setDataBean has run, so no bind
        // reaches here before the list exists.
        SearchCustomerByNameOrPhoneBean.DataBean dataBean = mCustomerList.get(position);
        String uimage = dataBean.getUimage();
        String uname = dataBean.getUname();
        String mlsname = dataBean.getMlsname();
        String telphone = dataBean.getTelphone();
        int fwcs = dataBean.getFwcs();
        // A null text or image field leaves its view empty; the therapist line keeps its label.
        if (uimage != null) {
            Glide.with(mContext).load(Uri.parse(uimage)).into(holder.mImgChooseCustomerItemHeader);
        } else {
            // Loading a null source instead of skipping the call replaces the avatar a recycled
            // holder showed for an earlier customer.
            Glide.with(mContext).load((Uri) null).into(holder.mImgChooseCustomerItemHeader);
        }
        if (uname != null) {
            holder.mTvChooseCustomItemName.setText(uname);
        } else {
            // Setting null explicitly clears the text a recycled holder kept from its previous
            // row.
            holder.mTvChooseCustomItemName.setText(null);
        }
        if (mlsname != null) {
            // The name is appended after a fixed label prefix, and the null branch shows the
            // prefix alone.
            holder.mTvChooseCustomerItemTherapistName.setText("\u6700\u8fd1\u670d\u52a1\u7f8e\u7597\u5e08\uff1a" + mlsname);
        } else {
            holder.mTvChooseCustomerItemTherapistName.setText("\u6700\u8fd1\u670d\u52a1\u7f8e\u7597\u5e08\uff1a");
        }
        if (telphone != null) {
            holder.mTvChooseCustomerItemPhoneNum.setText(telphone);
        } else {
            holder.mTvChooseCustomerItemPhoneNum.setText(null);
        }
        // The count sits between a fixed prefix and suffix; for example fwcs 3 shows the prefix,
        // then 3, then the suffix.
        holder.mTvChooseCustomerItemCount.setText("\u670d\u52a1\u603b\u6b21\u6570\uff1a" + fwcs + "\u6b21");
        // Called on every bind, so a recycled row reports its current position.
        mListener.setRvItemOnClickListener(holder.itemView, null, position);
    }

    @Override
    public int getItemCount() {
        return mCustomerList == null ? 0 : mCustomerList.size();
    }

    public void setDataBean(List<SearchCustomerByNameOrPhoneBean.DataBean> customerList){
        // Created on first use, so the adapter always keeps a list separate from the caller's.
        if (mCustomerList == null){
            mCustomerList = new ArrayList<SearchCustomerByNameOrPhoneBean.DataBean>();
        }
        mCustomerList.clear();
        // Rows are copied, so later changes to the caller's list are not seen until the next call;
        // a null argument makes addAll throw NullPointerException.
        mCustomerList.addAll(customerList);
        // Redraws every row, because the whole content is replaced.
        notifyDataSetChanged();
    }

    /**
     * The five fields are filled by ButterKnife.bind in the constructor, from whichever row layout
     * onCreateViewHolder inflated.
     */
    static class SearchViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_chooseCustomerItemHeader)
        ImageView mImgChooseCustomerItemHeader;
        @BindView(R.id.tv_chooseCustomItemName)
        TextView mTvChooseCustomItemName;
        @BindView(R.id.tv_chooseCustomerItemTherapistName)
        TextView mTvChooseCustomerItemTherapistName;
        @BindView(R.id.tv_chooseCustomerItemPhoneNum)
        TextView mTvChooseCustomerItemPhoneNum;
        @BindView(R.id.tv_chooseCustomerItemCount)
        TextView mTvChooseCustomerItemCount;

        public SearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
