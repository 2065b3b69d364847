/*
 * Shows one expandable group of employees for a daily work report, with each
 * GetBossMendianReportResBean.DataBean as a child row holding the employee name. The constructor
 * fixes the header icon and whether the group is labelled as completed or not completed work, so
 * one adapter instance serves a single status. The header shows the number of entries and an arrow
 * that follows the expanded state. setDataBeanList copies the beans into the adapter's list and
 * triggers a redraw. Until it is called there are no groups at all.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.employeedaily;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.boss.employeedaily.GetBossMendianReportResBean;

import java.util.ArrayList;
import java.util.List;

public class BossEmployeesDailyLvAdapter extends BaseExpandableListAdapter {

	private Context mContext;

	private List<GetBossMendianReportResBean.DataBean> mDataBeanList; // 数据集合
	/**
	 * Resource id of the header icon, set once in the constructor.
	 */
	@DrawableRes
	private int redId;
	private boolean mIsComplete;

	public BossEmployeesDailyLvAdapter(Context context, @DrawableRes int id,boolean isComplete) {
		mContext = context;
		redId = id;
		mIsComplete = isComplete;
	}

	@Override
	public int getGroupCount() {
		// Exactly one group once data has been set, even when the list is empty; in that case the
		// header shows a count of 0 and has no children.
		return mDataBeanList == null ? 0 : 1; // 只有一组
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return mDataBeanList == null ? 0 : mDataBeanList.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		// No group object exists; the header reads its data straight from the adapter's fields.
		return null;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return mDataBeanList == null ? null : mDataBeanList.get(childPosition);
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
		// Ids are positions, so the list cannot keep expansion or selection tied to an item when
		// the data changes.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) { // 父绑定
		ViewHolderGroup holderGroup = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_employees_daily_group, viewGroup, false);
			holderGroup = new ViewHolderGroup(convertView);
			convertView.setTag(holderGroup);
		} else {
			holderGroup = (ViewHolderGroup) convertView.getTag();
		}

		holderGroup.mImgEmployeeLogo.setImageResource(redId);
		// The count is the size of the whole list; for 3 employees the text is "3", shown next to
		// the label set below.
		holderGroup.mTvWorkReportComplete.setText(""+mDataBeanList.size());
		// The label depends only on the constructor flag, not on the data.
		if (mIsComplete) {
			holderGroup.mTvItemEmployeeText.setText("已完成工作(");
		}else{
			holderGroup.mTvItemEmployeeText.setText("未完成工作(");
		}
		// The arrow is reset on every call because the header view may be recycled.
		if (isExpanded) {
			holderGroup.mImgEmployeeGroup.setImageResource(R.drawable.arrow_down);
		}else{
			holderGroup.mImgEmployeeGroup.setImageResource(R.drawable.arrow_right);
		}


		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) { // 子绑定
		ViewHolderChild holderChild = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_employees_daily_child, viewGroup, false);
			holderChild = new ViewHolderChild(convertView);
			convertView.setTag(holderChild);
		} else {
			holderChild = (ViewHolderChild) convertView.getTag();
		}

		// childPosition indexes the list directly, which is valid because there is only one group.
		GetBossMendianReportResBean.DataBean dataBean = mDataBeanList.get(childPosition);

		String uname = dataBean.getUname();

		if (!TextUtils.isEmpty(uname)) {
			holderChild.mTvItemEmployeeChild.setText(uname);
		}else{
			// A missing or empty name shows "空" instead of leaving stale text from a recycled row.
			holderChild.mTvItemEmployeeChild.setText("空");
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets the list deliver child click events.
		return true;
	}

	/**
	 * Copies the caller's list; it must not be null, or addAll throws after the old rows were
	 * already cleared.
	 */
	public void setDataBeanList(List<GetBossMendianReportResBean.DataBean> dataBeanList) {

		if (mDataBeanList == null) {
			mDataBeanList = new ArrayList<>();
		}
		mDataBeanList.clear();
		mDataBeanList.addAll(dataBeanList);
		notifyDataSetChanged();

	}

	/**
	 * Field ids must exist in item_employees_daily_group; they are resolved when ButterKnife.bind
	 * runs.
	 */
	static class ViewHolderGroup {
		@BindView(R.id.img_itemEmployeeLogo)
		ImageView mImgEmployeeLogo;
		@BindView(R.id.tv_itemEmployeeText)
		TextView mTvItemEmployeeText;
		@BindView(R.id.tv_workReportComplete)
		TextView mTvWorkReportComplete;
		@BindView(R.id.img_employeeGroup)
		ImageView mImgEmployeeGroup;
		ViewHolderGroup(View view) {
			ButterKnife.bind(this, view);
		}
	}
	/**
	 * Only the name text is written by getChildView; the image keeps whatever the layout defines.
	 */
	static class ViewHolderChild {
		@BindView(R.id.img_itemEmployeeChild)
		ImageView mImgItemEmployeeChild;
		@BindView(R.id.tv_itemEmployeeChild)
		TextView mTvItemEmployeeChild;
		ViewHolderChild(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
