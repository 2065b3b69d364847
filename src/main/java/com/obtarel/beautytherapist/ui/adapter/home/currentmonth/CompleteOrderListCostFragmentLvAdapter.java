/*
 * Shows the current month's completed service orders in a list. setDataBeanList replaces the
 * adapter's own copy of the beans and triggers a redraw, and the other methods read from that
 * copy. For each row, getView reuses or creates a holder, then writes the therapist, phone,
 * customer, service content and time from the bean into its text views with fixed label prefixes.
 * The list is null before the first data arrives, so the row count is zero.
 */
package com.obtarel.beautytherapist.ui.adapter.home.currentmonth;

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
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthCostCompleteBean;

import java.util.ArrayList;
import java.util.List;

public class CompleteOrderListCostFragmentLvAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * This stays null until setDataBeanList first runs, and that instance is reused for every
     * later call.
     */
    private List<GetCurrentMonthCostCompleteBean.DataBean> mDataBeanList;

    public CompleteOrderListCostFragmentLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Once data is set, a position past the end makes get throw IndexOutOfBoundsException.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompleteOrderListCostViewHolder holder;
        // A fresh row inflates the cost item layout without attaching it and stores its holder in
        // the tag, so later binds of that view skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_complete_order_list_vp_cost_fragment_lv_adapter, parent, false);
            holder = new CompleteOrderListCostViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CompleteOrderListCostViewHolder) convertView.getTag();
        }

        // getView only runs for positions under getCount, which is zero while the list is null, so
        // this read is in range.
        GetCurrentMonthCostCompleteBean.DataBean dataBean = mDataBeanList.get(position);
        String mlsname = dataBean.getMlsname();
        String telphone = dataBean.getTelphone();
        String uname = dataBean.getUname();
        String tcname = dataBean.getTcname();
        String yytime = dataBean.getYytime();

        // Both branches set the text so a recycled row never keeps the previous bean's value.
        // Empty names fall back to the bare label, and an empty phone clears the view.
        if (!TextUtils.isEmpty(mlsname)) {
            holder.mTvCompleteOrderListCostItemServiceName.setText("美疗师：" + mlsname);
        } else {
            holder.mTvCompleteOrderListCostItemServiceName.setText("美疗师：");
        }
        if (!TextUtils.isEmpty(telphone)) {
            holder.mTvCompleteOrderListCostItemPhoneNum.setText(telphone);
        } else {
            holder.mTvCompleteOrderListCostItemPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(uname)) {
            holder.mTvCompleteOrderListCostItemName.setText("客户姓名：" + uname);
        } else {
            holder.mTvCompleteOrderListCostItemName.setText("客户姓名：");
        }
        // The service content shows only tcname; an empty tcname gives the label with a fixed
        // placeholder.
        if (!TextUtils.isEmpty(tcname)) {
            holder.mTvCompleteOrderListCostItemWorkContent.setText("服务内容："+tcname);
        } else {
            holder.mTvCompleteOrderListCostItemWorkContent.setText("服务内容：无");
        }

        // The time is read from getYytime and shown under the completion-time label, with the same
        // placeholder when empty.
        if (!TextUtils.isEmpty(yytime)) {
            holder.mTvCompleteOrderListCostItemServiceTime.setText("完成时间：" + yytime);
        } else {
            holder.mTvCompleteOrderListCostItemServiceTime.setText("完成时间：无");
        }

        return convertView;
    }

    /**
     * A null argument is not accepted: ArrayList.addAll throws, and by then the previous rows are
     * already cleared. The caller's list is copied by reference per element, so editing it later
     * does not change the rows until this is called again.
     */
    public void setDataBeanList(List<GetCurrentMonthCostCompleteBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Caches the seven views of one cost row; it is stored in the row view's tag so recycled rows
     * skip the lookups.
     */
    static class CompleteOrderListCostViewHolder {
        @BindView(R.id.tv_completeOrderListCostItemName)
        TextView mTvCompleteOrderListCostItemName;
        @BindView(R.id.tv_completeOrderListCostItemServiceName)
        TextView mTvCompleteOrderListCostItemServiceName;
        @BindView(R.id.tv_completeOrderListCostItemServiceTime)
        TextView mTvCompleteOrderListCostItemServiceTime;
        @BindView(R.id.img_completeOrderListCostItemMessage)
        ImageView mImgCompleteOrderListCostItemMessage;
        @BindView(R.id.img_completeOrderListCostItemPhone)
        ImageView mImgCompleteOrderListCostItemPhone;
        @BindView(R.id.tv_completeOrderListCostItemPhoneNum)
        TextView mTvCompleteOrderListCostItemPhoneNum;
        @BindView(R.id.tv_completeOrderListCostItemWorkContent)
        TextView mTvCompleteOrderListCostItemWorkContent;

        CompleteOrderListCostViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
