/*
 * Feeds a ListView with one row per schedule-detail entry, showing its plan date and five amounts,
 * each followed by 元. The host passes a click listener to the constructor and later supplies
 * entries through setDataBeanList, which copies them into a list the adapter owns and asks the
 * list to redraw. getView inflates a row only when no recycled view is offered, keeps the bound
 * holder in the view's tag, refills the texts, and then hands the row's edit, delete, cost and
 * cash views with the position to the listener.
 */
package com.obtarel.beautytherapist.ui.adapter.home.lookschedule;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.lookschduce.GetRiChengDetailResponseBean;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class LookScheduleDetailLvAdapter extends BaseAdapter {
    private Context mContext;
    private OnLvItemViewClickListener mListener;
    /**
     * Stays null until the first setDataBeanList; getCount reports 0 until then, so no row is
     * requested before data exists.
     */
    private List<GetRiChengDetailResponseBean.DataBean> mDataBeanList;
    public LookScheduleDetailLvAdapter(Context context,OnLvItemViewClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null?0:mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException from List.get.
        return mDataBeanList == null?null:mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids move when entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LookScheduleDetialLvViewHolder viewHolder;
        // A null convertView means a fresh row, inflated with attachToRoot false so parent only
        // supplies layout params; otherwise the holder kept in the tag is reused and no view
        // lookups repeat.
        if (convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_look_schedule_detail_lv_adapter,parent,false);
            viewHolder = new LookScheduleDetialLvViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (LookScheduleDetialLvViewHolder) convertView.getTag();
        }
        // There is no null check here; this relies on getCount returning 0 while the list is null.
        GetRiChengDetailResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String plandate  = dataBean.getPlandate();
        double cost = dataBean.getConsumptionprice();
        double cash = dataBean.getCashprice();
        double taoCan = dataBean.getTcjiage();
        double card = dataBean.getKxjiage();
        double produce = dataBean.getCpjiage();
        // The else branch clears the text so a recycled row does not keep the date of the entry it
        // showed before.
        if(!TextUtils.isEmpty(plandate)){
            viewHolder.mTvLookScheduleDetailItemTime.setText(plandate);
        }else {
            viewHolder.mTvLookScheduleDetailItemTime.setText("");
        }
        // Concatenation uses Double.toString, so 12.5 becomes "12.5元" and 100 becomes "100.0元".
        viewHolder.mTvLookScheduleDetailItemCost.setText(cost+"元");
        viewHolder.mTvLookScheduleDetailItemCash.setText(cash+"元");
        viewHolder.mTvLookScheduleDetailItemTaoCan.setText(taoCan+"元");
        viewHolder.mTvLookScheduleDetailItemCard.setText(card+"元");
        viewHolder.mTvLookScheduleDetailItemProduce.setText(produce+"元");
        // Runs on every bind, recycled rows included, so the listener gets the current position
        // for views that may have served other rows; the array order is edit, delete, cost row,
        // cash row.
        mListener.setOnLvItemViewClickListener(new View[]{viewHolder.mImgLookScheduleDetailItemEdit,viewHolder.mImgLookScheduleDetailItemDelete,
                viewHolder.mRlLookScheduleDetailCost,viewHolder.mRlLookScheduleDetailCash},position);
        return convertView;
    }

    /**
     * Copies the entries, so later changes to the caller's list show only after another call. A
     * null argument throws from addAll after the old entries are already cleared.
     * notifyDataSetChanged makes the ListView query the count and rows again.
     */
    public void setDataBeanList(List<GetRiChengDetailResponseBean.DataBean> dataBeanList) {
        if(mDataBeanList==null){
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Fields are package-private so the binding class in this package can assign them directly.
     */
    static class LookScheduleDetialLvViewHolder{
        @BindView(R.id.tv_lookScheduleDetailItemTime)
        TextView mTvLookScheduleDetailItemTime;
        @BindView(R.id.tv_lookScheduleDetailItemName)
        TextView mTvLookScheduleDetailItemName;
        @BindView(R.id.img_lookScheduleDetailItemDelete)
        ImageView mImgLookScheduleDetailItemDelete;
        @BindView(R.id.img_lookScheduleDetailItemEdit)
        ImageView mImgLookScheduleDetailItemEdit;
        @BindView(R.id.tv_lookScheduleDetailItemCost)
        TextView mTvLookScheduleDetailItemCost;
        @BindView(R.id.rl_lookScheduleDetailCost)
        RelativeLayout mRlLookScheduleDetailCost;
        @BindView(R.id.tv_lookScheduleDetailItemCash)
        TextView mTvLookScheduleDetailItemCash;
        @BindView(R.id.rl_lookScheduleDetailCash)
        RelativeLayout mRlLookScheduleDetailCash;
        @BindView(R.id.tv_lookScheduleDetailItemTaoCan)
        TextView mTvLookScheduleDetailItemTaoCan;
        @BindView(R.id.tv_addPlanItemToke)
        TextView mTvAddPlanItemToke;
        @BindView(R.id.tv_lookScheduleDetailItemCard)
        TextView mTvLookScheduleDetailItemCard;
        @BindView(R.id.tv_lookScheduleDetailItemProduce)
        TextView mTvLookScheduleDetailItemProduce;
        
        LookScheduleDetialLvViewHolder(View view) {
            // ButterKnife finds the binding class for this type and runs its constructor, which
            // fills every field. The returned Unbinder is not kept.
            ButterKnife.bind(this,view);
        }
    }
}
