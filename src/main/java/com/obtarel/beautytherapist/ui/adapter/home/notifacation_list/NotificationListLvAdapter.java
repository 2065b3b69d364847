/*
 * Feeds a ListView with home notification rows built from GetShouYeTongZhiResponseBean.DataBean
 * items. Each row shows an unread marker, a time, plain content, and an icon and title picked by
 * the item's ntype. Rows are recycled through the convertView tag, which stores the view holder
 * bound with ButterKnife. Callers supply icon ids and titles through setDrawableIdsAndStrings and
 * the rows through setDataBeanList, and each call triggers notifyDataSetChanged. The two arrays
 * are read at the same index, so each index must pair an icon with its matching title.
 */
package com.obtarel.beautytherapist.ui.adapter.home.notifacation_list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.notification.GetShouYeTongZhiResponseBean;

import java.util.ArrayList;
import java.util.List;

public class NotificationListLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Read in parallel with mStrings by the ntype checks in getView; a row whose ntype maps to
     * index 8 needs both arrays to hold at least nine entries.
     */
    private int[] mDrawableIds;
    private String[] mStrings;
    /**
     * Null until setDataBeanList runs; getCount then reports zero, so the list does not ask
     * getView for rows.
     */
    private List<GetShouYeTongZhiResponseBean.DataBean> mDataBeanList;

    public NotificationListLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when no list has been set; otherwise an index outside the list throws
        // from List.get.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the rows before it change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotificationListLvViewHolder viewHolder = null;
        // A null convertView means a fresh row: it is inflated and its holder stored as the tag. A
        // recycled row reuses the stored holder, which skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_notification_list_lv_adapter, parent, false);
            viewHolder = new NotificationListLvViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NotificationListLvViewHolder) convertView.getTag();
        }
        GetShouYeTongZhiResponseBean.DataBean dataBean = mDataBeanList.get(position);
        int ntype = dataBean.getNtype();
        String fbtime = dataBean.getFbtime();
        String fbcontent = dataBean.getFbcontent();
        dataBean.getTitle();
        int state = dataBean.getState();
        // A state of 0 hides the marker but keeps its space (INVISIBLE); any other value shows it.
        if (state == 0) {
            viewHolder.mTvNotiListNewPuch.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mTvNotiListNewPuch.setVisibility(View.VISIBLE);
        }
        // Both branches set text so a recycled row never keeps the previous item's time or
        // content.
        if (!TextUtils.isEmpty(fbtime)) {
            viewHolder.mTcNotiListItemTime.setText(fbtime);
        } else {
            viewHolder.mTcNotiListItemTime.setText("");
        }
        if (!TextUtils.isEmpty(fbcontent)) {
            viewHolder.mTvNotiListItemContent.setText(fbcontent);
        } else {
            viewHolder.mTvNotiListItemContent.setText("");
        }
        // ntype selects an array index: 1→0, 4→1, 5→2, 6→3, 7→4, 8→5, 11→6, 12→7, 15→8. Other
        // values leave icon and title empty.
        viewHolder.mImgNotiListItemIcon.setImageDrawable(null);
        // The reset before the checks is what clears a recycled row's icon and title when no ntype
        // check matches.
        viewHolder.mTvNotiListItemTitleText.setText("");
        // The checks are separate ifs on distinct values, so one or none applies. Any branch that
        // is reached needs arrays from setDrawableIdsAndStrings that are long enough for its
        // index.
        if (ntype == 1) {
            viewHolder.mImgNotiListItemIcon.setImageResource(mDrawableIds[0]);
            viewHolder.mTvNotiListItemTitleText.setText(mStrings[0]);
        }
        if (ntype == 4) {
            viewHolder.mImgNotiListItemIcon.setImageResource(mDrawableIds[1]);
            viewHolder.mTvNotiListItemTitleText.setText(mStrings[1]);
        }
        if (ntype == 5) {
            viewHolder.mImgNotiListItemIcon.setImageResource(mDrawableIds[2]);
            viewHolder.mTvNotiListItemTitleText.setText(mStrings[2]);
        }
        if (ntype == 6) {
            viewHolder.mImgNotiListItemIcon.setImageResource(mDrawableIds[3]);
            viewHolder.mTvNotiListItemTitleText.setText(mStrings[3]);
        }
        if (ntype == 7) {
            viewHolder.mImgNotiListItemIcon.setImageResource(mDrawableIds[4]);
            viewHolder.mTvNotiListItemTitleText.setText(mStrings[4]);
        }
        if (ntype == 8) {
            viewHolder.mImgNotiListItemIcon.setImageResource(mDrawableIds[5]);
            viewHolder.mTvNotiListItemTitleText.setText(mStrings[5]);
        }
        if (ntype == 11) {
            viewHolder.mImgNotiListItemIcon.setImageResource(mDrawableIds[6]);
            viewHolder.mTvNotiListItemTitleText.setText(mStrings[6]);
        }
        if (ntype == 12) {
            viewHolder.mImgNotiListItemIcon.setImageResource(mDrawableIds[7]);
            viewHolder.mTvNotiListItemTitleText.setText(mStrings[7]);
        }
        if (ntype == 15) {
            viewHolder.mImgNotiListItemIcon.setImageResource(mDrawableIds[8]);
            viewHolder.mTvNotiListItemTitleText.setText(mStrings[8]);
        }

        return convertView;
    }

    static class NotificationListLvViewHolder {

        @BindView(R.id.img_notiListItemIcon)
        ImageView mImgNotiListItemIcon;
        @BindView(R.id.tv_notiListNewPush)
        TextView mTvNotiListNewPuch;
        @BindView(R.id.fl_icon)
        FrameLayout mFlIcon;
        @BindView(R.id.tv_notiListItemTitleText)
        TextView mTvNotiListItemTitleText;
        @BindView(R.id.tv_notiListItemContent)
        TextView mTvNotiListItemContent;
        @BindView(R.id.tc_notiListItemTime)
        TextView mTcNotiListItemTime;


        NotificationListLvViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the arrays as given, without copying, and redraws; changing them afterwards affects
     * rows drawn later.
     */
    public void setDrawableIdsAndStrings(int[] drawableIds, String[] strings) {
        mDrawableIds = drawableIds;
        mStrings = strings;
        notifyDataSetChanged();
    }

    /**
     * Copies the items into the adapter's own list; the argument must be non-null for addAll.
     */
    public void setDataBeanList(List<GetShouYeTongZhiResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }
}
