/*
 * Lists appointment time slots. setDataBeanList copies the given slots into the adapter's list and
 * refreshes it. onBindViewHolder shows each slot's time, colours it by its isyuyue flag, and
 * attaches a click handler that forwards the row, its time view and its position to the listener
 * given at construction. getDataBeanList hands back that same internal list.
 */
package com.obtarel.beautytherapist.ui.adapter.my.cancelyuyue;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.my.cancelyuyue.GetYYTimeResBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CancelYuYueRvAdpater extends RecyclerView.Adapter<CancelYuYueRvAdpater.ViewHolder>{

    /**
     * Null until the first setDataBeanList call; getItemCount reports zero rows in the meantime.
     */
    private List<GetYYTimeResBean.DataBean.DtimeListBean> mDataBeanList;
    private Context mContext;
    private OnRvItemClickListener mListener;

    public CancelYuYueRvAdpater(final Context context , OnRvItemClickListener listener) {

        this.mContext = context;
        this.mListener = listener;

    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(this.mContext)
                .inflate(R.layout.item_cancel_yuyue_time_rv_adapter, parent, false);

        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final GetYYTimeResBean.DataBean.DtimeListBean dtimeListBean = this.mDataBeanList.get(position);
        final String time = dtimeListBean.getTime();
        final int isyuyue = dtimeListBean.getIsyuyue();

        // TextUtils.isEmpty covers both null and "", so either one leaves the row blank.
        if (!TextUtils.isEmpty(time)) {
            holder.mTvItemCancelYuYueTime.setText(time);
        } else {
            holder.mTvItemCancelYuYueTime.setText("");
        }

        // 根据预约状态设置文字颜色
        if (isyuyue == 1) {
            holder.mTvItemCancelYuYueTime.setTextColor(Color.RED);
        }else {
            holder.mTvItemCancelYuYueTime.setTextColor(Color.parseColor("#FF59DCE0"));
        }

        // A new listener replaces the one from the holder's previous position on every bind, and
        // it captures the position passed to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mListener.setRvItemOnClickListener(holder.itemView, new View[]{holder.mTvItemCancelYuYueTime}, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.mDataBeanList == null ? 0 : this.mDataBeanList.size();
    }

    /**
     * Clears before adding, so the list always mirrors the latest argument; a null argument throws
     * a NullPointerException from addAll.
     */
    public void setDataBeanList(final List<GetYYTimeResBean.DataBean.DtimeListBean> dataBeanList){

        if (this.mDataBeanList == null) {
            this.mDataBeanList = new ArrayList<>();
        }

        this.mDataBeanList.clear();
        this.mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, or null before any set call; edits made through it skip
     * notifyDataSetChanged.
     */
    public List<GetYYTimeResBean.DataBean.DtimeListBean> getDataBeanList(){
        return this.mDataBeanList;
    }

     static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_itemCancelYuYueTime)
        TextView mTvItemCancelYuYueTime;

        ViewHolder(final View itemView){
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
