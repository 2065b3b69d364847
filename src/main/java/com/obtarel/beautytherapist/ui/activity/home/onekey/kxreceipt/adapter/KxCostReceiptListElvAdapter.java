/*
 * Feeds an ExpandableListView with groups of DataBean items, each listing its TclistBean packages
 * as children. setDataBeanList copies the caller's list into the adapter's own list and triggers a
 * redraw, and the count and view methods then read that copy by position. Group rows are recycled
 * through a tagged GroupViewHolder, but each child row is inflated afresh. Each child row's plus
 * and minus buttons report their positions to the ModifyCountInterface given at construction, and
 * the adapter never changes a count itself.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.MlsKxCostReceiptTcListResBean;

import java.util.ArrayList;
import java.util.List;

public class KxCostReceiptListElvAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Stays null until the first setDataBeanList call, which is why both count methods report zero
     * before then.
     */
    private List<MlsKxCostReceiptTcListResBean.DataBean> mDataBeanList;
    private ModifyCountInterface mListener;
    public KxCostReceiptListElvAdapter(Context ctx , ModifyCountInterface listener) {
        mContext = ctx;
        mListener = listener;
    }
    /**
     * Clearing and refilling one owned list means later changes to the list passed in are not seen
     * until this is called again, and passing an empty list empties the view.
     */
    public void setDataBeanList(List<MlsKxCostReceiptTcListResBean.DataBean> dataBeanList) {
        if (mDataBeanList == null){
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }
    @Override
    public int getGroupCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mDataBeanList == null ? 0 : mDataBeanList.get(groupPosition).getTclist().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDataBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDataBeanList.get(groupPosition).getTclist().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder gHolder = null;
        // A recycled group row already carries its holder as the tag, so the views are looked up
        // only when a row is first inflated.
        if (convertView == null){
            convertView  = LayoutInflater.from(mContext).inflate(R.layout.item_kx_cost_receipt_elv_group, parent, false);
            gHolder = new GroupViewHolder(convertView);
            convertView.setTag(gHolder);
        }else{
            gHolder = (GroupViewHolder) convertView.getTag();
        }
        String cimg = mDataBeanList.get(groupPosition).getCimg();
        Glide.with(mContext).load(cimg).into(gHolder.mImgKxGroupPic);

        String cname = mDataBeanList.get(groupPosition).getCname();
        if (!TextUtils.isEmpty(cname)){
            gHolder.mTvItemGroupKxName.setText(cname);
        }else{
            // The empty string is set explicitly because a recycled row would otherwise keep the
            // name of the group it showed before.
            gHolder.mTvItemGroupKxName.setText("");
        }

        // The arrow and the SanJiao image both follow isExpanded. Expanded shows arrow_down and
        // makes mImgItemGroupSanJiao visible; collapsed shows arrow_right and removes it from
        // layout with GONE.
        if (isExpanded){
            gHolder.mImgGroupKxIndi.setImageResource(R.drawable.arrow_down);
            gHolder.mImgItemGroupSanJiao.setVisibility(View.VISIBLE);
        }else{
            gHolder.mImgGroupKxIndi.setImageResource(R.drawable.arrow_right);
            gHolder.mImgItemGroupSanJiao.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on each call, so no text or listener
        // from an earlier child row carries over.
        View view =LayoutInflater.from(mContext).inflate(R.layout.item_kx_cost_receipt_elv_child,parent,false);
        final ChildViewHolder holder = new ChildViewHolder(view);

        MlsKxCostReceiptTcListResBean.DataBean.TclistBean tclistBean = mDataBeanList.get(groupPosition).getTclist().get(childPosition);
        String pname = tclistBean.getPname();
        int remaincs = tclistBean.getRemaincs();
        String simg = tclistBean.getSimg();
        int kdCount = tclistBean.getKdCount();
        // The count comes from the bean's kdCount on every redraw. A doAdd or doMinus handler that
        // edits only the TextView therefore loses that edit when the row is rebuilt, for example
        // on collapse and re-expand.
        holder.mTvCostReceiptItemCount.setText((kdCount + ""));
        // When simg or pname is empty, the image or name keeps whatever the freshly inflated
        // layout defines.
        if (!TextUtils.isEmpty(simg)){
            Glide.with(mContext).load(simg).into(holder.mImgCostReceiptItemHeader);
        }
        if (!TextUtils.isEmpty(pname)){
            holder.mTvCostReceiptItemTaoCanName.setText("套餐名称："+pname);
        }
        holder.mTvCostReceiptItemShengYuTimes.setText("剩余次数："+remaincs+"次");

        holder.mTvCostReceiptItemPlus.setOnClickListener(new View.OnClickListener() {
            // The positions are captured as finals at bind time. The listener also receives this
            // row's count view and the tapped button, so it can update the row directly.
            @Override
            public void onClick(View v) {
                mListener.doAdd(groupPosition,childPosition,holder.mTvCostReceiptItemCount,holder.mTvCostReceiptItemPlus);
            }
        });
        holder.mTvCostReceiptItemMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.doMinus(groupPosition,childPosition,holder.mTvCostReceiptItemCount,holder.mTvCostReceiptItemMinus);
            }
        });

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ChildViewHolder{
        @BindView(R.id.tv_costReceiptItemMinus)
        TextView mTvCostReceiptItemMinus;
        @BindView(R.id.tv_costReceiptItemCount)
        TextView mTvCostReceiptItemCount;
        @BindView(R.id.tv_costReceiptItemPlus)
        TextView mTvCostReceiptItemPlus;
        @BindView(R.id.img_costReceiptItemHeader)
        ImageView mImgCostReceiptItemHeader;
        @BindView(R.id.tv_costReceiptItemTaoCanName)
        TextView mTvCostReceiptItemTaoCanName;
        @BindView(R.id.tv_costReceiptItemShengYuTimes)
        TextView mTvCostReceiptItemShengYuTimes;

        public ChildViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
    static class GroupViewHolder{
        @BindView(R.id.img_itemGroupKxPic)
        ImageView mImgKxGroupPic;
        @BindView(R.id.img_itemGroupKxIndi)
        ImageView mImgGroupKxIndi;
        @BindView(R.id.tv_itemGroupKxName)
        TextView mTvItemGroupKxName;
        @BindView(R.id.img_itemGroupSanJiao)
        ImageView mImgItemGroupSanJiao;
        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Implemented by whoever constructs the adapter; both methods get the row's group and child
     * positions, its count TextView and the button that was tapped.
     */
    public interface ModifyCountInterface{
        void doAdd(int groupPosition, int childPosition, TextView showCountView, View plus);
        void doMinus(int groupPosition, int childPosition, TextView showCountView, View minus);
    }
}
