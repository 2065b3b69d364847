/*
 * Feeds a ListView with work record rows, one per DataBean. setDataBeanList copies the given beans
 * into the adapter's own list and asks the list to redraw. The ListView then calls getCount and
 * getView. getView inflates a row or reuses one, keeps its WorkRecordItemViewHolder in the view
 * tag, and writes the customer, therapist, time, phone and service text from the bean. The state
 * passed to the constructor decides whether the complete icon is hidden.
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
import com.obtarel.beautytherapist.beans.mls.home.work.GetGongZuoRiBaoJiLuGongzuoXjResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作记录VP中的LV
 */
public class WorkRecordVpFragmentLvAdapter extends BaseAdapter {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context mContext;
    /**
     * Fixed at construction. A value of 0 hides the complete icon on every row drawn; any other
     * value leaves the icon as the layout set it.
     */
    private int mState;

    /**
     * Null until the first setDataBeanList call. While it is null, getCount reports 0 and getItem
     * returns null.
     */
    private List<GetGongZuoRiBaoJiLuGongzuoXjResponseBean.DataBean> mDataBeanList;


    public WorkRecordVpFragmentLvAdapter(Context context, int state) {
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
        // The id is just the position, so ids do not follow a bean after setDataBeanList replaces
        // or reorders the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        WorkRecordItemViewHolder viewHolder;
        // A new row gets a holder stored in its tag, and a recycled row fetches that holder back.
        // This way the view lookups run once per row view, not once per bind.
        if (null == convertView) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_work_record_vp_fragment_lv_adapter, parent, false);
            viewHolder = new WorkRecordItemViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (WorkRecordItemViewHolder) view.getTag();
        }

        // Reads the list without a null check, so this relies on setDataBeanList having run. With
        // a null list getCount is 0, and the ListView asks for no positions.
        GetGongZuoRiBaoJiLuGongzuoXjResponseBean.DataBean dataBean = mDataBeanList.get(position);

        dataBean.getHlcount();//已拜访次数

        String uname = dataBean.getUname();//用户姓名

        String telphone = dataBean.getTelphone();//用户电话

        String mlsname = dataBean.getMlsname();//用户所属的美疗师

        String kdtime = dataBean.getKdtime();//上门时间

        String tcname = dataBean.getTcname();//套餐名

        String kxname = dataBean.getKxname();//客戏名

        String cpname = dataBean.getCpname();//产品名

        if (mState == 0) {//待拜访
            //入口为待拜访
            viewHolder.mImgWorkRecordItemComplete.setVisibility(View.INVISIBLE);
        }

        // Each labelled field keeps its label when the value is null or empty. For example, uname
        // "A" gives "客户姓名：A", and null gives "客户姓名：".
        if (!TextUtils.isEmpty(uname)) {
            viewHolder.mTvWorkRecordItemName.setText("客户姓名：" + uname);
        } else {
            viewHolder.mTvWorkRecordItemName.setText("客户姓名：");
        }

        if (!TextUtils.isEmpty(telphone)) {
            viewHolder.mTvWorkRecordItemPhoneNum.setText(telphone);
        } else {
            viewHolder.mTvWorkRecordItemPhoneNum.setText("");
        }

        if (!TextUtils.isEmpty(mlsname)) {
            viewHolder.mTvWorkRecordItemServiceName.setText("美疗师：" + mlsname);
        } else {
            viewHolder.mTvWorkRecordItemServiceName.setText("美疗师：");
        }

        if (!TextUtils.isEmpty(kdtime)) {
            viewHolder.mTvWorkRecordItemServiceTime.setText("服务时间：" + kdtime);
        } else {
            viewHolder.mTvWorkRecordItemServiceTime.setText("服务时间：");
        }

        if (!TextUtils.isEmpty(tcname)) {
            viewHolder.mTvWorkRecordItemWorkContent.setText("服务内容：" + tcname);
        } else {
            // Unlike the other labelled fields, an empty package name shows "无" after the label
            // instead of nothing.
            viewHolder.mTvWorkRecordItemWorkContent.setText("服务内容：无");
        }

        if (!TextUtils.isEmpty(kxname)) {
            //TODO:待完善
        }

        if (!TextUtils.isEmpty(cpname)) {
            //TODO:待完善    产品名称 未实现
        }

        return view;
    }

    /**
     * Holds the eight row views. ButterKnife.bind fills them through
     * WorkRecordItemViewHolder_ViewBinding.
     */
    static class WorkRecordItemViewHolder {

        @BindView(R.id.tv_workRecordItemName)
        TextView mTvWorkRecordItemName;
        @BindView(R.id.tv_workRecordItemServiceName)
        TextView mTvWorkRecordItemServiceName;
        @BindView(R.id.tv_workRecordItemServiceTime)
        TextView mTvWorkRecordItemServiceTime;
        @BindView(R.id.img_workRecordItemMessage)
        ImageView mImgWorkRecordItemMessage;
        @BindView(R.id.img_workRecordItemPhone)
        ImageView mImgWorkRecordItemPhone;
        @BindView(R.id.tv_workRecordItemPhoneNum)
        TextView mTvWorkRecordItemPhoneNum;
        @BindView(R.id.tv_workRecordItemWorkContent)
        TextView mTvWorkRecordItemWorkContent;
        @BindView(R.id.img_workRecordItemComplete)
        ImageView mImgWorkRecordItemComplete;

        WorkRecordItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Copies the beans into the adapter's own list, so later changes to the caller's list do not
     * show until this is called again. dataBeanList must not be null, because addAll reads it.
     * notifyDataSetChanged makes the ListView call getCount and getView again.
     */
    public void setDataBeanList(List<GetGongZuoRiBaoJiLuGongzuoXjResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }
}
