/*
 * Feeds an ExpandableListView with exactly one group whose children are the package items of a
 * cost order. Each child row shows the item name, a count suffixed with "次" and a unit price
 * suffixed with "元". setTclistBeanList copies the given items into the adapter's own list and
 * refreshes. getChildrenCount and getChildView then read that list. Row views are reused by
 * storing their view holder as the view's tag.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.CreateCostOrderBean;

import java.util.ArrayList;
import java.util.List;

public class CostElvAdapter extends BaseExpandableListAdapter {

    /**
     * Stays null until the first setTclistBeanList, and is the same list instance afterwards.
     */
    private List<CreateCostOrderBean.DataBean.TclistBean> mTclistBeanList;

    private Context mContext;

    public CostElvAdapter(Context context) {
        this.mContext = context;

    }


    @Override
    public int getGroupCount() {
        // Always one group, even with no items; it then expands to no children.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returning 0 while the list is null keeps getChildView from being asked for rows before
        // data arrives.
        return mTclistBeanList == null ? 0 : mTclistBeanList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition must lie within the list, or get throws.
        return mTclistBeanList == null ? null : mTclistBeanList.get(childPosition);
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
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CostElvGroupViewHolder groupViewHolder;
        // A null convertView means a fresh row; otherwise the holder saved as its tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_cost_order_detail_elv_group_adapter, parent, false);
            groupViewHolder = new CostElvGroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (CostElvGroupViewHolder) convertView.getTag();
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CostElvChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_one_cost_order_detail_elv_child_adapter, parent, false);
            childViewHolder = new CostElvChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (CostElvChildViewHolder) convertView.getTag();
        }

        // For sycs "3" and danjia 25.5, the row shows "3次" and "25.5元".
        CreateCostOrderBean.DataBean.TclistBean tclistBean = mTclistBeanList.get(childPosition);

        String pname = tclistBean.getPname();
        double danjia = tclistBean.getDanjia();
        String sycs = tclistBean.getSycs();

        // An empty name clears that TextView and an empty count shows only "次".
        if (!TextUtils.isEmpty(pname)) {
            childViewHolder.mTvCostElvChildName.setText(pname);
        } else {
            childViewHolder.mTvCostElvChildName.setText("");
        }
        if (!TextUtils.isEmpty(sycs)) {
            childViewHolder.mTvCostElvChildCiShu.setText(sycs+"次");
        } else {
            childViewHolder.mTvCostElvChildCiShu.setText("次");
        }
        // A double is appended in Java's default form, so a price of 30 shows as "30.0元".
        childViewHolder.mTvCostElvChildPrice.setText(danjia+"元");

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected.
        return false;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen. A null argument throws at addAll.
     */
    public void setTclistBeanList(List<CreateCostOrderBean.DataBean.TclistBean> tclistBeanList) {
        if (mTclistBeanList == null) {
            mTclistBeanList = new ArrayList<>();
        }
        mTclistBeanList.clear();
        mTclistBeanList.addAll(tclistBeanList);
        notifyDataSetChanged();
    }

    static class CostElvGroupViewHolder {
        TextView mTvCostElvGroup;

        CostElvGroupViewHolder(View itemView) {
            mTvCostElvGroup = itemView.findViewById(R.id.tv_costElvGroup);
        }
    }

    /**
     * The three fields are filled by ButterKnife.bind in the constructor through the generated
     * binding class.
     */
    static class CostElvChildViewHolder {

        @BindView(R.id.tv_costElvChildName)
        TextView mTvCostElvChildName;
        @BindView(R.id.tv_costElvChildCiShu)
        TextView mTvCostElvChildCiShu;
        @BindView(R.id.tv_costElvChildPrice)
        TextView mTvCostElvChildPrice;

        CostElvChildViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

    }

}
