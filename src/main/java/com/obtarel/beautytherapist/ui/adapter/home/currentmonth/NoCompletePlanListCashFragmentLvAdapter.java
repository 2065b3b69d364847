/*
 * Feeds a ListView with the current month's cash records. setDataBeanList copies the given beans
 * into the adapter's own list and asks the list to redraw. getView inflates a row or reuses a
 * recycled one, keeping its view holder in the row's tag. It then sets the status icon and five
 * text fields from the bean at that position. It uses the same row layout and view ids as the cost
 * adapter. Only the bean type and the time and content label texts differ.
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
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthNoCompleteCashResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前月页面未完成计划List   所在Vp   所在FragmentVp  Adapter
 */
public class NoCompletePlanListCashFragmentLvAdapter extends BaseAdapter {
    /**
     * Used only to get a LayoutInflater when a new row is needed.
     */
    private Context mContext;
    /**
     * Stays null until the first setDataBeanList call. getCount and getItem treat null as an empty
     * list.
     */
    private List<GetCurrentMonthNoCompleteCashResponseBean.DataBean> mDataBeanList;

    public NoCompletePlanListCashFragmentLvAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // Returning 0 before data arrives means the ListView asks for no rows, so getView never
        // meets a null list.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // With a list set, a position outside 0..size-1 throws IndexOutOfBoundsException from
        // List.get.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompleteOrderListCashViewHolder viewHolder;
        // A null convertView means there is no recycled row. The new row is inflated against
        // parent for its layout params but not attached, because the ListView adds it itself. The
        // holder is stored in the tag so later reuse skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_no_complete_plan_list_vp_cost_fragment_lv_adapter, parent, false);
            viewHolder = new CompleteOrderListCashViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row always comes from this adapter, so its tag is the holder stored when
            // the row was first inflated.
            viewHolder = (CompleteOrderListCashViewHolder) convertView.getTag();
        }
        // Safe to index because getView is only asked for positions below getCount, which is
        // non-zero only after a list was set.
        GetCurrentMonthNoCompleteCashResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();
        String mlsname = dataBean.getMlsname();
        String yytime = dataBean.getYytime();
        String telphone = dataBean.getTelphone();
        String tcname = dataBean.getTcname();
        int status = dataBean.getStatus();
/*        根据不同的状态进行对勾叉叉的显示  status/状态 1 / 完成 0 / 过期
 */
        if (status == 1) {
            // Status 1 shows the complete icon. Because the else-if below tests status != 1, this
            // icon is not overwritten. For example, status 1 gives complete, 0 gives overdue, and
            // 2 or -1 gives the platform checkbox.
            viewHolder.mImgNoCompletePlanListCostOverdue.setImageResource(R.drawable.complete);
        }
        // Every status value sets exactly one image, so a recycled row never keeps the previous
        // row's icon.
        if (status == 0) {
            viewHolder.mImgNoCompletePlanListCostOverdue.setImageResource(R.drawable.overduexx);
        } else if (status != 1) {
            viewHolder.mImgNoCompletePlanListCostOverdue.setImageResource(android.R.drawable.checkbox_on_background);
        }

        // Both branches set the text, so recycled rows never show stale values. For example, uname
        // "abc" shows "客户姓名：abc", while null or "" shows the label alone.
        if (!TextUtils.isEmpty(uname)) {      //    uname/客户姓名
            viewHolder.mTvNoCompletePlanListCostItemName.setText("客户姓名：" + uname);
        } else {
            viewHolder.mTvNoCompletePlanListCostItemName.setText("客户姓名：");
        }
        if (!TextUtils.isEmpty(mlsname)) {     //mlsname/美疗师姓名
            viewHolder.mTvNoCompletePlanListCostItemServiceName.setText("美疗师：" + mlsname);
        } else {
            viewHolder.mTvNoCompletePlanListCostItemServiceName.setText("美疗师：");
        }
        if (!TextUtils.isEmpty(yytime)) {       //yytime/时间
            // This cash list labels the time as a sale time (销售时间), where the cost adapter uses
            // 计划时间.
            viewHolder.mTvNoCompletePlanListCostItemServiceTime.setText("销售时间：" + yytime);
        } else {
            viewHolder.mTvNoCompletePlanListCostItemServiceTime.setText("销售时间：");
        }
        // The phone number is shown without a label. Setting "" on empty input clears any number
        // left from a recycled row.
        if (!TextUtils.isEmpty(telphone)) {     //telphone/电话
            viewHolder.mTvNoCompletePlanListCostItemPhoneNum.setText(telphone);
        } else {
            viewHolder.mTvNoCompletePlanListCostItemPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(tcname)) {       //tcname/套餐或者项目名
            // The content is labelled 销售内容 here, where the cost adapter uses 服务内容.
            viewHolder.mTvNoCompletePlanListCostItemWorkContent.setText("销售内容：" + tcname);
        } else {
            viewHolder.mTvNoCompletePlanListCostItemWorkContent.setText("销售内容：");
        }
        return convertView;
    }

    /*        设置数据List
     */
    public void setDataBeanList(List<GetCurrentMonthNoCompleteCashResponseBean.DataBean> dataBeanList) {
        // The list is created lazily on the first call and reused afterwards.
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        // Clearing before addAll replaces the rows rather than appending to them. Bean references
        // are copied into the adapter's own list, so later changes to the caller's list are not
        // shown until the next call. A null argument makes addAll throw NullPointerException.
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        // Makes the ListView query getCount and getView again with the new contents.
        notifyDataSetChanged();
    }

    /**
     * The fields are package-visible so that the binding class in the same package can assign and
     * null them.
     */
    static class CompleteOrderListCashViewHolder {

        @BindView(R.id.tv_noCompletePlanListCostItemName)//客户姓名
                TextView mTvNoCompletePlanListCostItemName;
        @BindView(R.id.tv_noCompletePlanListCostItemServiceName)//美疗师姓名
                TextView mTvNoCompletePlanListCostItemServiceName;
        @BindView(R.id.tv_noCompletePlanListCostItemServiceTime)//销售时间
                TextView mTvNoCompletePlanListCostItemServiceTime;
        @BindView(R.id.img_noCompletePlanListCostItemMessage)//短信
                ImageView mImgNoCompletePlanListCostItemMessage;
        @BindView(R.id.img_noCompletePlanListCostItemPhone)//电话
                ImageView mImgNoCompletePlanListCostItemPhone;
        @BindView(R.id.tv_noCompletePlanListCostItemPhoneNum)//电话号码
                TextView mTvNoCompletePlanListCostItemPhoneNum;
        @BindView(R.id.tv_noCompletePlanListCostItemWorkContent)//工作内容
                TextView mTvNoCompletePlanListCostItemWorkContent;
        @BindView(R.id.img_NoCompletePlanListCostOverdue)//完成/过期
                ImageView mImgNoCompletePlanListCostOverdue;

        CompleteOrderListCashViewHolder(View view) {
            // Fills every field from the row view by its id. It throws if the inflated layout
            // lacks any of the ids.
            ButterKnife.bind(this, view);
        }
    }

}
