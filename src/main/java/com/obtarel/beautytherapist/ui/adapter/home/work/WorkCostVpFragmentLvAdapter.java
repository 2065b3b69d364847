/*
 * Fills a ListView with one row per consumption-order record of the work report, using the same
 * row layout as the cash list. setDataBeanList copies the records into an internal list and
 * refreshes the view. getView reuses rows through a ViewHolder tag, writes labelled name, sales
 * content, completion time, phone and therapist texts, and passes the phone and message icons to
 * the listener. Every text is set on each call, so recycled rows never keep old values.
 */
package com.obtarel.beautytherapist.ui.adapter.home.work;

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
import com.obtarel.beautytherapist.beans.mls.home.work.GetGongZuoRiBaoXhDanResponseBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class WorkCostVpFragmentLvAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Stays null until setDataBeanList runs, hence the null checks in getCount and getItem.
     */
    private List<GetGongZuoRiBaoXhDanResponseBean.DataBean> mDataBeanList;
    /**
     * getView calls this on every row, so it must not be null.
     */
    private OnRvItemClickListener mListener;

    /**
     * The listener is stored as given and first used when a row is drawn.
     */
    public WorkCostVpFragmentLvAdapter(Context context, OnRvItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its holder tagged only when no view is offered for reuse.
        // Otherwise the tagged holder is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_cost_and_cash_vp_fragment_lv_adapter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row count is 0 until the list is set, so this get is only reached once records
        // exist.
        GetGongZuoRiBaoXhDanResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();
        String fwname = dataBean.getTcname();
        String yytime = dataBean.getYytime();
        String telphone = dataBean.getTelphone();
        String mlsname = dataBean.getMlsname();
        if (!TextUtils.isEmpty(uname)) {
            holder.mTvWorkReportItemName.setText("客户姓名：" + uname);
        } else {
            holder.mTvWorkReportItemName.setText("客户姓名：");
        }
        // A single name fills the sales content. If it is null or empty, the row shows "none"
        // instead.
        if (!TextUtils.isEmpty(fwname)) {
            holder.mTvWorkReportItemWorkContent.setText("销售内容：" + fwname);
        } else {
            holder.mTvWorkReportItemWorkContent.setText("销售内容：无");
        }
        if (!TextUtils.isEmpty(yytime)) {
            // The completion time comes from getYytime. When it is empty, only the label remains.
            holder.mTvWorkReportItemServiceTime.setText("完成时间：" + yytime);
        } else {
            holder.mTvWorkReportItemServiceTime.setText("完成时间：");
        }
        // The number is cleared explicitly so that a reused row does not keep the previous
        // record's phone.
        if (!TextUtils.isEmpty(telphone)) {
            holder.mTvWorkReportItemPhoneNum.setText(telphone);
        } else {
            holder.mTvWorkReportItemPhoneNum.setText("");
        }
        if (!TextUtils.isEmpty(mlsname)) {
            holder.mTvWorkReportItemServiceName.setText("美疗师：" + mlsname);
        } else {
            holder.mTvWorkReportItemServiceName.setText("美疗师：");
        }

        // No whole-row view is passed. Only the phone and message icons go to the listener, in
        // that order, together with this row's position.
        mListener.setRvItemOnClickListener(null, new View[]{
                holder.mImgWorkReportItemPhone, holder.mImgWorkReportItemMessage
        }, position);

        return convertView;
    }

    /**
     * The caller's list is copied, not kept, so later edits to it need another call to show. A
     * null list makes addAll throw.
     */
    public void setDataBeanList(List<GetGongZuoRiBaoXhDanResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind assigns these fields through the generated binding class. The returned
     * Unbinder is dropped.
     */
    static class ViewHolder {
        @BindView(R.id.tv_workReportItemName)
        TextView mTvWorkReportItemName;
        @BindView(R.id.tv_workReportItemServiceName)
        TextView mTvWorkReportItemServiceName;
        @BindView(R.id.img_workReportItemMessage)
        ImageView mImgWorkReportItemMessage;
        @BindView(R.id.img_workReportItemPhone)
        ImageView mImgWorkReportItemPhone;
        @BindView(R.id.tv_workReportItemPhoneNum)
        TextView mTvWorkReportItemPhoneNum;
        @BindView(R.id.tv_workReportItemWorkContent)
        TextView mTvWorkReportItemWorkContent;
        @BindView(R.id.tv_workReportItemServiceTime)
        TextView mTvWorkReportItemServiceTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
