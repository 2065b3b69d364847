/*
 * Shows a list of customer records as RecyclerView rows with an avatar, name, phone, service count
 * and a check box. setDataBeen copies records in and refreshes the list. onBindViewHolder reads
 * the record at the bound position into the holder's views, which Butter Knife sets when the
 * holder is created. One adapter-wide flag, changed by checkAll, decides whether every box is
 * ticked. Each bind also passes the row view and its position to the listener given at
 * construction.
 */
package com.obtarel.beautytherapist.ui.adapter.home.targetplan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.GetCustomerListBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TargetPlanCustomerListVpFragmentRvAdapter extends RecyclerView.Adapter<TargetPlanCustomerListVpFragmentRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Owned copy of the records; it stays null until the first setDataBeen, and getItemCount
     * reports that as zero rows.
     */
    private List<GetCustomerListBean.DataBean> mDataBeen;
    private OnRvItemClickListener mListener;
    /**
     * Applied to every row on bind; no per-row checked state is kept.
     */
    private boolean mIsCheckAll;

    public TargetPlanCustomerListVpFragmentRvAdapter(Context context, OnRvItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets the parent's layout params while RecyclerView
        // adds the row itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_mls_target_plan_customer_list_vp_fragment_rv, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetCustomerListBean.DataBean dataBean = mDataBeen.get(position);
        String uimage = dataBean.getUimage();//用户头像
        String telphone = dataBean.getTelphone();// 联系电话
        String uname = dataBean.getUname();// 用户名
        int countlist = dataBean.getCountlist();// 使用次数

        // Loading null makes Glide clear any avatar a recycled row still shows.
        if (!TextUtils.isEmpty(uimage)) {
            Glide.with(mContext).load(uimage).into(holder.mImgTargetPlanCustomerListItemHeaderMls);
        } else {
            Glide.with(mContext).load((String) null).into(holder.mImgTargetPlanCustomerListItemHeaderMls);
        }

        // Empty fields are set to "" explicitly so a recycled row drops the previous customer's
        // text.
        if (!TextUtils.isEmpty(telphone)) {
            holder.mTvTargetPlanCustomerListItemPhoneNumMls.setText(telphone);
        } else {
            holder.mTvTargetPlanCustomerListItemPhoneNumMls.setText("");
        }

        if (!TextUtils.isEmpty(uname)) {
            holder.mTvTargetPlanCustomerListItemNameMls.setText(uname);
        } else {
            holder.mTvTargetPlanCustomerListItemNameMls.setText("");
        }

        if (mIsCheckAll){
            holder.mCbTargetPlanCustomerListItemCheckMls.setChecked(true);
        }else {
            holder.mCbTargetPlanCustomerListItemCheckMls.setChecked(false);
        }

        holder.mCbTargetPlanCustomerListItemCheckMls.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        // For a countlist of 12 the label reads 累计服务次数：12次.
        holder.mTvTargetPlanCustomerListItemServiceTimesMls.setText("累计服务次数：" + countlist + "次");

        // Hands the whole row view to the listener, with null as the second argument and the
        // position at bind time.
        mListener.setRvItemOnClickListener(holder.itemView, null, position);
    }

    @Override
    public int getItemCount() {
        return mDataBeen == null ? 0 : mDataBeen.size();
    }

    /**
     * Rebinds every row so each check box takes the new flag.
     */
    public void checkAll(boolean isCheckAll) {
        mIsCheckAll = isCheckAll;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces rather than appends: 3 held records and a new list of 2 leave 2. dataBeen must be
     * non-null for addAll, and its elements are copied, so later edits to it show only after
     * another call.
     */
    public void setDataBeen(List<GetCustomerListBean.DataBean> dataBeen) {
        if (mDataBeen == null) {
            mDataBeen = new ArrayList<>();
        }

        mDataBeen.clear();
        mDataBeen.addAll(dataBeen);

        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_targetPlanCustomerListItemCheckMls)
        CheckBox mCbTargetPlanCustomerListItemCheckMls;
        @BindView(R.id.img_targetPlanCustomerListItemHeaderMls)
        ImageView mImgTargetPlanCustomerListItemHeaderMls;
        @BindView(R.id.tv_targetPlanCustomerListItemNameMls)
        TextView mTvTargetPlanCustomerListItemNameMls;
        @BindView(R.id.img_targetPlanCustomerListItemMessageMls)
        ImageView mImgTargetPlanCustomerListItemMessageMls;
        @BindView(R.id.img_targetPlanCustomerListItemPhoneMls)
        ImageView mImgTargetPlanCustomerListItemPhoneMls;
        @BindView(R.id.tv_targetPlanCustomerListItemPhoneNumMls)
        TextView mTvTargetPlanCustomerListItemPhoneNumMls;
        @BindView(R.id.tv_targetPlanCustomerListItemServiceTimesMls)
        TextView mTvTargetPlanCustomerListItemServiceTimesMls;

        /**
         * Sets the seven annotated fields from the row view before any bind reads them.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
