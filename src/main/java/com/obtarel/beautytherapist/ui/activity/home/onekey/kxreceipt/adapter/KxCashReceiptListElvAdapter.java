/*
 * Feeds an ExpandableListView in which each group is a package row with a picture, name, total
 * price, a count with minus and plus buttons, and an expand arrow. Each child is one item of that
 * group's fxlist, with a picture, name and price. setDataBeanList copies the data in and rebinds
 * everything, and the getters then read that list by position. Taps on minus and plus are only
 * forwarded, with the group position and the count view, to the ModifyCountInterface given to the
 * constructor.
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
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.GetMlsKxReceiptResBean;

import java.util.ArrayList;
import java.util.List;

public class KxCashReceiptListElvAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Null until setDataBeanList first runs; after that the same list is cleared and refilled on
     * each call.
     */
    private List<GetMlsKxReceiptResBean.DataBean> mDataBeanList;
    /**
     * Receives every plus and minus tap from any group row.
     */
    private ModifyCountInterface mListener;

    public KxCashReceiptListElvAdapter(Context context, ModifyCountInterface listener) {
        mContext = context;
        mListener = listener;
    }

    public void setDataBeanList(List<GetMlsKxReceiptResBean.DataBean> dataBeanList) {

        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }

        mDataBeanList.clear();
        // The argument is copied, so the caller's later edits stay unseen until the next call; a
        // null argument throws from addAll.
        mDataBeanList.addAll(dataBeanList);

        notifyDataSetChanged();
    }

    //获取group数目
    @Override
    public int getGroupCount() {
        return null == mDataBeanList ? 0 : mDataBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Once data is set, each group's fxlist must be non-null, since its size is read directly.
        return null == mDataBeanList ? 0 : mDataBeanList.get(groupPosition).getFxlist().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDataBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDataBeanList.get(groupPosition).getFxlist().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, and hasStableIds returns false, so the list does not rely on
        // them across data changes.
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder gHolder;

        // A fresh row stores its holder as the view's tag, and a recycled row takes the holder
        // back from the tag, so each row looks up its views only once.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_kx_cash_receipt_elv_group, parent, false);
            gHolder = new GroupViewHolder(convertView);
            convertView.setTag(gHolder);
        } else {
            gHolder = (GroupViewHolder) convertView.getTag();
        }

        String cimg = mDataBeanList.get(groupPosition).getCimg();
        double totalprice = mDataBeanList.get(groupPosition).getTotalprice();
        int kdCount = mDataBeanList.get(groupPosition).getKdCount();

        // The int is turned into a String first, because setText with an int would be taken as a
        // string resource id.
        gHolder.mTvCashReceiptItemCount.setText("" + kdCount);

        Glide.with(mContext).load(cimg).into(gHolder.mImgItemGroupKxPic);
        String cname = mDataBeanList.get(groupPosition).getCname();

        // A total of 120.5 shows as "￥ 120.5".
        gHolder.mTvItemGroupKxPrice.setText("￥ " + totalprice);
        // An empty name clears the text that a recycled row already shows.
        if (!TextUtils.isEmpty(cname)) {
            gHolder.mTvItemGroupKxName.setText(cname);
        } else {
            gHolder.mTvItemGroupKxName.setText("");
        }

        // Expanded groups show the down arrow and the extra image, and collapsed ones show the
        // right arrow with the extra image gone. Both branches set this state, so a recycled row
        // never keeps its old look.
        if (isExpanded) {
            gHolder.mImgItemGroupKxIndi.setImageResource(R.drawable.arrow_down);
            gHolder.mImgItemGroupSanJiao.setVisibility(View.VISIBLE);
        } else {
            gHolder.mImgItemGroupKxIndi.setImageResource(R.drawable.arrow_right);
            gHolder.mImgItemGroupSanJiao.setVisibility(View.GONE);
        }

        // gHolder is assigned in two branches, so it is not effectively final; this copy lets the
        // listeners below capture it.
        final GroupViewHolder holder = gHolder;

        // Listeners are replaced on every bind, so a recycled row always reports its current
        // groupPosition rather than the one it first showed.
        gHolder.mTvCashReceiptItemPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the listener reacts here; the adapter itself changes neither kdCount nor
                // the count text.
                mListener.doAdd(groupPosition, holder.mTvCashReceiptItemCount, holder.mTvCashReceiptItemPlus);
            }
        });

        gHolder.mTvCashReceiptItemMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.doMinus(groupPosition, holder.mTvCashReceiptItemCount, holder.mTvCashReceiptItemMinus);
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;

        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_kx_cash_receipt_elv_child, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Reads the same nested list that getChildrenCount sized, so childPosition stays in range.
        GetMlsKxReceiptResBean.DataBean.FxlistBean fxlistBean = mDataBeanList.get(groupPosition).getFxlist().get(childPosition);
        String pname = fxlistBean.getPname();
        double price = fxlistBean.getPrice();
        String simg = fxlistBean.getPackageimgs();

        // When there is no image URL, the picture of a recycled row is cleared.
        if (!TextUtils.isEmpty(simg)) {
            Glide.with(mContext).load(simg).into(holder.mImgCostReceiptItemHeader);
        } else {
            Glide.with(mContext).load((String) null).into(holder.mImgCostReceiptItemHeader);
        }

        if (!TextUtils.isEmpty(pname)) {
            holder.mTvCostReceiptItemTaoCanName.setText(pname);
        } else {
            holder.mTvCostReceiptItemTaoCanName.setText("");
        }

        // A price of 35.0 shows as "35.0元".
        holder.mTvCostReceiptItemShengYuTimes.setText(price + "元");

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events.
        return true;
    }

    static class GroupViewHolder {

        @BindView(R.id.img_itemGroupKxPic)
        ImageView mImgItemGroupKxPic;
        @BindView(R.id.img_itemGroupSanJiao)
        ImageView mImgItemGroupSanJiao;
        @BindView(R.id.tv_itemGroupKxName)
        TextView mTvItemGroupKxName;
        @BindView(R.id.tv_itemGroupKxPrice)
        TextView mTvItemGroupKxPrice;
        @BindView(R.id.tv_cashReceiptItemMinus)
        TextView mTvCashReceiptItemMinus;
        @BindView(R.id.tv_cashReceiptItemCount)
        TextView mTvCashReceiptItemCount;
        @BindView(R.id.tv_cashReceiptItemPlus)
        TextView mTvCashReceiptItemPlus;
        @BindView(R.id.img_itemGroupKxIndi)
        ImageView mImgItemGroupKxIndi;

        GroupViewHolder(View view) {
            // There is no super call because these holders are plain objects kept in the view tag,
            // not RecyclerView holders.
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {

        @BindView(R.id.img_costReceiptItemHeader)
        ImageView mImgCostReceiptItemHeader;
        @BindView(R.id.tv_costReceiptItemTaoCanName)
        TextView mTvCostReceiptItemTaoCanName;
        @BindView(R.id.tv_costReceiptItemShengYuTimes)
        TextView mTvCostReceiptItemShengYuTimes;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both callbacks get the tapped group's position, its count TextView and the button that was
     * tapped, so the implementer can update the shown count directly.
     */
    public interface ModifyCountInterface {
        void doAdd(int groupPosition, TextView tvCount, View editPlusView);

        void doMinus(int groupPosition, TextView tvCount, View editMinusView);
    }
}
