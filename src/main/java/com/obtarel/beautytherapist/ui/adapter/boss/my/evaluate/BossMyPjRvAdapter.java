/*
 * Shows a RecyclerView of evaluation entries, each with a time, a text and two integer scores
 * drawn as star ratings. Nothing appears until setDataBeanList has run: before that the list is
 * null, getItemCount returns 0, and onBindViewHolder is never reached. Each call to
 * setDataBeanList replaces the entries and redraws all rows.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.my.evaluate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.boss.my.GetMyEvaluateBossResBean;

import java.util.ArrayList;
import java.util.List;

public class BossMyPjRvAdapter extends RecyclerView.Adapter<BossMyPjRvAdapter.BossPjViewHolder> {

    private Context mContext;
    private List<GetMyEvaluateBossResBean.DataBean.PllistBean> mDataBeanList;

    public BossMyPjRvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public BossPjViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets the RecyclerView's layout
        // params while the RecyclerView adds it itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_boss_my_pj_rv_adapter, parent, false);
        return new BossPjViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BossPjViewHolder holder, int position) {
        GetMyEvaluateBossResBean.DataBean.PllistBean pllistBean = mDataBeanList.get(position);
        int fuwutaidu = pllistBean.getFuwutaidu();
        int zhuanyejineng = pllistBean.getZhuanyejineng();
        String pltime = pllistBean.getPltime();
        String pjcontent = pllistBean.getPjcontent();
        // A null or empty time and a null or empty content both fall back to "无".
        if (!TextUtils.isEmpty(pltime)) {
            holder.mTvItemMyPjTime.setText(pltime);
        } else {
            holder.mTvItemMyPjTime.setText("无");
        }
        if (!TextUtils.isEmpty(pjcontent)) {
            holder.mTvMyPjConstant.setText(pjcontent);
        } else {
            holder.mTvMyPjConstant.setText("无");
        }
        // The integer scores are passed straight to setRating, which counts in stars; for example
        // fuwutaidu 4 fills four stars.
        holder.mRbMyPjFwtd.setRating(fuwutaidu);
        holder.mRbMyPjZyjn.setRating(zhuanyejineng);
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    static class BossPjViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemMyPjTime)
        TextView mTvItemMyPjTime;
        @BindView(R.id.rb_myPjFwtd)
        RatingBar mRbMyPjFwtd;
        @BindView(R.id.rb_myPjZyjn)
        RatingBar mRbMyPjZyjn;
        @BindView(R.id.tv_myPjConstant)
        TextView mTvMyPjConstant;

        BossPjViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Clears, copies all given entries and calls notifyDataSetChanged, which rebinds every visible
     * row; a null argument makes addAll throw.
     */
    public void setDataBeanList(List<GetMyEvaluateBossResBean.DataBean.PllistBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }
}
