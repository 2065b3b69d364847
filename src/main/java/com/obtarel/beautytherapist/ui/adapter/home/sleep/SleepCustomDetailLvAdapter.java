/*
 * Lists package rows from GetPackageDataByUserId_newBean beans in a ListView-style adapter.
 * setDataBeanList copies the beans into the adapter's list and triggers a redraw. getView inflates
 * a row or reuses one through its tagged holder, then shows the bean's package name and remaining
 * count.
 */
package com.obtarel.beautytherapist.ui.adapter.home.sleep;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.onekey.GetPackageDataByUserId_newBean;

import java.util.ArrayList;
import java.util.List;

public class SleepCustomDetailLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<GetPackageDataByUserId_newBean.DataBean> mDataBeanList;/*套餐列表*/

    public SleepCustomDetailLvAdapter(Context context) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sleep_custom_detail_lv_adapter, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A reused row always carries a holder, because every inflated row gets one as its tag
            // in the branch above.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Positions come from below getCount, so the list has been set by the time this runs.
        GetPackageDataByUserId_newBean.DataBean dataBean = mDataBeanList.get(position);
        String pname = dataBean.getTcmc();// 套餐名称
        int shengyushuliang = dataBean.getShengyushuliang();/*剩余数量*/
        // A null or empty name is written as "", so a reused row does not keep the previous name.
        if (!TextUtils.isEmpty(pname)) {
            viewHolder.mTvSleepCustomerDetailItemTcName.setText(pname);
        } else {
            viewHolder.mTvSleepCustomerDetailItemTcName.setText("");
        }
        // The count is an int and is always written; for example, 3 shows "剩余次数：3次" and 0 shows
        // "剩余次数：0次".
        viewHolder.mTvSleepCustomerDetailItemTcShengyuCishu.setText("剩余次数：" + shengyushuliang + "次");
        return convertView;
    }

    /**
     * dataBeanList must not be null, since addAll would throw. The adapter keeps its own list, so
     * the caller may change theirs afterwards without affecting the rows.
     */
    public void setDataBeanList(List<GetPackageDataByUserId_newBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_sleepCustomerDetailItemTcName)
        TextView mTvSleepCustomerDetailItemTcName;
        @BindView(R.id.tv_sleepCustomerDetailItemTcShengyuCishu)
        TextView mTvSleepCustomerDetailItemTcShengyuCishu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
