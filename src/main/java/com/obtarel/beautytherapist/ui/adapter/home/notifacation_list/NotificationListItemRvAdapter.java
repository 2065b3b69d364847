/*
 * Shows a RecyclerView of notification rows built from GetTzLieBiaoListResponseBean.DataBean
 * items, each with a shared icon, an unread marker, a title, HTML-formatted content and a time.
 * Callers supply rows through setDataBeanList and the icon through setRecourse, and both redraw
 * every row with notifyDataSetChanged. Each bind hands the row and its marker view to the
 * OnRvItemClickListener given at construction, which handles the clicks.
 */
package com.obtarel.beautytherapist.ui.adapter.home.notifacation_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.notification.GetTzLieBiaoListResponseBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class NotificationListItemRvAdapter extends RecyclerView.Adapter<NotificationListItemRvAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Icon resource applied to every row; it stays 0 until setRecourse is called.
     */
    private int mDrawableId;
    private String mTitleString;
    private OnRvItemClickListener mListener;
    /**
     * The adapter's own copy of the rows; it is null until the first setDataBeanList, and
     * getItemCount reads null as zero rows.
     */
    private List<GetTzLieBiaoListResponseBean.DataBean> mDataBeanList;

    public NotificationListItemRvAdapter(Context context, OnRvItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_platform_push_lv_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mImgPfpItemIcon.setImageResource(mDrawableId);
        GetTzLieBiaoListResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String fbtime = dataBean.getFbtime();
        String title = dataBean.getTitle();
        String fbcontent = dataBean.getFbcontent();
        int state = dataBean.getState();
        // A state of 0 hides the marker with INVISIBLE, which keeps its space in the layout; any
        // other value shows it.
        if (state == 0) {
            holder.mTvPfpNewPush.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvPfpNewPush.setVisibility(View.VISIBLE);
        }
        // Both branches set text because holders are reused, so an empty value must overwrite the
        // text left by the row this holder showed before.
        if (!TextUtils.isEmpty(fbcontent)) {
            // Content is parsed as HTML, so tags in fbcontent style the text instead of appearing
            // literally.
            holder.mTvPfpItemContent.setText(Html.fromHtml(fbcontent));
        } else {
            holder.mTvPfpItemContent.setText("");
        }
        if (!TextUtils.isEmpty(title)) {
            holder.mTvPfpItemTitleText.setText(title);
        } else {
            holder.mTvPfpItemTitleText.setText("");
        }
        if (!TextUtils.isEmpty(fbtime)) {
            holder.mTcPfpItemTime.setText(fbtime);
        } else {
            holder.mTcPfpItemTime.setText("");
        }

        // The listener is attached again on every bind with the current position, so a recycled
        // holder reports its new row rather than its old one.
        mListener.setRvItemOnClickListener(holder.itemView, new View[]{holder.mTvPfpNewPush}, position);
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_pfpItemIcon)
        ImageView mImgPfpItemIcon;
        @BindView(R.id.tv_pfpNewPush)
        TextView mTvPfpNewPush;
        @BindView(R.id.fl_pfpIcon)
        FrameLayout mFlPfpIcon;
        @BindView(R.id.tv_pfpItemTitleText)
        TextView mTvPfpItemTitleText;
        @BindView(R.id.tv_pfpItemContent)
        TextView mTvPfpItemContent;
        @BindView(R.id.tc_pfpItemTime)
        TextView mTcPfpItemTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the icon shown on all rows and redraws them.
     */
    public void setRecourse(int drawableId, String titleString) {
        mDrawableId = drawableId;
        mTitleString = titleString;
        notifyDataSetChanged();
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * appear only after another call. The argument must be non-null for addAll.
     */
    public void setDataBeanList(List<GetTzLieBiaoListResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }
}
