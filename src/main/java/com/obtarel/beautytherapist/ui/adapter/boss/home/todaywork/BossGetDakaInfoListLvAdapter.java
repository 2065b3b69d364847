/*
 * Lists clock-in records from a BossGetDakaInforListResBean response, each with a date plus the
 * clock-on and clock-off time and address. setDataBeanList copies the records into the adapter's
 * own list and triggers a redraw. getView recycles or inflates a row, keeps its ViewHolder in the
 * tag, and writes the record's fields straight into it. getCount stays 0 until data is first set.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.todaywork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.boss.todaywork.BossGetDakaInforListResBean;

import java.util.ArrayList;
import java.util.List;

public class BossGetDakaInfoListLvAdapter extends BaseAdapter {

    private Context mContext;
    private List<BossGetDakaInforListResBean.DataBean> mDataBeanList;

    public BossGetDakaInfoListLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // position must be below getCount(), or the list's get throws.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row gets a holder stored in its tag, and a recycled row reuses that holder without
        // repeating the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_boss_get_daka_info_list_lv_adapter, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The ListView asks only for positions below getCount, so the list exists here.
        BossGetDakaInforListResBean.DataBean dataBean = mDataBeanList.get(position);

        String dakaDate = dataBean.getCztime();
        String xiaBanDkAddress = dataBean.getGetworkaddress();
        String xiaBanDkTime = dataBean.getGetworktime();
        String shangBanDkAddress = dataBean.getPunchcardaddress();
        String shangBanDkTime = dataBean.getPunchcardtime();

        // Every view is written, which replaces the previous record's text in a recycled row. Each
        // time is appended after a fixed label and a space, while the date and addresses are shown
        // unchanged.
        viewHolder.mTvDaKaDate.setText(dakaDate);
        viewHolder.mTvSbDaKaAddress.setText(shangBanDkAddress);
        viewHolder.mTvSbDaKaATime.setText("上班打卡时间 " + shangBanDkTime);
        viewHolder.mTvXbDaKaAddress.setText(xiaBanDkAddress);
        viewHolder.mTvXbDaKaTime.setText("下班打卡时间 " + xiaBanDkTime);
        return convertView;
    }

    /**
     * Copies the given records into the adapter's own list and redraws. The argument must be
     * non-null, because addAll throws on null.
     */
    public void setDataBeanList(List<BossGetDakaInforListResBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * The fields are package-private so the binding class in this package can assign them during
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_daKaDate)
        TextView mTvDaKaDate;
        @BindView(R.id.tv_sbDaKaATime)
        TextView mTvSbDaKaATime;
        @BindView(R.id.tv_xbDaKaTime)
        TextView mTvXbDaKaTime;
        @BindView(R.id.tv_sbDaKaAddress)
        TextView mTvSbDaKaAddress;
        @BindView(R.id.tv_xbDaKaAddress)
        TextView mTvXbDaKaAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
