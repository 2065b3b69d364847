/*
 * Feeds an ExpandableListView with friends split into groups: each inner list of mDataBeanList is
 * one group and its entries are the children. setDataBeanList copies the outer list and redraws. A
 * group row shows a label picked from its first child's usertype and an arrow for its open state;
 * a child row shows avatar, name, phone and beizhu text. Both kinds of row reuse convertView and
 * keep their holder in its tag.
 */
package com.obtarel.beautytherapist.ui.adapter.message;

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
import com.obtarel.beautytherapist.beans.mls.meiliao.GetMyFriendResponseBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MessageContactsElvAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * The outer index is the group and the inner index is the child. The list stays null until
     * setDataBeanList is first called.
     */
    private List<List<GetMyFriendResponseBean.DataBean>> mDataBeanList;

    public MessageContactsElvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getGroupCount() { //父分类数量
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) { //子分类数量
        // The outer list is used without a null check, so this relies on being asked only after
        // data exists (getGroupCount is 0 before). A null inner list counts as zero children.
        return mDataBeanList.get(groupPosition) == null ? 0 : mDataBeanList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) { //获取组
        return mDataBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) { //获取子分类
        return mDataBeanList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) { //获取索引
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) { //获取索引
        // Child ids restart at 0 in every group; for example, the first child of group 0 and of
        // group 3 both have id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() { //是否拥有稳定的ID，就是说底层数据的改变会不会影响到它们
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup gHolder = null;

        // A new row is inflated only when there is none to reuse; a reused row already carries its
        // holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message_contacts_elv_group, parent, false);
            gHolder = new ViewHolderGroup(convertView);
            convertView.setTag(gHolder);
        } else {
            gHolder = (ViewHolderGroup) convertView.getTag();
        }

        // Each group needs at least one entry, since the label is read from element 0 of this
        // list.
        List<GetMyFriendResponseBean.DataBean> childDataBeanList = mDataBeanList.get(groupPosition);

        // the group label comes from the user type of its first child
        int usertype = childDataBeanList.get(0).getUsertype();

        // Only usertype values 1 to 6 set a label. Any other value leaves the text untouched, so a
        // reused row keeps whatever label it had before.
        if (usertype == 1) gHolder.mTvGroupContactsUserType.setText("用户");
        if (usertype == 2) gHolder.mTvGroupContactsUserType.setText("区域经理");
        if (usertype == 3) gHolder.mTvGroupContactsUserType.setText("总监");
        if (usertype == 4) gHolder.mTvGroupContactsUserType.setText("美疗师");
        if (usertype == 5) gHolder.mTvGroupContactsUserType.setText("老板");
        if (usertype == 6) gHolder.mTvGroupContactsUserType.setText("美聊顾问");

        // isExpanded is supplied by the ExpandableListView, so the arrow is set again on every
        // call to follow the group's current state.
        if (isExpanded)
            gHolder.mImgGroupContactsIndi.setImageResource(R.drawable.arrow_down);
        else
            gHolder.mImgGroupContactsIndi.setImageResource(R.drawable.arrow_right);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild cHolder = null;

        if (convertView == null) {
            // Child rows use the same layout as MessageContactsLvAdapter's rows, so its ids must
            // match the four ViewHolderChild fields.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.message_contacts_lv_adapter, parent, false);
            cHolder = new ViewHolderChild(convertView);
            convertView.setTag(cHolder);
        } else {
            cHolder = (ViewHolderChild) convertView.getTag();
        }

        // The same index pair the ExpandableListView used for getChild, read directly from the
        // nested lists.
        final GetMyFriendResponseBean.DataBean dataBean = mDataBeanList.get(groupPosition).get(childPosition);

        String uname = dataBean.getUname();
        String uimage = dataBean.getUimage();
        String beizhu = dataBean.getBeizhu();
        String telphone = dataBean.getTelphone();

        // The texts are set each time (empty when empty), so a reused row keeps no earlier friend's.
        // A null or empty image clears the avatar instead of loading one.
        cHolder.mTvContactsItemName.setText(uname);
        if (!TextUtils.isEmpty(uimage))
            Glide.with(mContext).load(uimage).into(cHolder.mImgContactsItemHeader);
        else
            Glide.with(mContext).load((String) null).into(cHolder.mImgContactsItemHeader);
        cHolder.mTvContactsItemModifyBeiZhu.setText(beizhu);
        cHolder.mTvContactsItemTelphone.setText(telphone);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) { //子分类是否可选中
        return true;
    }

    /**
     * Filled through its generated ViewBinding, which requires all four ids in the child layout.
     */
    static class ViewHolderChild {
        @BindView(R.id.img_contactsItemHeader)
        CircleImageView mImgContactsItemHeader;
        @BindView(R.id.tv_contactsItemName)
        TextView mTvContactsItemName;
        @BindView(R.id.tv_contactsItemTelphone)
        TextView mTvContactsItemTelphone;
        @BindView(R.id.tv_contactsItemModifyBeiZhu)
        TextView mTvContactsItemModifyBeiZhu;

        ViewHolderChild(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * Holds the group row's label and arrow, and is looked up once per inflated row.
     */
    static class ViewHolderGroup {
        @BindView(R.id.tv_groupContactsUserType)
        TextView mTvGroupContactsUserType;
        @BindView(R.id.img_groupContactsIndi)
        ImageView mImgGroupContactsIndi;

        ViewHolderGroup(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * The outer list is copied, but the inner group lists are the caller's own; dataBeanList must
     * not be null.
     */
    public void setDataBeanList(List<List<GetMyFriendResponseBean.DataBean>> dataBeanList) {
        if (mDataBeanList == null)
            mDataBeanList = new ArrayList<List<GetMyFriendResponseBean.DataBean>>();
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        // Redraws all groups and children, since no finer change is known.
        notifyDataSetChanged();
    }
}
