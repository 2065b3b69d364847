/*
 * Fills a ListView with the employee rows of a store, one GetMyMdMlsListResponseBean.DataBean per
 * row. setDataBeanList copies the beans into the adapter's own list and triggers a redraw. getView
 * then recycles or inflates a row and writes the phone, avatar, name, position and service count
 * from that list into the holder. The check state is read from the bean, and a click on the
 * checkbox is forwarded to the OnRvItemClickListener with the checkbox and the row position. The
 * adapter never toggles the bean itself, so the listener has to update isCheck and refresh the
 * list for the new state to show.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.boss.currentmonth.GetMyMdMlsListResponseBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BossEmployeeListLvAdapter extends BaseAdapter{

	private Context mContext;
	private OnRvItemClickListener mListener;
	/**
	 * Stays null until the first setDataBeanList call, and that is why every accessor guards
	 * against null.
	 */
	private List<GetMyMdMlsListResponseBean.DataBean> mDataBeanList;
	
	public BossEmployeeListLvAdapter(Context context,OnRvItemClickListener listener) {
		mContext = context;
		mListener = listener;
	}
	
	@Override
	public int getCount() {
		// With no data set the list shows no rows, so getView is never reached while the list is
		// null.
		return mDataBeanList == null ? 0 : mDataBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return mDataBeanList == null ? null : mDataBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so a row's id changes whenever the list is replaced.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		BossEmployeeListViewHolder holder;
		// A null convertView means a fresh row; otherwise the holder stored as the view's tag by
		// an earlier call is reused, and every field below has to be overwritten so no recycled
		// row keeps another employee's data.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_boss_employee_list_lv_adapter,parent,false);
			holder = new BossEmployeeListViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (BossEmployeeListViewHolder) convertView.getTag();
		}
		
		GetMyMdMlsListResponseBean.DataBean dataBean = mDataBeanList.get(position);
		
		String telphone = dataBean.getTelphone(); //电话号码
		String uimage = dataBean.getUimage(); //头像
		String uname = dataBean.getUname(); //姓名
		String usertype = dataBean.getUsertype(); //职位
		int histotal = dataBean.getHistotal(); //员工总服务次数
		// Empty or null strings write "" instead of being skipped, so recycled rows do not keep
		// stale text.
		if (!TextUtils.isEmpty(telphone)) {
			holder.mTvBossEmployeeListItemPhoneNum.setText(telphone);
		} else {
			holder.mTvBossEmployeeListItemPhoneNum.setText("");
		}
		if (!TextUtils.isEmpty(uimage)) {
			Glide.with(mContext).load(uimage).into(holder.mImgBossEmployeeListItemHeader);
		} else {
			// Loading null into Glide clears the image a recycled row may still hold, so a row
			// without an avatar does not show someone else's picture.
			Glide.with(mContext).load((String) null).into(holder.mImgBossEmployeeListItemHeader);
		}
		if (!TextUtils.isEmpty(uname)) {
			holder.mTvBossEmployeeListItemName.setText(uname);
		} else {
			holder.mTvBossEmployeeListItemName.setText("");
		}
		if (!TextUtils.isEmpty(usertype)) {
			holder.mTvBossEmployeeListItemZhiWei.setText(usertype);
		} else {
			holder.mTvBossEmployeeListItemZhiWei.setText("");
		}
		// The count is always shown, even as zero: a histotal of 12 renders as "总服务次数：12次".
		holder.mTvBossEmployeeListItemServiceTimes.setText("总服务次数："+histotal+"次");
		
		boolean check = dataBean.isCheck(); //是否选中
		// The checkbox mirrors the bean's flag on every bind; a tap changes the box visually only
		// until the next getView.
		holder.mCbBossEmployeeListItemCheck.setChecked(check);
		
		// An effectively final copy is needed so the anonymous listener can reach the holder.
		final BossEmployeeListViewHolder holder1 = holder;
		// The listener is replaced on each bind, so a recycled checkbox reports the position of
		// the row it now shows rather than the one it was created for.
		holder.mCbBossEmployeeListItemCheck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//把选中框和下标传给监听
				mListener.setRvItemOnClickListener(holder1.mCbBossEmployeeListItemCheck, null, position);
			}
		});
		return convertView;
	}

	/**
	 * The passed list is copied, so later changes to the caller's list do not reach the adapter
	 * until this is called again; dataBeanList must not be null, or addAll throws after the old
	 * rows are already cleared.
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
	 * Field ids must match the row layout; the binding class looks each one up when
	 * ButterKnife.bind runs in the constructor.
	 */
	static class BossEmployeeListViewHolder {
		@BindView(R.id.cb_bossEmployeeListItemCheck)
		CheckBox mCbBossEmployeeListItemCheck;
		@BindView(R.id.img_bossEmployeeListItemHeader)
		ImageView mImgBossEmployeeListItemHeader;
		@BindView(R.id.tv_bossEmployeeListItemName)
		TextView mTvBossEmployeeListItemName;
		@BindView(R.id.img_bossEmployeeListItemIcon)
		ImageView mImgBossEmployeeListItemIcon;
		@BindView(R.id.tv_bossEmployeeListItemZhiWei)
		TextView mTvBossEmployeeListItemZhiWei;
		@BindView(R.id.img_bossEmployeeListItemMessage)
		ImageView mImgBossEmployeeListItemMessage;
		@BindView(R.id.img_bossEmployeeListItemPhone)
		ImageView mImgBossEmployeeListItemPhone;
		@BindView(R.id.tv_bossEmployeeListItemPhoneNum)
		TextView mTvBossEmployeeListItemPhoneNum;
		@BindView(R.id.tv_bossEmployeeListItemServiceTimes)
		TextView mTvBossEmployeeListItemServiceTimes;
		BossEmployeeListViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	
}
