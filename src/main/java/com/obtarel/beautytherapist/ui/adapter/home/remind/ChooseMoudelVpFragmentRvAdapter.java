/*
 * Lists message templates for one pager page, putting each template's content into a row and
 * reporting row taps to a listener supplied by the caller. The type given at construction decides
 * whether the delete icon is hidden. setDataBeanList replaces the contents and refreshes.
 */
package com.obtarel.beautytherapist.ui.adapter.home.remind;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.visit.GetTemplateListResponseBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseMoudelVpFragmentRvAdapter extends RecyclerView.Adapter<ChooseMoudelVpFragmentRvAdapter.ViewHolder> {
    private Context mContext;
    /**
     * When this is 0, binding hides each row's delete icon. Other values leave the icon's
     * visibility as the layout sets it.
     */
    private int mType;
    /**
     * This receives the row view, its delete icon and the position on every bind. It is how taps
     * reach the owning page.
     */
    private OnRvItemClickListener mListener;

    public ChooseMoudelVpFragmentRvAdapter(Context mContext, int type, OnRvItemClickListener listener) {
        this.mContext = mContext;
        mType = type;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_moudel_vp_fragment_lv, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * This stays null until setDataBeanList runs. Meanwhile getItemCount returns 0, so
     * onBindViewHolder never reads a null list.
     */
    private List<GetTemplateListResponseBean.DataBean> mDataBeanList;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetTemplateListResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String templatecontent = dataBean.getTemplatecontent();
        if (mType == 0) {
            //不需要删除按钮
            holder.mImgChooseItemMoudelDelete.setVisibility(View.GONE);
        }
        holder.mTvChooseItemMoudel.setText(templatecontent);
        // The row and its delete icon are passed separately so the listener can tell a row tap
        // from a delete. Because this runs on every bind, handlers follow whatever position the
        // holder shows now.
        mListener.setRvItemOnClickListener(holder.itemView, new View[]{holder.mImgChooseItemMoudelDelete}, position);
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    /**
     * The list is copied into the adapter's own instance and the whole list is refreshed. A null
     * argument throws from addAll.
     */
    public void setDataBeanList(List<GetTemplateListResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chooseItemMoudel)
        TextView mTvChooseItemMoudel;
        @BindView(R.id.img_chooseItemMoudelDelete)
        ImageView mImgChooseItemMoudelDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
