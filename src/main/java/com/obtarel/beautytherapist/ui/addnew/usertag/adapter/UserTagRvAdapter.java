/*
 * Shows tag detail beans as text chips in a RecyclerView, styling each chip by its selected flag
 * and reporting taps to an OnRvClickListener. The caller supplies data through setDateBeanList.
 * The type given to the constructor is passed back with every click, so one listener can tell
 * several adapters apart.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.ui.addnew.usertag.bean.GetUserTagDetailResBean;
import com.obtarel.beautytherapist.ui.addnew.usertag.dialog.OnRvClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserTagRvAdapter extends RecyclerView.Adapter<UserTagRvAdapter.ViewHolder> {
    /**
     * Created on the first setDateBeanList call and null until then; getItemCount reports that as
     * zero items.
     */
    private List<GetUserTagDetailResBean.DataBean> mDateBeanList;
    private Context mContext;
    private OnRvClickListener mListener;
    /**
     * Passed back unchanged as the third argument of every click callback.
     */
    private int mType;

    public UserTagRvAdapter(Context context, int type, OnRvClickListener listener) {
        mContext = context;
        mType = type;
        mListener = listener;
    }

    public void setDateBeanList(List<GetUserTagDetailResBean.DataBean> dateBeanList) {
        if (mDateBeanList == null) {
            mDateBeanList = new ArrayList<>();
        }
        // The beans are copied into the adapter's own list, so later changes to the caller's list
        // are not seen until the next call; a null argument throws from addAll.
        mDateBeanList.clear();
        mDateBeanList.addAll(dateBeanList);
        notifyDataSetChanged();
    }

    @Override
    public UserTagRvAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.user_tag_child, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(UserTagRvAdapter.ViewHolder viewHolder, final int position) {
        GetUserTagDetailResBean.DataBean dataBean = mDateBeanList.get(position);
        int selected = dataBean.getSelected();
        String sname = dataBean.getSname();
        viewHolder.userTag.setText(sname);
        // A selected value of 1 gives a filled background with white text, and 0 gives an outlined
        // background with theme-colour text.
        if (selected == 1) {
            viewHolder.userTag.setBackgroundResource(R.drawable.user_tag_child_bg_shape);
            viewHolder.userTag.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (selected == 0) {
            viewHolder.userTag.setBackgroundResource(R.drawable.user_tag_child_stroke_bg_shape);
            viewHolder.userTag.setTextColor(mContext.getResources().getColor(R.color.colorMainTheme));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets null for the view, then the bound position and mType; for
                // example, tapping the third chip in an adapter built with type 1 calls
                // onClick(null, 2, 1).
                mListener.onClick(null, position, mType);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero before any data has been set.
        return mDateBeanList == null ? 0 : mDateBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView userTag;

        public ViewHolder(View itemView) {
            super(itemView);
            // tv_childUserTag is looked up once per holder, so binding only sets the text and
            // style.
            userTag = itemView.findViewById(R.id.tv_childUserTag);
        }
    }

}
