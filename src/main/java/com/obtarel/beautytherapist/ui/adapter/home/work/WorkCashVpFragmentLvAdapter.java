/*
 * Fills a ListView with one row per cash-order record of the work report. setDataBeanList copies
 * the records into an internal list and refreshes the view. getView reuses rows through a
 * ViewHolder stored as the row's tag and writes labelled customer, service content, time, phone
 * and therapist texts into it. Every field is written on every call, including the empty cases, so
 * a recycled row never keeps text from an earlier record.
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
import com.obtarel.beautytherapist.beans.mls.home.work.GetGongzuoRiBaoXianjindanResponseBean;

import java.util.ArrayList;
import java.util.List;

public class WorkCashVpFragmentLvAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Stays null until the first setDataBeanList call, which is why getCount and getItem check for
     * null.
     */
    private List<GetGongzuoRiBaoXianjindanResponseBean.DataBean> mDataBeanList;

    public WorkCashVpFragmentLvAdapter(Context context) {
        mContext = context;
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
        // Positions are used as ids, so ids are not stable when the list contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered. The holder is then stored
        // as a tag so later calls can skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_cost_and_cash_vp_fragment_lv_adapter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This assumes setDataBeanList has run, since getCount reports 0 until then and the list
        // asks for no rows.
        GetGongzuoRiBaoXianjindanResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();
        String fwname = dataBean.getTcname();
        String kxname = dataBean.getKxname();
        String cpname = dataBean.getCpname();
        String plandate = dataBean.getKdtime();
        String telphone = dataBean.getTelphone();

        String mlsname = dataBean.getMlsname();

        if (!TextUtils.isEmpty(uname)) {
            holder.mTvWorkReportItemName.setText("客户姓名：" + uname);
        } else {
            holder.mTvWorkReportItemName.setText("客户姓名：");
        }
        // The content reads "none" only when all three names are null or empty. Otherwise only
        // nulls become "", so "A", null and "C" give "服务内容：A,,C", and an empty string still leaves
        // its comma.
        if (TextUtils.isEmpty(fwname) && TextUtils.isEmpty(kxname) && TextUtils.isEmpty(cpname)) {
            holder.mTvWorkReportItemWorkContent.setText("服务内容：无");
        } else {
            holder.mTvWorkReportItemWorkContent.setText("服务内容：" + (fwname == null ? "" : fwname) + ","
                    + (kxname == null ? "" : kxname) + "," + (cpname == null ? "" : cpname));
        }
        if (!TextUtils.isEmpty(plandate)) {
            holder.mTvWorkReportItemServiceTime.setText("服务时间：" + plandate);
        } else {
            holder.mTvWorkReportItemServiceTime.setText("服务时间：");
        }
        // The phone text is cleared explicitly so a recycled row cannot show another customer's
        // number.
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

        return convertView;
    }

    /**
     * The records are copied into the adapter's own list, so later changes to the caller's list do
     * not show until the next call. A null argument makes addAll throw.
     */
    public void setDataBeanList(List<GetGongzuoRiBaoXianjindanResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * ButterKnife fills these fields through the generated binding class. The Unbinder it returns
     * is not kept.
     */
    static
    class ViewHolder {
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
