/*
 * Feeds a ListView with one row per schedule entry, showing the customer's photo, name, plan date
 * and a kind/content pair taken from the entry's type and khuserid. The host passes a click
 * listener to the constructor and later supplies entries through setDataBeanList, which copies
 * them and asks the list to redraw. Every position uses the same row layout. getView reuses the
 * holder stored in a recycled view's tag, resets or refills each view, and then passes the delete
 * and info areas with the position to the listener.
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

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.lookschduce.GetRiChengResponseBean;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;
import com.obtarel.beautytherapist.widget.SwipeListLayout;

import java.util.ArrayList;
import java.util.List;

public class LookScheduleLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until the first setDataBeanList, and getCount reports 0 meanwhile.
     */
    private List<GetRiChengResponseBean.DataBean> mDataBeanList;
    private OnLvItemViewClickListener mListener;
    public LookScheduleLvAdapter(Context context, OnLvItemViewClickListener listener) {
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
        // The id equals the position, so it changes whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LookScheduleCustomerViewHolder customerViewHolder;
        // Only one row layout is inflated for every position; recycled views bring their holder
        // back through the tag, so lookups happen once per row view.
        if (convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_look_schedule_lv_adapter_type_customer,parent,false);
            customerViewHolder = new LookScheduleCustomerViewHolder(convertView);
            convertView.setTag(customerViewHolder);
        }else {
            customerViewHolder = (LookScheduleCustomerViewHolder) convertView.getTag();
        }

        // There is no null check here; this relies on getCount being 0 while the list is null.
        GetRiChengResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String type = dataBean.getType();
        String khuserid = dataBean.getKhuserid();
        String plandate = dataBean.getPlandate();
        String uimage = dataBean.getUimage();
        String uname = dataBean.getUname();

        // The kind and content views are cleared first, then filled only when khuserid is
        // non-empty, and then only when type is non-empty as well.
        customerViewHolder.mTvLookScheduleCustomerKind.setText("");
        customerViewHolder.mTvLookScheduleCustomerContent.setText("");
        if(!TextUtils.isEmpty(khuserid)){
            // For type "消耗单" or "现金单" only the kind is shown and content is made INVISIBLE,
            // keeping its space. Any other non-empty type shows both and makes content VISIBLE.
            // When either field is empty, content keeps the visibility of the recycled view, but
            // its text is already empty.
            if(!TextUtils.isEmpty(type)&&!TextUtils.isEmpty(khuserid))
                if(!"消耗单".equals(type)&&!"现金单".equals(type)){
                customerViewHolder.mTvLookScheduleCustomerKind.setText(type);
                customerViewHolder.mTvLookScheduleCustomerContent.setText(khuserid);
                customerViewHolder.mTvLookScheduleCustomerContent.setVisibility(View.VISIBLE);

            }else {
                customerViewHolder.mTvLookScheduleCustomerKind.setText(type);
                customerViewHolder.mTvLookScheduleCustomerContent.setVisibility(View.INVISIBLE);
            }
        }

        // The empty case sets "" so a recycled row does not keep a previous date.
        if(!TextUtils.isEmpty(plandate)){
            customerViewHolder.mTvLookScheduleCustomerTime.setText(plandate);
        }else {
            customerViewHolder.mTvLookScheduleCustomerTime.setText("");
        }
        // Glide loads the image address when there is one; otherwise it is given no model so the
        // view is cleared.
        if(!TextUtils.isEmpty(uimage)){
            // Calling into() on a recycled ImageView replaces Glide's earlier request for it, so
            // an image still loading for a previous row does not land here.
            Glide.with(mContext).load(uimage).into(customerViewHolder.mImgLookScheduleCustomer);
        }else {
            Glide.with(mContext).load((String) null).into(customerViewHolder.mImgLookScheduleCustomer);
        }
        // The name is reset in the empty case for the same recycling reason as the date.
        if(!TextUtils.isEmpty(uname)){
            customerViewHolder.mTvLookScheduleCustomerName.setText(uname);
        }else {
            customerViewHolder.mTvLookScheduleCustomerName.setText("");
        }
        customerViewHolder.mSlLookSchedule.computeScroll();
        // Called on every bind so recycled views are passed with their current position; the array
        // order is delete area, then info area.
        mListener.setOnLvItemViewClickListener(new View[]{customerViewHolder.mRlLookShchduleItemDelete,
        customerViewHolder.mRlLookShchduleItemInfo},position);
        return convertView;
    }

    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    static class LookScheduleCustomerViewHolder{

        @BindView(R.id.img_lookScheduleCustomer)
        ImageView mImgLookScheduleCustomer;
        @BindView(R.id.tv_lookScheduleCustomerName)
        TextView mTvLookScheduleCustomerName;
        @BindView(R.id.tv_lookScheduleCustomerKind)
        TextView mTvLookScheduleCustomerKind;
        @BindView(R.id.tv_lookScheduleCustomerContent)
        TextView mTvLookScheduleCustomerContent;
        @BindView(R.id.tv_lookScheduleCustomerTime)
        TextView mTvLookScheduleCustomerTime;
        @BindView(R.id.img_lookScheduleItemDelete)
        ImageView mImgLookShchduleItemDelete;
        @BindView(R.id.sl_lookSchedule)
        SwipeListLayout mSlLookSchedule;
        @BindView(R.id.rl_lookScheduleItemDelete)
        RelativeLayout mRlLookShchduleItemDelete;
        @BindView(R.id.rl_lookScheduleItemInfo)
        RelativeLayout mRlLookShchduleItemInfo;

        LookScheduleCustomerViewHolder(View view) {
              // ButterKnife runs the matching binding constructor, which fills all nine fields;
              // the returned Unbinder is discarded.
              ButterKnife.bind(this,view);
        }
    }
    /**
     * Copies the entries into the adapter's own list; a null argument throws from addAll after the
     * old entries were cleared. notifyDataSetChanged makes the ListView query the count and rows
     * again.
     */
    public void setDataBeanList(List<GetRiChengResponseBean.DataBean> dataBeanList) {
        if(mDataBeanList==null){
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }
}
