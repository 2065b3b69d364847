/*
 * Feeds an expandable list: groups come from a list of TclistBean, and each group's children come
 * from its getModelinfo list. setDateBeanList copies the given items into the adapter's own list
 * and triggers a redraw. Row views are inflated once, tagged with their holder and reused on later
 * calls. Group rows show a name, a Glide-loaded image and arrow images that follow the expanded
 * state. Child rows show name, image, price and buy count, and each bind hands their plus, count
 * and minus views with their positions to the listener, so clicks are handled outside the adapter.
 */
package com.obtarel.beautytherapist.ui.addnew.cashreceipt.adapter;

import android.content.Context;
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
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;
import com.obtarel.beautytherapist.ui.addnew.cashreceipt.bean.GetXJKDData_NewResBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 现金收据中套餐的ExpandableListViewAdapter
 */

public class CashReceiptTcElvAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Null until setDateBeanList first runs; getGroupCount reports 0 then, but the other lookups
     * assume the list exists.
     */
    private List<GetXJKDData_NewResBean.DataBean.TclistBean> mDateBeanList;
    /**
     * Receives each child row's plus, count and minus views on every bind; click handling is wired
     * there, not here.
     */
    private OnLvItemViewClickListener.OnElvItemViewClickListener mListener;

    public CashReceiptTcElvAdapter(Context context, OnLvItemViewClickListener.OnElvItemViewClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * list界面更新
     *
     * @param dateBeanList 传入的数据
     */
    public void setDateBeanList(List<GetXJKDData_NewResBean.DataBean.TclistBean> dateBeanList) {
        // The list is created once and then cleared and refilled in place, so a caller holding the
        // result of getDateBeanList sees the new items. A null argument fails in addAll after the
        // old items are already cleared.
        if (mDateBeanList == null) {
            mDateBeanList = new ArrayList<>();
        }
        mDateBeanList.clear();
        mDateBeanList.addAll(dateBeanList);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so edits to its items appear when rows
     * are next bound.
     */
    public List<GetXJKDData_NewResBean.DataBean.TclistBean> getDateBeanList() {
        return mDateBeanList;
    }

    @Override
    public int getGroupCount() {
        return mDateBeanList == null ? 0 : mDateBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null getModelinfo reports no children. The list view asks for children
        // only below this count, so getChild and getChildView are not reached for such groups.
        return mDateBeanList.get(groupPosition).getModelinfo() == null ? 0 : mDateBeanList.get(groupPosition).getModelinfo().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDateBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDateBeanList.get(groupPosition).getModelinfo().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions; hasStableIds returning false tells the list not to rely on them
        // across data changes.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupViewHolder groupViewHolder = null;
        // A null view means no recycled row is offered, so one is inflated and its holder stored
        // as the tag. Otherwise the holder saved earlier is reused.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_cash_receipt_tao_can_elv_group, viewGroup, false);
            groupViewHolder = new GroupViewHolder(view);
            view.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }
        GetXJKDData_NewResBean.DataBean.TclistBean tclistBean = mDateBeanList.get(groupPosition);
        String pname = tclistBean.getPname();
        String packageimgs = tclistBean.getPackageimgs();
        Glide.with(mContext).load(packageimgs).into(groupViewHolder.mImgCashReceiptTaoCanItemHeader);
        groupViewHolder.mTvCashReceiptTaoCanItemTaoCanName.setText(pname);
        // Expanded groups show the down arrow and hide the second image; collapsed groups show the
        // right arrow and that image. INVISIBLE keeps the image's space, so the row layout does
        // not shift.
        if (isExpanded) {
            groupViewHolder.mImgItemGroupKxIndi.setImageResource(R.drawable.arrow_down);
            groupViewHolder.mImgItemGroupSanJiao.setVisibility(View.INVISIBLE);
        } else {
            groupViewHolder.mImgItemGroupKxIndi.setImageResource(R.drawable.arrow_right);
            groupViewHolder.mImgItemGroupSanJiao.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ChildViewHolder childViewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_cash_receipt_tao_can_lv_adapter, viewGroup, false);
            childViewHolder = new ChildViewHolder(view);
            view.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) view.getTag();
        }
        GetXJKDData_NewResBean.DataBean.TclistBean.ModelinfoBean modelinfoBean = mDateBeanList.get(groupPosition).getModelinfo().get(childPosition);
        int count = modelinfoBean.getBuycount();
        // Negative buy counts show as 0; for example, -2 displays "0" while 3 displays "3". Only
        // the text changes, not the bean.
        if (count >= 0) {
            childViewHolder.mTvCashReceiptTaoCanItemCount.setText(count + "");
        } else {
            childViewHolder.mTvCashReceiptTaoCanItemCount.setText("0");
        }
        Glide.with(mContext).load(modelinfoBean.getPackageimgs()).into(childViewHolder.mImgCashReceiptTaoCanItemHeader);
        childViewHolder.mTvCashReceiptTaoCanItemTaoCanName.setText(modelinfoBean.getPname());
        childViewHolder.mTvCashReceiptTaoCanItemPrice.setText("价格：" + modelinfoBean.getPrice() + "元");
        // Runs on every bind, including reused rows, so the views are re-registered with their
        // current positions. For example, a row recycled from child 0 to child 2 of group 1 is
        // passed (1, 2).
        mListener.setOnElvItemViewClickListener(new View[]{childViewHolder.mTvCashReceiptTaoCanItemPlus, childViewHolder.mTvCashReceiptTaoCanItemCount, childViewHolder.mTvCashReceiptTaoCanItemMinus}, groupPosition, childPosition);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as list items; interaction goes through the views handed
        // to the listener.
        return false;
    }

    static class ChildViewHolder {
        @BindView(R.id.img_cashReceiptTaoCanItemHeader)
        ImageView mImgCashReceiptTaoCanItemHeader;
        @BindView(R.id.tv_cashReceiptTaoCanItemTaoCanName)
        TextView mTvCashReceiptTaoCanItemTaoCanName;
        @BindView(R.id.tv_cashReceiptTaoCanItemPrice)
        TextView mTvCashReceiptTaoCanItemPrice;
        @BindView(R.id.tv_cashReceiptTaoCanItemPlus)
        TextView mTvCashReceiptTaoCanItemPlus;
        @BindView(R.id.tv_cashReceiptTaoCanItemCount)
        TextView mTvCashReceiptTaoCanItemCount;
        @BindView(R.id.tv_cashReceiptTaoCanItemMinus)
        TextView mTvCashReceiptTaoCanItemMinus;

        ChildViewHolder(View view) {
            // The Unbinder returned by bind is not kept here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a group row's image, name, arrow and the image whose visibility follows expansion.
     */
    static class GroupViewHolder {
        @BindView(R.id.img_cashReceiptTaoCanItemHeader)
        ImageView mImgCashReceiptTaoCanItemHeader;
        @BindView(R.id.tv_cashReceiptTaoCanItemTaoCanName)
        TextView mTvCashReceiptTaoCanItemTaoCanName;
        @BindView(R.id.img_itemGroupKxIndi)
        ImageView mImgItemGroupKxIndi;
        @BindView(R.id.img_itemGroupSanJiao)
        ImageView mImgItemGroupSanJiao;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
