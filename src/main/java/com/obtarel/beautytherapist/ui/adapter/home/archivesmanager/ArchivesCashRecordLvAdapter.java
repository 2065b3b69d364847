/*
 * Feeds a ListView with cash records, one row per DataBean. Each row shows the customer name,
 * therapist name, phone number, service time and a sales log that joins up to three names.
 * setDataBeanList copies the records into the adapter's own list and redraws. getView reuses row
 * views through a holder stored in each view's tag, and it sets every text field on each call so
 * that recycled rows show no old values. The phone and message image views are bound but not
 * changed here.
 */
package com.obtarel.beautytherapist.ui.adapter.home.archivesmanager;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.ArchivesManagerCashRecordBeans;

import java.util.ArrayList;
import java.util.List;

public class ArchivesCashRecordLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Stays null until the first setDataBeanList call; getCount reports 0 meanwhile, so getView is
     * not asked for rows.
     */
    private List<ArchivesManagerCashRecordBeans.DataBean> mDataBeanList;

    public ArchivesCashRecordLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null before any data is set. An out-of-range position throws from List.get.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompleteOrderListCashViewHolder holder;
        // A new row is inflated and its holder stored as the tag only when there is no view to
        // reuse. Otherwise the holder is read back from the recycled view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_complete_order_list_vp_fragment_cash_lv_adapter, parent, false);
            holder = new CompleteOrderListCashViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CompleteOrderListCashViewHolder)convertView.getTag();
        }


        // Assumes mDataBeanList is set; this holds because a null list makes getCount return 0.
        ArchivesManagerCashRecordBeans.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();
        String mlsname = dataBean.getMlsname();
        String telphone = dataBean.getTelphone();
        // The displayed service time comes from getYytime.
        String kdtime = dataBean.getYytime();
        String kxname = dataBean.getKxname();
        String cpname = dataBean.getCpname();
        String tcname = dataBean.getTcname();

        // Each field is written when its value is non-empty; otherwise only its label (none for
        // the phone) is shown.
        if (!TextUtils.isEmpty(uname)) {
            holder.mTvCompleteOrderListCashItemName.setText("客户姓名："+uname);
        } else {
            holder.mTvCompleteOrderListCashItemName.setText("客户姓名：");
        }
        if (!TextUtils.isEmpty(mlsname)) {
            holder.mTvCompleteOrderListCashItemServiceName.setText("美疗师："+mlsname);
        } else {
            holder.mTvCompleteOrderListCashItemServiceName.setText("美疗师：");
        }
        if (!TextUtils.isEmpty(telphone)) {
            // An empty string is written rather than skipping the call, so a recycled row never
            // keeps a previous phone number.
            holder.mTvCompleteOrderListCashItemPhoneNum.setText(telphone);
        } else {
            holder.mTvCompleteOrderListCashItemPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(kdtime)) {
            holder.mTvCompleteOrderListCashItemServiceTime.setText("服务时间："+kdtime);
        } else {
            holder.mTvCompleteOrderListCashItemServiceTime.setText("服务时间：");
        }
        if (!TextUtils.isEmpty(tcname)) {
            // Written only when tcname is non-empty. The non-empty names are joined with commas:
            // tcname "A", kxname "" and cpname "C" give "销售日志：A,C".
            holder.mTvCompleteOrderListCashItemWorkContent.setText("销售日志："+tcname+(TextUtils.isEmpty(kxname)?"":","+kxname)+(TextUtils.isEmpty(cpname)?"":","+cpname));
        } else {
            // When tcname is empty, kxname and cpname are not shown even if they have values.
            holder.mTvCompleteOrderListCashItemWorkContent.setText("销售日志：");
        }

        return convertView;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, which uses the matching
     * binding class to look each id up in the row view.
     */
    static class CompleteOrderListCashViewHolder {
        @BindView(R.id.tv_completeOrderListCashItemName)
        TextView mTvCompleteOrderListCashItemName;
        @BindView(R.id.tv_completeOrderListCashItemServiceName)
        TextView mTvCompleteOrderListCashItemServiceName;
        @BindView(R.id.tv_completeOrderListCashItemServiceTime)
        TextView mTvCompleteOrderListCashItemServiceTime;
        @BindView(R.id.img_completeOrderListCashItemMessage)
        ImageView mImgCompleteOrderListCashItemMessage;
        @BindView(R.id.img_completeOrderListCashItemPhone)
        ImageView mImgCompleteOrderListCashItemPhone;
        @BindView(R.id.tv_completeOrderListCashItemPhoneNum)
        TextView mTvCompleteOrderListCashItemPhoneNum;
        @BindView(R.id.tv_completeOrderListCashItemWorkContent)
        TextView mTvCompleteOrderListCashItemWorkContent;

        CompleteOrderListCashViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * are not seen until the next call. Passing null makes addAll throw a NullPointerException,
     * and duplicate entries are kept.
     */
    public void setDataBeanList(List<ArchivesManagerCashRecordBeans.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            // The list is created once and then cleared and refilled on each call.
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

}
