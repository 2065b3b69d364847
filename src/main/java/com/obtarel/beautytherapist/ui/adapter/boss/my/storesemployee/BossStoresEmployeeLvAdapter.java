/*
 * Feeds a ListView with rows for a store's employees, one row per response data bean, showing
 * name, avatar, phone number, position text and total service count. setDataBeanList copies the
 * given beans into the adapter's own list and asks the list to redraw. getView then inflates or
 * reuses a row, takes its holder from the row tag and fills each view. The phone and message icons
 * of every row go, with the row position, to the listener given at construction, which attaches
 * the click handling.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.my.storesemployee;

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
import com.obtarel.beautytherapist.beans.boss.currentmonth.GetMyMdMlsListResponseBean;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class BossStoresEmployeeLvAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Stays null until the first setDataBeanList call; after that the same list instance is
     * cleared and refilled on each call.
     */
    private List<GetMyMdMlsListResponseBean.DataBean> mDataBeanList;
    private OnLvItemViewClickListener mListener;

    public BossStoresEmployeeLvAdapter(Context mContext, OnLvItemViewClickListener mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @Override
    public int getCount() {
        // Reporting zero before any data is set keeps the list from calling getView, which reads
        // mDataBeanList without a null check.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order, not the employee shown.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BossStoresEmployeeLvViewHolder holder;
        // Only a fresh row is inflated and bound; a recycled convertView already carries its
        // holder in the tag set below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_boss_stores_employee_lv_adapter, parent, false);
            holder = new BossStoresEmployeeLvViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BossStoresEmployeeLvViewHolder) convertView.getTag();
        }

        // Each field below is written when non-empty. An empty field clears what the view
        // already shows.
        GetMyMdMlsListResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();
        String uimage = dataBean.getUimage();
        String telphone = dataBean.getTelphone();
        String usertype = dataBean.getUsertype();
        int histotal = dataBean.getHistotal();

        if (!TextUtils.isEmpty(uname)) {
            holder.mTvBossStoresEmployeeName.setText(uname);
        } else {
            holder.mTvBossStoresEmployeeName.setText("");
        }

        if (!TextUtils.isEmpty(uimage)) {
            Glide.with(mContext).load(uimage).into(holder.mImgBossStoresEmployeeHeader);
        } else {
            // Loading a null model makes Glide clear the target, so a recycled row does not keep
            // the previous employee's avatar.
            Glide.with(mContext).load((String) null).into(holder.mImgBossStoresEmployeeHeader);
        }

        if (!TextUtils.isEmpty(telphone)) {
            holder.mTvBossStoresEmployeePhoneNum.setText(telphone);
        } else {
            holder.mTvBossStoresEmployeePhoneNum.setText("");
        }

        if (!TextUtils.isEmpty(usertype)) {
            holder.mTvBossStoresEmployeeZhiWei.setText(usertype);
        } else {
            holder.mTvBossStoresEmployeeZhiWei.setText("");
        }

        // The count is shown with no empty check; for histotal 12 the text reads 总服务次数：12次.
        holder.mTvBossStoresEmployeeServiceTimes.setText("总服务次数：" + histotal + "次");

        // Runs on every getView, so a reused row's icons are handed over again with its current
        // position, for example position 3 after the row first served position 0.
        mListener.setOnLvItemViewClickListener(new View[]{holder.mImgBossStoresEmployeePhone, holder.mImgBossStoresEmployeeMessage}, position);

        return convertView;
    }

    /**
     * The argument must not be null, since addAll on a null collection throws; the elements are
     * copied, so later edits to the caller's list do not reach the adapter.
     */
    public void setDataBeanList(List<GetMyMdMlsListResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views so that a reused row skips the id lookups; ButterKnife.bind
     * fills its fields through the matching view binding.
     */
    static class BossStoresEmployeeLvViewHolder {
        @BindView(R.id.img_bossStoresEmployeeHeader)
        ImageView mImgBossStoresEmployeeHeader;
        @BindView(R.id.tv_bossStoresEmployeeName)
        TextView mTvBossStoresEmployeeName;
        @BindView(R.id.img_bossStoresEmployeeIcon)
        ImageView mImgBossStoresEmployeeIcon;
        @BindView(R.id.tv_bossStoresEmployeeZhiWei)
        TextView mTvBossStoresEmployeeZhiWei;
        @BindView(R.id.img_bossStoresEmployeeMessage)
        ImageView mImgBossStoresEmployeeMessage;
        @BindView(R.id.img_bossStoresEmployeePhone)
        ImageView mImgBossStoresEmployeePhone;
        @BindView(R.id.tv_bossStoresEmployeePhoneNum)
        TextView mTvBossStoresEmployeePhoneNum;
        @BindView(R.id.tv_bossStoresEmployeeServiceTimes)
        TextView mTvBossStoresEmployeeServiceTimes;

        BossStoresEmployeeLvViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
