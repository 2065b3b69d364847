/*
 * Shows GetMlsActionPlanModelResponseBean.DataBean entries in a RecyclerView, one row per entry: a
 * user name, a time, cost and cash totals, four name lists and a status image. setDataBeanList
 * loads or replaces the entries, and setLookType chooses which money sections every row shows;
 * both redraw all rows. onBindViewHolder first makes every optional view visible, then hides
 * sections by look type, by status and by empty name lists, so a recycled row never keeps an
 * earlier entry's hidden state. The delete icon is passed with the row position to the listener
 * given at construction.
 */
package com.obtarel.beautytherapist.ui.adapter.home.targetplan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.GetMlsActionPlanModelResponseBean;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class LookActionPlanRvAdapter extends RecyclerView.Adapter<LookActionPlanRvAdapter.ViewHolder> {
    private Context mContext;
    private OnLvItemViewClickListener mListener;
    /**
     * The list is created lazily by setDataBeanList. While it is null, getItemCount returns 0, so
     * no row is bound.
     */
    private List<GetMlsActionPlanModelResponseBean.DataBean> mDataBeanList;
    //1.消耗 0.现金 2 全部 默认2
    private int mLookType =2;

    public LookActionPlanRvAdapter(Context context, OnLvItemViewClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes the parent's layout params while RecyclerView
        // does the attaching.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_look_action_plan_lv_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMlsActionPlanModelResponseBean.DataBean planlookBean = mDataBeanList.get(position);
        String date = planlookBean.getPtime();
        double consumptionprice = planlookBean.getCopprice();
        double cashprice = planlookBean.getCashprice();
        String xhtcname = planlookBean.getCopgnames();
        String tcnamelist = planlookBean.getCashgnames();
        String kxnamelist = planlookBean.getCashcnames();
        String cpnamelist = planlookBean.getCashpnames();
        String uname = planlookBean.getUsername();
        int status = planlookBean.getStatus();//1 完成，0 逾期，-1 隐藏标签
        // This reset must come before any hiding. Without it, a row recycled from an entry whose
        // section was GONE would stay hidden even when the new entry has content.
        holder.mImgAddPlanItenBiaoqian.setVisibility(View.VISIBLE);
        holder.mRlLookPlanItemCostTcNameList.setVisibility(View.VISIBLE);
        holder.mRlLookPlanItemTcNameCashTcNameList.setVisibility(View.VISIBLE);
        holder.mRlLookPlanItemKxNameList.setVisibility(View.VISIBLE);
        holder.mRlLookPlanItemCpNameList.setVisibility(View.VISIBLE);
        holder.mRlCash.setVisibility(View.VISIBLE);
        holder.mRlCost.setVisibility(View.VISIBLE);
        //判断显示类型
        if (mLookType==1){
            //现金
            holder.mRlCost.setVisibility(View.GONE);
            // With look type 1, the cost total and the cost name-list row are both hidden, leaving
            // the cash sections.
            holder.mRlLookPlanItemCostTcNameList.setVisibility(View.GONE);

        }else if (mLookType==0){
            //消耗
            holder.mRlCash.setVisibility(View.GONE);
            // With look type 0, the cash total and the cash set-name row are hidden. The Kx and Cp
            // name-list rows are governed only by their own text checks below.
            holder.mRlLookPlanItemTcNameCashTcNameList.setVisibility(View.GONE);

        }
        //显示状态 1 完成，0 逾期，-1 隐藏标签
        if (status == 1)
            holder.mImgAddPlanItenBiaoqian.setImageResource(R.drawable.complete);
        else if (status == 0)
            holder.mImgAddPlanItenBiaoqian.setImageResource(R.drawable.overduexx);
        else if (status ==-1){
            // Status -1 hides the tag image. The reset at the top of this method makes it visible
            // again for the next bind.
            holder.mImgAddPlanItenBiaoqian.setVisibility(View.GONE);
        }
        // The time and user name are written only when non-empty; a null or empty value leaves the
        // TextView's current text.
        if (!TextUtils.isEmpty(date))
            holder.mTvLookPlanTime.setText(date);
        // Each name list is either written into its TextView or, when null or empty, its wrapping
        // row is hidden. This can hide a row the look type left visible, but it never shows one
        // the look type hid, because nothing after the reset sets VISIBLE.
        if (!TextUtils.isEmpty(xhtcname))
            holder.mTvLookPlanItemCostTcNameList.setText(xhtcname);
        else
            holder.mRlLookPlanItemCostTcNameList.setVisibility(View.GONE);
        //现金套餐名
        if (!TextUtils.isEmpty(tcnamelist))
            holder.mTvLookPlanItemTcNameCashTcNameList.setText(tcnamelist);
        else
            holder.mRlLookPlanItemTcNameCashTcNameList.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(kxnamelist))
            holder.mTvLookPlanItemKxNameList.setText(kxnamelist);
        else
            holder.mRlLookPlanItemKxNameList.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(cpnamelist))
            holder.mTcTvLookPlanItemCpNameList.setText(cpnamelist);
        else
            holder.mRlLookPlanItemCpNameList.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(uname))
            holder.mTvLookPlanItemName.setText(uname);
        // Both totals are doubles joined to 元, so a cost of 100 prints as 100.0元 and 99.5 as
        // 99.5元.
        holder.mTvLookPlanItemCostTotalMoney.setText(consumptionprice + "元");
        holder.mTvLookPlanItemCashTotalMoney.setText(cashprice + "元");
        // Only the delete icon is handed to the listener, with the position at bind time. A
        // recycled row is handed over again with its new position.
        mListener.setOnLvItemViewClickListener(new View[]{holder.mImgLookPlanDelete}, position);
    }


    @Override
    public int getItemCount() {
        // This returns 0 until setDataBeanList has run, so binding never reads a null list.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    /**
     * The elements are copied into the adapter's own list rather than keeping the caller's list. A
     * null argument throws from addAll. Every row is then redrawn.
     */
    public void setDataBeanList(List<GetMlsActionPlanModelResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null)
            mDataBeanList = new ArrayList<>();
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }
    //0 消耗方案 1 现金方案  2 全部
    public void setLookType(int lookType) {
            // The type is stored without a range check and every row is redrawn, because each bind
            // reads mLookType. Values other than 0 and 1 show both money sections.
            mLookType = lookType;
        notifyDataSetChanged();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the matching binding
     * class. The row layout must contain every listed id, or binding throws.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lookPlanItemName)
        TextView mTvLookPlanItemName;
        @BindView(R.id.img_lookPlanDelete)
        ImageView mImgLookPlanDelete;
        @BindView(R.id.img_lookPlanEdit)
        ImageView mImgLookPlanEdit;
        @BindView(R.id.tv_lookPlanTime)
        TextView mTvLookPlanTime;
        @BindView(R.id.textView5)
        TextView mTextView5;
        @BindView(R.id.tv_lookPlanItemCostTotalMoney)
        TextView mTvLookPlanItemCostTotalMoney;
        @BindView(R.id.img_lookActionPlanOverDue)
        ImageView mImgLookActionPlanOverDue;
        @BindView(R.id.tv_lookPlanItemCostTcNameList)
        TextView mTvLookPlanItemCostTcNameList;
        @BindView(R.id.textView6)
        TextView mTextView6;
        @BindView(R.id.tv_lookPlanItemCashTotalMoney)
        TextView mTvLookPlanItemCashTotalMoney;
        @BindView(R.id.tv_lookPlanItemTcNameCashTcNameList)
        TextView mTvLookPlanItemTcNameCashTcNameList;
        @BindView(R.id.tv_lookPlanItemKxNameList)
        TextView mTvLookPlanItemKxNameList;
        @BindView(R.id.tc_tv_lookPlanItemCpNameList)
        TextView mTcTvLookPlanItemCpNameList;
        @BindView(R.id.rl_lookPlanItemCostTcNameList)
        RelativeLayout mRlLookPlanItemCostTcNameList;
        @BindView(R.id.rl_lookPlanItemTcNameCashTcNameList)
        RelativeLayout mRlLookPlanItemTcNameCashTcNameList;
        @BindView(R.id.rl_lookPlanItemKxNameList)
        RelativeLayout mRlLookPlanItemKxNameList;
        @BindView(R.id.rl_lookPlanItemCpNameList)
        RelativeLayout mRlLookPlanItemCpNameList;
        @BindView(R.id.img_addPlanItemBiaoQian)
        ImageView mImgAddPlanItenBiaoqian;
        @BindView(R.id.cost)
        RelativeLayout mRlCost;
        @BindView(R.id.cash)
        RelativeLayout mRlCash;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
