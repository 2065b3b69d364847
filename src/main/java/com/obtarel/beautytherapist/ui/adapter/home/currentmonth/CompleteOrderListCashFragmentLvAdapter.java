/*
 * Shows the current month's completed cash orders in a list. setDataBeanList copies the beans into
 * a list owned by the adapter and asks the list view to redraw, and getCount, getItem and getView
 * all read that copy. Each row is bound by reading the bean's customer, therapist, phone, time and
 * purchase fields and writing them, with fixed label prefixes, into the holder's text views.
 * Recycled rows reuse the holder kept in their tag. Until data is set, the list stays null and the
 * adapter reports zero rows.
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
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthCashCompleteBean;

import java.util.ArrayList;
import java.util.List;

public class CompleteOrderListCashFragmentLvAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * This is null until the first setDataBeanList call; after that the same instance is cleared
     * and refilled.
     */
    private List<GetCurrentMonthCashCompleteBean.DataBean> mDataBeanList;

    public CompleteOrderListCashFragmentLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Once data is set, a position outside the list makes get throw IndexOutOfBoundsException.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompleteOrderListCashViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_complete_order_list_vp_fragment_cash_lv_adapter, parent, false);
            holder = new CompleteOrderListCashViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CompleteOrderListCashViewHolder) convertView.getTag();
        }

        // getView is only called for positions below getCount, so here the list is non-null and
        // the position is in range.
        GetCurrentMonthCashCompleteBean.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();
        String mlsname = dataBean.getMlsname();
        String telphone = dataBean.getTelphone();
        // The time shown in this row is read from getYytime.
        String kdtime = dataBean.getYytime();
        String kxname = dataBean.getKxname();
        String cpname = dataBean.getCpname();
        String tcname = dataBean.getTcname();

        // Each text view is written on both branches because a recycled row still shows the
        // previous bean's text. An empty field falls back to the bare label, or to empty text for
        // the phone.
        if (!TextUtils.isEmpty(uname)) {
            holder.mTvCompleteOrderListCashItemName.setText("客户姓名：" + uname);
        } else {
            holder.mTvCompleteOrderListCashItemName.setText("客户姓名：");
        }
        if (!TextUtils.isEmpty(mlsname)) {
            holder.mTvCompleteOrderListCashItemServiceName.setText("美疗师：" + mlsname);
        } else {
            holder.mTvCompleteOrderListCashItemServiceName.setText("美疗师：");
        }
        if (!TextUtils.isEmpty(telphone)) {
            holder.mTvCompleteOrderListCashItemPhoneNum.setText(telphone);
        } else {
            holder.mTvCompleteOrderListCashItemPhoneNum.setText("");
        }
        // An empty time gives the label followed by a fixed placeholder instead of a blank.
        if (!TextUtils.isEmpty(kdtime)) {
            holder.mTvCompleteOrderListCashItemServiceTime.setText("购买时间：" + kdtime);
        } else {
            holder.mTvCompleteOrderListCashItemServiceTime.setText("购买时间：无");
        }

        // The content joins tcname, then kxname and cpname when present, separated by commas. For
        // example, tcname "A", an empty kxname and cpname "C" give "A,C". kxname and cpname are
        // only read when tcname is non-empty.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(tcname)) {
            sb.append(tcname);
            if (!TextUtils.isEmpty(kxname)) {
                sb.append(","+kxname);
            }
            if (!TextUtils.isEmpty(cpname)) {
                sb.append(","+cpname);
            }
        } else {
            sb.append("null");
        }
        holder.mTvCompleteOrderListCashItemWorkContent.setText("购买内容："+sb.toString());

        return convertView;
    }

    /**
     * The argument must be non-null, because ArrayList.addAll throws on null and the old rows are
     * already cleared by then. Only element references are copied, so later changes to the
     * caller's list reach the adapter only through another call.
     */
    public void setDataBeanList(List<GetCurrentMonthCashCompleteBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Holds the seven views of one cash row and is kept as the row view's tag so recycled rows
     * skip the lookups.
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
}
