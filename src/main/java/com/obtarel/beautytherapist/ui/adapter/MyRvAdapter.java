/*
 * Shows rows that each pair an icon with a label, taken from two parallel arrays given to
 * setDrawableIdsAndStrings. Row n uses mDrawableIds[n] and mStrings[n]. The row count comes from
 * the icon array alone, so the label array must be at least as long. Until the arrays are set the
 * count is 0, so nothing is bound. Each bound row's view and position go to the shared click
 * listener, which attaches the click handling.
 */
package com.obtarel.beautytherapist.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

public class MyRvAdapter extends RecyclerView.Adapter<MyRvAdapter.MyRvViewHolder> {
    private Context mContext;
    private int[] mDrawableIds;
    private String[] mStrings;
    OnRvItemClickListener mOnRvItemClickListener;

    public MyRvAdapter(Context context, OnRvItemClickListener onRvItemClickListener) {
        mContext = context;
        mOnRvItemClickListener = onRvItemClickListener;

    }

    @Override
    public MyRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_my_rv_adapter, parent, false);
        return new MyRvViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyRvViewHolder holder, int position) {
        // Indexes both arrays by position; a label array shorter than the icon array throws
        // ArrayIndexOutOfBoundsException here.
        holder.mImgMyItemIcon.setImageResource(mDrawableIds[position]);
        holder.mTvRvItemName.setText(mStrings[position]);
        // Runs on every bind, so a recycled row view is given its current position rather than the
        // one it had before.
        mOnRvItemClickListener.setRvItemOnClickListener(holder.itemView, null, position);
    }

    @Override
    public int getItemCount() {
        // Null until the setter first runs, giving an empty list.
        return mDrawableIds == null ? 0 : mDrawableIds.length;
    }

    public void setDrawableIdsAndStrings(int[] drawableIds, String[] strings){
        mStrings = strings;
        mDrawableIds = drawableIds;
        // Redraws every row, since both arrays may change together.
        notifyDataSetChanged();
    }

    static class MyRvViewHolder extends RecyclerView.ViewHolder{
        ImageView mImgMyItemIcon;
        TextView mTvRvItemName;

        public MyRvViewHolder(View itemView) {
            super(itemView);
            mImgMyItemIcon = itemView.findViewById(R.id.img_myRvItemIcon);
            mTvRvItemName = itemView.findViewById(R.id.tv_myRvItemName);
        }
    }
}
