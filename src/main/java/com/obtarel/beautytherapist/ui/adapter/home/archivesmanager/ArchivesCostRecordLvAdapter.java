/*
 * Feeds a ListView with cost records, one row per DataBean. It reuses the row layout and holder
 * shape of the cash-record adapter but shows a service log built from tcname alone.
 * setDataBeanList replaces the adapter's copy of the records and triggers a redraw. getView
 * recycles rows through a holder kept in each view's tag and rewrites every text field on each
 * call, so recycled rows never keep old values. The two image views are bound but not changed.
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
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.ArchivesManagerCostRecordBeans;

import java.util.ArrayList;
import java.util.List;

public class ArchivesCostRecordLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until setDataBeanList first runs; getCount returns 0 in that state, which keeps getView
     * from indexing it.
     */
    private List<ArchivesManagerCostRecordBeans.DataBean> mDataBeanList;

    public ArchivesCostRecordLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null while no list is set. An index past the end throws from List.get.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position and is not tied to the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompleteOrderListCashViewHolder holder;
        // A row is inflated and tagged with a fresh holder only when no recycled view is supplied;
        // a recycled view's tag must hold this adapter's holder type.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_complete_order_list_vp_fragment_cash_lv_adapter, parent, false);
            holder = new CompleteOrderListCashViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CompleteOrderListCashViewHolder)convertView.getTag();
        }


        // Relies on getCount having been non-zero, which implies mDataBeanList is set.
        ArchivesManagerCostRecordBeans.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();
        String mlsname = dataBean.getMlsname();
        String telphone = dataBean.getTelphone();
        // The service time text is taken from getYytime.
        String kdtime = dataBean.getYytime();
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
            holder.mTvCompleteOrderListCashItemPhoneNum.setText(telphone);
        } else {
            // Writing an empty string clears any number left over from a recycled row.
            holder.mTvCompleteOrderListCashItemPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(kdtime)) {
            holder.mTvCompleteOrderListCashItemServiceTime.setText("服务时间："+kdtime);
        } else {
            holder.mTvCompleteOrderListCashItemServiceTime.setText("服务时间：");
        }
        if (!TextUtils.isEmpty(tcname)) {
            // Only tcname is shown after the label; for example, tcname "A" gives "服务日志：A".
            holder.mTvCompleteOrderListCashItemWorkContent.setText("服务日志："+tcname);
        } else {
            holder.mTvCompleteOrderListCashItemWorkContent.setText("服务日志：");
        }

        return convertView;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the binding class that
     * looks up each annotated id.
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
     * The given records are copied into the internal list, so later changes by the caller are not
     * shown until the next call. Passing null makes addAll throw a NullPointerException.
     */
    public void setDataBeanList(List<ArchivesManagerCostRecordBeans.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            // The list is created on the first call and reused afterwards; clear then addAll
            // replaces its contents in place.
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

}
