/*
 * Shows a flat list of friends in a ListView, one row each with avatar, name, phone and beizhu
 * text. It uses the same row layout as the child rows of MessageContactsElvAdapter.
 * setDataBeanList copies the items into the adapter's own list and redraws, and getView reuses
 * convertView with its holder kept in the tag.
 */
package com.obtarel.beautytherapist.ui.adapter.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.meiliao.GetMyFriendResponseBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MessageContactsLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Stays null until setDataBeanList runs; getCount and getItem treat that as an empty list.
     */
    private List<GetMyFriendResponseBean.DataBean> mDataBeanList;

    public MessageContactsLvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Before any data is set this returns null; afterwards the position is passed straight to
        // the list.
        return mDataBeanList == null ? null : mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so it changes when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated and bound once, and later calls reuse it with its holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.message_contacts_lv_adapter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // mDataBeanList is non-null here because getCount reports 0 until setDataBeanList has
        // created it.
        final GetMyFriendResponseBean.DataBean dataBean = mDataBeanList.get(position);
        String uname = dataBean.getUname();
        String uimage = dataBean.getUimage();
        String beizhu = dataBean.getBeizhu();
        String telphone = dataBean.getTelphone();

        // The texts are set each time (a null text shows empty) and a null or empty image clears
        // the avatar, so recycled rows show nothing stale.
        holder.mTvContactsItemName.setText(uname);
        Glide.with(mContext).load(TextUtils.isEmpty(uimage) ? null : uimage).into(holder.mImgContactsItemHeader);
        holder.mTvContactsItemModifyBeiZhu.setText(beizhu);
        holder.mTvContactsItemTelphone.setText(telphone);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_contactsItemHeader)
        CircleImageView mImgContactsItemHeader;
        @BindView(R.id.tv_contactsItemName)
        TextView mTvContactsItemName;
        @BindView(R.id.tv_contactsItemTelphone)
        TextView mTvContactsItemTelphone;
        @BindView(R.id.tv_contactsItemModifyBeiZhu)
        TextView mTvContactsItemModifyBeiZhu;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * dataBeanList must not be null. Its items are copied, so later changes to it show only after
     * another call.
     */
    public void setDataBeanList(List<GetMyFriendResponseBean.DataBean> dataBeanList) {
        if (mDataBeanList == null)
            mDataBeanList = new ArrayList<GetMyFriendResponseBean.DataBean>();
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }
}
