/*
 * Fills a ListView with customers to visit again, one row per DataBean. setDataBeanList copies the
 * beans and triggers a redraw. getView inflates a row or reuses one through the ViewHolder tag,
 * loads the avatar with Glide, and writes the name, phone, therapist and package text. A state of
 * 1, given at construction, makes the complete icon visible on each row drawn.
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

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.work.HuiFangKehuGongzuoRibaoListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作 工作日报 左边: 回访客户LV适配器
 */
public class WorkVisitKhLvAdapter extends BaseAdapter {


    private Context mContext;
    /**
     * Fixed at construction. A value of 1 shows the complete icon; any other value leaves the
     * visibility the layout set.
     */
    private int mState;

    /**
     * Null until the first setDataBeanList call. getCount reports 0 while it is null.
     */
    private List<HuiFangKehuGongzuoRibaoListBean.DataBean> mDataBeanList;


    public WorkVisitKhLvAdapter(Context context, int state) {
        mContext = context;
        mState = state;
    }


    @Override
    public int getCount() {
        return (mDataBeanList == null ? 0 :
                mDataBeanList.size());
    }

    @Override
    public Object getItem(int position) {
        return (mDataBeanList == null ? null :
                mDataBeanList.get(position));
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not tied to a bean across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        ViewHolder viewHolder;
        // Only a missing convertView is inflated and tagged. A reused one returns the ViewHolder
        // stored earlier.
        if (null == convertView) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_home_visit_customer_lv_adapter, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // Reads the list without a null check, so this relies on setDataBeanList having been
        // called.
        HuiFangKehuGongzuoRibaoListBean.DataBean dataBean = mDataBeanList.get(position);

        dataBean.getIswc();//是否完成

        String uname = dataBean.getUname();//用户名

        String telphone = dataBean.getTelphone();//手机号

        String uimage = dataBean.getUimage();//用户头像

        String mlsname = dataBean.getMlsname();//美疗师名称

        String tcname = dataBean.getTcname();//套餐名称


        //设置是否已完成
        if (mState == 1) {//已完成
            viewHolder.mImgVisitCustomerItemComplete.setVisibility(View.VISIBLE);

        }

        // The name and phone have no label, so empty values become "". This keeps a recycled row
        // from showing the previous customer's text.
        if (!TextUtils.isEmpty(uname)) {
            viewHolder.mTvVisitItemUname.setText(uname);
        } else {
            viewHolder.mTvVisitItemUname.setText("");
        }

        if (!TextUtils.isEmpty(telphone)) {
            viewHolder.mTvVisitItemPhoneNum.setText(telphone);
        } else {
            viewHolder.mTvVisitItemPhoneNum.setText("");
        }

        if (!TextUtils.isEmpty(uimage)) {
            // The request follows mContext's lifecycle. Rows without an image path load null to
            // clear the view.
            Glide.with(mContext).load(uimage).into(viewHolder.mImgVisitItemUimage);
        } else {
            Glide.with(mContext).load((String) null).into(viewHolder.mImgVisitItemUimage);
        }

        // The therapist and package keep their label when empty. For example, tcname "B" gives
        // "套餐名称：B", and null gives "套餐名称：".
        if (!TextUtils.isEmpty(mlsname)) {
            viewHolder.mTvVisitItemMlsName.setText("美疗师：" + mlsname);
        } else {
            viewHolder.mTvVisitItemMlsName.setText("美疗师：");
        }

        if (!TextUtils.isEmpty(tcname)) {
            viewHolder.mTvVisitItemTcName.setText("套餐名称：" + tcname);
        } else {
            viewHolder.mTvVisitItemTcName.setText("套餐名称：");
        }
        return view;
    }


    /**
     * ButterKnife.bind fills these six views through WorkVisitKhLvAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.img_visitItemUimage)
        CircleImageView mImgVisitItemUimage;
        @BindView(R.id.tv_visitItemUname)
        TextView mTvVisitItemUname;
        @BindView(R.id.tv_visitItemMlsName)
        TextView mTvVisitItemMlsName;
        @BindView(R.id.img_visitCustomerItemComplete)
        ImageView mImgVisitCustomerItemComplete;
        @BindView(R.id.tv_visitItemPhoneNum)
        TextView mTvVisitItemPhoneNum;
        @BindView(R.id.tv_visitItemTcName)
        TextView mTvVisitItemTcName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Copies the beans into the adapter's own list and then notifies the ListView. A null
     * dataBeanList cannot be passed, because addAll reads it.
     */
    public void setDataBeanList(List<HuiFangKehuGongzuoRibaoListBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }
}
