/*
 * Fills a ListView with customers to remind, one row per DataBean. setDataBeanList copies the
 * beans and triggers a redraw. getView inflates a row or reuses one, keeps its ViewHolder in the
 * tag, loads the avatar with Glide, and sets the name and the planned sale time. A state of 0,
 * given at construction, hides the complete icon on each row drawn.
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
import com.obtarel.beautytherapist.beans.mls.home.work.GetMyTiXingKeHuGongZuoRiBaoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作 工作日报 右对:提醒客户LV适配器
 */
public class WorkRemindKhLvAdapter extends BaseAdapter {


    /**
     * A value of 0 hides the complete icon. Any other value leaves the visibility the layout set.
     */
    private int mState;

    /**
     * Null until setDataBeanList is first called. Until then getCount reports 0.
     */
    private List<GetMyTiXingKeHuGongZuoRiBaoBean.DataBean> mDataBeanList;
    private Context mContext;


    public WorkRemindKhLvAdapter(Context context, int state) {
        mState = state;
        mContext = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        ViewHolder viewHolder;
        // Inflating and tagging happen only for new rows. A recycled convertView already carries
        // its ViewHolder in the tag.
        if (null == convertView) {
            view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_home_remind_customer_lv_adapter, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // Relies on setDataBeanList having filled the list. When the list is null, getCount of 0
        // means no row is requested.
        GetMyTiXingKeHuGongZuoRiBaoBean.DataBean dataBean = mDataBeanList.get(position);

        dataBean.getAstatus();//用户状态

        String uimage = dataBean.getUimage();//用户头像

        String plandate = dataBean.getPlandate();//本月待销售时间

        String uname = dataBean.getUname();//客户姓名


        //设置是否已完成
        if (mState == 0) {//未完成
            viewHolder.mImgRemindCustomerItemComplete.setVisibility(View.INVISIBLE);


        }

        // Glide ties the request to mContext's lifecycle. When there is no image path, loading
        // null clears the image a recycled row showed before.
        if (!TextUtils.isEmpty(uimage)) {
            Glide.with(mContext).load(uimage).into(viewHolder.mImgRemindCustomerItemHeader);
        } else {
            Glide.with(mContext).load((String) null).into(viewHolder.mImgRemindCustomerItemHeader);
        }

        // A plandate of "X" shows "待销售时间：X". An empty or null value keeps only the label.
        if (!TextUtils.isEmpty(plandate)) {
            viewHolder.mTvRemindCustomerItemTime.setText("待销售时间：" + plandate);
        } else {
            viewHolder.mTvRemindCustomerItemTime.setText("待销售时间：");
        }

        if (!TextUtils.isEmpty(uname)) {
            viewHolder.mTvRemindCustomerItemName.setText(uname);
        } else {
            viewHolder.mTvRemindCustomerItemName.setText("");
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.img_remindCustomerItemHeader)
        ImageView mImgRemindCustomerItemHeader;
        @BindView(R.id.tv_remindCustomerItemName)
        TextView mTvRemindCustomerItemName;
        @BindView(R.id.img_remindCustomerItemComplete)
        ImageView mImgRemindCustomerItemComplete;
        @BindView(R.id.tv_remindCustomerItemTime)
        TextView mTvRemindCustomerItemTime;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Copies the beans into the adapter's own list and asks the ListView to redraw. dataBeanList
     * must not be null, because addAll reads it.
     */
    public void setDataBeanList(List<GetMyTiXingKeHuGongZuoRiBaoBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }
}
