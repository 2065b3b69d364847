/*
 * Backs a ListView with rows built from a list of cost plan beans. setDataBeanList copies the
 * items into an adapter-owned list and triggers a redraw. getView inflates a row, or reuses a
 * recycled row through the holder kept in its tag, then fills five text fields from the bean at
 * that position. The row layout and holder fields match those of the cash adapter, but the last
 * line is labelled as service content from tclistname.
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
import com.obtarel.beautytherapist.beans.boss.today0.GetDXHActionPlan_bossResponseBean;

import java.util.ArrayList;
import java.util.List;

public class BossToday0CostFragmentLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setDataBeanList first runs, which is why getCount and getItem check for null.
     */
    private List<GetDXHActionPlan_bossResponseBean.DataBean> mDataBeanList;

    public BossToday0CostFragmentLvAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Null when no data was ever set; after that, List.get throws for a position outside the
        // list.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so the same bean may get a different id after the list
        // is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BossToday0CostFragmentViewHolder viewHolder;

        // A new row is inflated and bound only when the ListView has none to recycle. A recycled
        // row brings its holder along in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_boss_today0_plan_list_vp_fragment, parent, false);

            viewHolder = new BossToday0CostFragmentViewHolder(convertView);

            // Keeping the holder in the tag avoids repeating the id lookups each time the row is
            // reused.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BossToday0CostFragmentViewHolder) convertView.getTag();
        }

        // getView is only called for positions below getCount, so the list is non-null here.
        GetDXHActionPlan_bossResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();
        String telphone = dataBean.getTelphone();
        String mlsname = dataBean.getMlsname();
        String plandate = dataBean.getPlandate();
        String tclistname = dataBean.getTclistname();

        // A null or empty value leaves only the label of that field (the phone has none).
        if (!TextUtils.isEmpty(uname)) {
            viewHolder.mTvBossToday0PlanListFragmentItemName.setText("客户姓名：" + uname);
        } else {
            viewHolder.mTvBossToday0PlanListFragmentItemName.setText("客户姓名：");
        }

        if (!TextUtils.isEmpty(telphone)) {
            // The empty case still writes text, so a recycled row never shows the number from an
            // earlier bean.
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

        if (!TextUtils.isEmpty(tclistname)) {
            // Unlike the cash adapter, only one source field feeds this line. An empty tclistname
            // leaves just "服务内容：".
            viewHolder.mTvBossToday0PlanListFragmentItemWorkContent.setText("服务内容：" + tclistname);
        } else {
            viewHolder.mTvBossToday0PlanListFragmentItemWorkContent.setText("服务内容：");
        }

        return convertView;
    }

    /**
     * Copies the items into the adapter's own list, so the caller may keep changing its list.
     * Passing null throws in addAll after clear has already emptied the current rows.
     */
    public void setDataBeanList(List<GetDXHActionPlan_bossResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }

        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);

        // This call makes the ListView ask getCount and getView again for the new contents.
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
        //服务内容
        @BindView(R.id.tv_bossToday0PlanListFragmentItemWorkContent)
        TextView mTvBossToday0PlanListFragmentItemWorkContent;

        /**
         * ButterKnife.bind finds the generated binding for this holder class and fills every bound
         * field from the row view.
         */
        BossToday0CostFragmentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
