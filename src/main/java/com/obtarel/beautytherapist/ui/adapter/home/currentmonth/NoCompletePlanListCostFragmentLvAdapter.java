/*
 * Feeds a ListView with the current month's planned cost records. setDataBeanList copies the given
 * beans into the adapter's own list and notifies the list. getView inflates or recycles a row,
 * keeping the view holder in the row's tag. It then sets the status icon and five text fields from
 * the bean at that position. The row layout and view ids are the same as in the cash adapter. The
 * time is labelled 计划时间 and the content 服务内容.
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
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthNoCompleteCostResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前月页面 计划费用   所在Vp   所在FragmentVp  Adapter
 */
public class NoCompletePlanListCostFragmentLvAdapter extends BaseAdapter {
    /**
     * Needed only to obtain a LayoutInflater for new rows.
     */
    private Context mContext;
    /**
     * Null until setDataBeanList is first called. getCount and getItem treat null as an empty
     * list.
     */
    private List<GetCurrentMonthNoCompleteCostResponseBean.DataBean> mDataBeanList;

    public NoCompletePlanListCostFragmentLvAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A count of 0 before any data keeps the ListView from calling getView on a null list.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Once a list is set, an out-of-range position throws IndexOutOfBoundsException from
        // List.get.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so it changes when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoCompletePlanListCostViewHolder viewHolder;
        // Without a recycled row, a new one is inflated using parent for its layout params but not
        // attached, since the ListView attaches it. The holder goes in the tag so that reuse skips
        // the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_no_complete_plan_list_vp_cost_fragment_lv_adapter, parent, false);
            viewHolder = new NoCompletePlanListCostViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Rows recycled by this adapter always carry the holder stored when they were
            // inflated.
            viewHolder = (NoCompletePlanListCostViewHolder) convertView.getTag();
        }
        // Indexing is safe because positions stay below getCount, which is non-zero only after a
        // list was set.
        GetCurrentMonthNoCompleteCostResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();
        String mlsname = dataBean.getMlsname();
        String yytime = dataBean.getYytime();
        String telphone = dataBean.getTelphone();
        String tcname = dataBean.getTcname();
        int status = dataBean.getStatus();
/*        根据不同的状态进行对勾叉叉的显示  status/状态 1 / 完成 0 / 过期
 */
        if (status == 1) {
            // Status 1 shows the complete icon, and the else-if below skips status 1. Traced: 1
            // gives complete, 0 gives overdue, and any other value such as 3 gives the platform
            // checkbox.
            viewHolder.mImgNoCompletePlanListCostOverdue.setImageResource(R.drawable.complete);
        }
        // Each status value ends with exactly one image set, so a reused row never keeps an older
        // icon.
        if (status == 0) {
            viewHolder.mImgNoCompletePlanListCostOverdue.setImageResource(R.drawable.overduexx);
        } else if (status != 1) {
            viewHolder.mImgNoCompletePlanListCostOverdue.setImageResource(android.R.drawable.checkbox_on_background);
        }

        // Both branches assign text, clearing stale values on recycled rows. For example, uname
        // "abc" gives "客户姓名：abc", while null or "" gives the label alone.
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
        if (!TextUtils.isEmpty(yytime)) {       //yytime/计划时间
            viewHolder.mTvNoCompletePlanListCostItemServiceTime.setText("计划时间：" + yytime);
        } else {
            viewHolder.mTvNoCompletePlanListCostItemServiceTime.setText("计划时间：");
        }
        // Shown unlabelled. Empty input sets "" so that a recycled row loses its old number.
        if (!TextUtils.isEmpty(telphone)) {     //telphone/电话
            viewHolder.mTvNoCompletePlanListCostItemPhoneNum.setText(telphone);
        } else {
            viewHolder.mTvNoCompletePlanListCostItemPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(tcname)) {       //tcname/套餐或者项目名
            viewHolder.mTvNoCompletePlanListCostItemWorkContent.setText("服务内容：" + tcname);
        } else {
            viewHolder.mTvNoCompletePlanListCostItemWorkContent.setText("服务内容：");
        }
        return convertView;
    }

    /*        计划费用--数据List
     */
    public void setDataBeanList(List<GetCurrentMonthNoCompleteCostResponseBean.DataBean> dataBeanList) {
        // The list is created on the first call and reused afterwards.
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        // Clearing first makes each call a full replacement, not an append. Only bean references
        // are copied into the adapter's own list. A null argument makes addAll throw
        // NullPointerException.
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        // Triggers the ListView to query getCount and getView again.
        notifyDataSetChanged();
    }

    /**
     * Package-visible fields let the binding class in the same package assign and null them.
     */
    static class NoCompletePlanListCostViewHolder {

        @BindView(R.id.tv_noCompletePlanListCostItemName)//客户姓名
                TextView mTvNoCompletePlanListCostItemName;
        @BindView(R.id.tv_noCompletePlanListCostItemServiceName)//美疗师姓名
                TextView mTvNoCompletePlanListCostItemServiceName;
        @BindView(R.id.tv_noCompletePlanListCostItemServiceTime)//计划时间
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

        NoCompletePlanListCostViewHolder(View view) {
            // Assigns each field from the row by its id and throws if any id is missing from the
            // layout.
            ButterKnife.bind(this, view);
        }
    }

}
