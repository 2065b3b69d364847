/*
 * Backs a ListView with rows built from a list of cash plan beans. setDataBeanList copies the
 * given items into the adapter's own list and asks the list to redraw. getView then inflates a row
 * or reuses a recycled one, takes its holder from the view tag, and writes five text fields from
 * the bean at that position. Before the first setDataBeanList the adapter reports no rows.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.today0;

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
import com.obtarel.beautytherapist.beans.boss.today0.GetXJActionPlanBossResponseBean;

import java.util.ArrayList;
import java.util.List;

/**boss端"今日0核"的"现金"tab
 *
 */

public class BossToday0CashFragmentLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Created lazily on the first setDataBeanList and reused afterwards; while it is null,
     * getCount returns 0.
     */
    private List<GetXJActionPlanBossResponseBean.DataBean> mDataBeanList;

    public BossToday0CashFragmentLvAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when no list was ever set; otherwise an out-of-range position throws
        // from List.get.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable across calls to
        // setDataBeanList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BossToday0CostFragmentViewHolder viewHolder;

        // A null convertView means no recycled row is available, so a new row is inflated and
        // bound once. Recycled rows reuse the holder stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_boss_today0_plan_list_vp_fragment, parent, false);

            viewHolder = new BossToday0CostFragmentViewHolder(convertView);

            // Storing the holder in the tag is what lets the else branch skip the id lookups on
            // later reuse.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BossToday0CostFragmentViewHolder) convertView.getTag();
        }

        // No null check is needed here because the ListView only calls getView for positions below
        // getCount, which is 0 while the list is null.
        GetXJActionPlanBossResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();
        String telphone = dataBean.getTelphone();
        String mlsname = dataBean.getMlsname();
        String plandate = dataBean.getPlandate();
        String xjtclist = dataBean.getXjtclist();
        String xjcplist = dataBean.getXjcplist();

        // A null or empty value leaves only the label of that field (the phone has none).
        if (!TextUtils.isEmpty(uname)) {
            viewHolder.mTvBossToday0PlanListFragmentItemName.setText("客户姓名：" + uname);
        } else {
            viewHolder.mTvBossToday0PlanListFragmentItemName.setText("客户姓名：");
        }

        if (!TextUtils.isEmpty(telphone)) {
            // Every branch sets the text, including the empty one. Otherwise a recycled row would
            // keep the previous customer's values.
            viewHolder.mTvBossToday0PlanListFragmentItemPhoneNum.setText(telphone);
        } else {
            viewHolder.mTvBossToday0PlanListFragmentItemPhoneNum.setText("");
        }

        if (!TextUtils.isEmpty(mlsname)) {
            viewHolder.mTvBossToday0PlanListFragmentItemServiceName.setText("美疗师：" + mlsname);
        } else {
            viewHolder.mTvBossToday0PlanListFragmentItemServiceName.setText("美疗师：");
        }

        if (!TextUtils.isEmpty(plandate)) {
            viewHolder.mTvBossToday0PlanListFragmentItemServiceTime.setText("计划时间：" + plandate);
        } else {
            viewHolder.mTvBossToday0PlanListFragmentItemServiceTime.setText("计划时间：");
        }

        // An empty xjcplist is left out with its comma. For example, "A" and "B" display as "销售内容：A,B".
        if (!TextUtils.isEmpty(xjtclist)) {
            // If xjtclist is empty, the row shows only the label even when xjcplist has a value.
            // For example, "" and "B" display as "销售内容：".
            viewHolder.mTvBossToday0PlanListFragmentItemWorkContent.setText("销售内容：" + xjtclist
                    + (TextUtils.isEmpty(xjcplist) ? "" : "," + xjcplist));
        } else {
            viewHolder.mTvBossToday0PlanListFragmentItemWorkContent.setText("销售内容：");
        }

        return convertView;
    }

    /**
     * Replaces the contents rather than the reference, so later changes to the caller's list do
     * not reach the adapter until the next call. A null argument throws from addAll after the old
     * rows have been cleared.
     */
    public void setDataBeanList(List<GetXJActionPlanBossResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }

        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);

        // Without this call the ListView would keep showing the rows from before the replacement.
        notifyDataSetChanged();
    }

    /**
     * viewholder
     */
    static class BossToday0CostFragmentViewHolder {
        //姓名
        @BindView(R.id.tv_bossToday0PlanListFragmentItemName)
        TextView mTvBossToday0PlanListFragmentItemName;
        //美疗师
        @BindView(R.id.tv_bossToday0PlanListFragmentItemServiceName)
        TextView mTvBossToday0PlanListFragmentItemServiceName;
        //计划时间
        @BindView(R.id.tv_bossToday0PlanListFragmentItemServiceTime)
        TextView mTvBossToday0PlanListFragmentItemServiceTime;
        //短信
        @BindView(R.id.img_bossToday0PlanListFragmentItemMessage)
        ImageView mImgBossToday0PlanListFragmentItemMessage;
        //电话
        @BindView(R.id.img_bossToday0PlanListFragmentItemPhone)
        ImageView mImgBossToday0PlanListFragmentItemPhone;
        //客户电话号码
        @BindView(R.id.tv_bossToday0PlanListFragmentItemPhoneNum)
        TextView mTvBossToday0PlanListFragmentItemPhoneNum;
        //销售内容
        @BindView(R.id.tv_bossToday0PlanListFragmentItemWorkContent)
        TextView mTvBossToday0PlanListFragmentItemWorkContent;

        /**
         * ButterKnife.bind locates the matching generated binding and fills all seven fields from
         * this row view.
         */
        BossToday0CostFragmentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
