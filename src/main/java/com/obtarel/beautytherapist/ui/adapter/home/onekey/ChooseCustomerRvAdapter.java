/*
 * Feeds a RecyclerView with customer rows showing a photo, name, last therapist, phone number and
 * total service count. setCustomerList copies the customers into the adapter's own list and
 * redraws. setType switches a display mode and also triggers a full rebind. Each bind reads the
 * customer at that position, fills the holder's views with labelled text, and hands the row view
 * and position to the click listener. The list stays null, and the item count zero, until
 * setCustomerList is first called.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey;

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

public class ChooseCustomerRvAdapter extends RecyclerView.Adapter<ChooseCustomerRvAdapter.ChooseCustomerViewHolder> {
    private Context mContext;
    private OnRvItemClickListener mListener;
    private List<GetCustomerListBean.DataBean> mCustomerList;
    // 1 hides the service count and therapist name
    private int mType;

    /**
     * The listener is called on every bind without a null check, so it must be non-null.
     */
    public ChooseCustomerRvAdapter(Context context, OnRvItemClickListener onRvItemClickListener) {
        mContext = context;
        mListener = onRvItemClickListener;
    }

    @Override
    public ChooseCustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_custom_lv_adapter, parent, false);
        return new ChooseCustomerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ChooseCustomerViewHolder holder, final int position) {
        // RecyclerView binds only positions below getItemCount, so the list is non-null here.
        GetCustomerListBean.DataBean dataBean = mCustomerList.get(position);
        String uimage = dataBean.getUimage();
        String uname = dataBean.getUname();
        String mlsname = dataBean.getMlsname();
        String telphone = dataBean.getTelphone();
        // getCountlist supplies the total service count shown in the row.
        int fwcs = dataBean.getCountlist();
        if (mType == 1){
            holder.mTvChooseCustomerItemCount.setVisibility(View.INVISIBLE);
            holder.mTvChooseCustomerItemTherapistName.setVisibility(View.INVISIBLE);
        }
        // 图片
        if (uimage != null){
            Glide.with(mContext).load(uimage).into(holder.mImgChooseCustomerItemHeader);
        } else {
            // Here uimage is null, so this loads the same value as the branch above. The cast
            // picks Glide's load(String) overload.
            Glide.with(mContext).load((String) null).into(holder.mImgChooseCustomerItemHeader);
        }
        // A null field shows its label, if any, with no value.
        if (uname != null) {
            holder.mTvChooseCustomItemName.setText("客户姓名：" + uname);
        } else {
            holder.mTvChooseCustomItemName.setText("客户姓名：");
        }
        if (mlsname != null){
            holder.mTvChooseCustomerItemTherapistName.setText("最近服务美疗师：" + mlsname);
        } else {
            holder.mTvChooseCustomerItemTherapistName.setText("最近服务美疗师：");
        }
        if (telphone != null) {
            holder.mTvChooseCustomerItemPhoneNum.setText(telphone);
        } else {
            // Setting the empty string, rather than skipping, clears a number left by the customer
            // that a reused holder showed before.
            holder.mTvChooseCustomerItemPhoneNum.setText("");
        }
        // The count is always shown, even when it is 0. For example, 5 gives 服务总次数：5次.
        holder.mTvChooseCustomerItemCount.setText("服务总次数：" + fwcs + "次");
        // Passed on each bind with a null second argument, because a holder is reused for
        // different positions and the listener needs the current one.
        mListener.setRvItemOnClickListener(holder.itemView, null, position);
    }

    @Override
    public int getItemCount() {
        return mCustomerList == null ? 0 : mCustomerList.size();
    }

    /**
     * The given customers are copied into the adapter's list, so later size changes to the
     * caller's list do not reach the adapter. A null argument makes addAll throw. The whole list
     * is replaced, then every row is redrawn.
     */
    public void setCustomerList(List<GetCustomerListBean.DataBean> customerList) {
        if (mCustomerList == null){
            mCustomerList = new ArrayList<>();
        }
        mCustomerList.clear();
        mCustomerList.addAll(customerList);
        notifyDataSetChanged();
    }

    public void setType(int type) {
        mType = type;
        // Redraws all rows, so rows that are already bound pick up the new mode.
        notifyDataSetChanged();
    }

    static class ChooseCustomerViewHolder extends RecyclerView.ViewHolder {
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

        public ChooseCustomerViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view, which must contain every listed id.
            ButterKnife.bind(this, itemView);
        }
    }
}
