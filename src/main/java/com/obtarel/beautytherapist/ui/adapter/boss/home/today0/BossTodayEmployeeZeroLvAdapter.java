/*
 * Feeds a ListView with employee rows from a Today0DanMlsResponseBean response: avatar, name,
 * position, phone number and a total service count. setDataBeanList copies the supplied list into
 * the adapter's own list and asks the view to redraw. getView then reuses or inflates a row, keeps
 * its BossTodayEmployeeZeroViewHolder in the view tag, and fills it from the bean at that
 * position. Until the first setDataBeanList call the list is null and getCount reports 0.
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

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.boss.today0.Today0DanMlsResponseBean;

import java.util.ArrayList;
import java.util.List;

public class BossTodayEmployeeZeroLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Created lazily by setDataBeanList and owned by the adapter. Callers' lists are copied into
     * it and never stored.
     */
    private List<Today0DanMlsResponseBean.DataBean> mDataBeanList;

    public BossTodayEmployeeZeroLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // position must lie in 0..getCount()-1, because the list's get throws otherwise.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id points to a different employee once the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BossTodayEmployeeZeroViewHolder viewHolder;
        // A null convertView means there is no row to recycle. The code inflates one and stores
        // its holder in the tag, so later reuse skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_boss_today0_employee_lv_adapter, parent, false);
            viewHolder = new BossTodayEmployeeZeroViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BossTodayEmployeeZeroViewHolder) convertView.getTag();
        }

        // The ListView asks only for positions below getCount, so the list has already been set by
        // the time this runs.
        Today0DanMlsResponseBean.DataBean dataBean = mDataBeanList.get(position);

        // Each branch below writes every view, empty values included, because a recycled row would
        // otherwise keep the previous employee's data.
        String uImage = dataBean.getUimage();//头像
        String phoneNum = dataBean.getTelphone();//电话号码
        String name = dataBean.getUname();//名字
        String zhiWei = dataBean.getUsertype();//职位--员工类型
        int serviceTimes = dataBean.getHistotal();

        //头像
        if (!TextUtils.isEmpty(uImage)) {
            Glide.with(mContext)
                    .load(uImage)
                    .into(viewHolder.mImgBossEmployeeToday0ItemHeader);
        } else {
            // Loading null still replaces the recycled row's earlier Glide request, so another
            // employee's avatar does not stay on screen.
            Glide.with(mContext)
                    .load((String) null)
                    .into(viewHolder.mImgBossEmployeeToday0ItemHeader);
        }
        //电话
        if (!TextUtils.isEmpty(phoneNum)) {
            viewHolder.mTvBossEmployeeToday0ItemPhoneNum.setText(phoneNum);
        } else {
            viewHolder.mTvBossEmployeeToday0ItemPhoneNum.setText("");
        }
        //名字
        if (!TextUtils.isEmpty(name)) {
            viewHolder.mTvBossEmployeeToday0ItemName.setText(name);
        } else {
            viewHolder.mTvBossEmployeeToday0ItemName.setText("");
        }
        //职位
        if (!TextUtils.isEmpty(zhiWei)) {
            viewHolder.mTvBossEmployeeToday0ItemZhiWei.setText(zhiWei);
        } else {
            viewHolder.mTvBossEmployeeToday0ItemZhiWei.setText("");
        }
        //服务次数
        viewHolder.mTvBossEmployeeToday0ItemServiceTimes.setText("总服务次数：" + serviceTimes + "次");
        return convertView;
    }

    /**
     * Replaces the contents rather than the reference, so the adapter never shares the caller's
     * list. dataBeanList must not be null, because addAll throws on null. notifyDataSetChanged
     * makes the ListView query getCount and getView again.
     */
    public void setDataBeanList(List<Today0DanMlsResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Caches one row's views. The fields are package-private so the binding class in this package
     * can assign them when ButterKnife.bind runs.
     */
    static class BossTodayEmployeeZeroViewHolder {
        @BindView(R.id.img_bossEmployeeToday0ItemHeader)
        ImageView mImgBossEmployeeToday0ItemHeader;
        @BindView(R.id.tv_bossEmployeeToday0ItemName)
        TextView mTvBossEmployeeToday0ItemName;
        @BindView(R.id.img_bossEmployeeToday0ItemIcon)
        ImageView mImgBossEmployeeToday0ItemIcon;
        @BindView(R.id.tv_bossEmployeeToday0ItemZhiWei)
        TextView mTvBossEmployeeToday0ItemZhiWei;
        @BindView(R.id.img_bossEmployeeToday0ItemMessage)
        ImageView mImgBossEmployeeToday0ItemMessage;
        @BindView(R.id.img_bossEmployeeToday0ItemPhone)
        ImageView mImgBossEmployeeToday0ItemPhone;
        @BindView(R.id.tv_bossEmployeeToday0ItemPhoneNum)
        TextView mTvBossEmployeeToday0ItemPhoneNum;
        @BindView(R.id.tv_bossEmployeeToday0ItemServiceTimes)
        TextView mTvBossEmployeeToday0ItemServiceTimes;

        BossTodayEmployeeZeroViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
