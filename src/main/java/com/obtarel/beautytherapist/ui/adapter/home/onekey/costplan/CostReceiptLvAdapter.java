/*
 * Feeds a ListView of a user's packages, one row per data bean, each showing a picture, the
 * package name, the remaining uses and minus/count/plus controls. setDataBeanList copies the
 * caller's list and refreshes the view. getView inflates a row or reuses one through the view
 * holder tag, then fills it from the bean. Plus and minus taps go to the ModifyCountInterface
 * listener with the row position and the count view, so the count shown is changed by the
 * listener, not here. A listener must be set before rows are tapped, because the click handlers
 * call it directly.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.costplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.onekey.GetPackageDataByUserId_newBean;

import java.util.ArrayList;
import java.util.List;

public class CostReceiptLvAdapter extends BaseAdapter {
    private Context mContext;
    private ModifyCountInterface mListener;
    /**
     * Adapter's own copy of the rows. It stays null until the first setDataBeanList, and getCount
     * reports 0 until then.
     */
    private List<GetPackageDataByUserId_newBean.DataBean> mDataBeanList;

    public CostReceiptLvAdapter(Context context) {
        mContext = context;
    }

    public void setModifyCountInterface(ModifyCountInterface listener) {
        mListener = listener;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen until
     * this is called again.
     */
    public void setDataBeanList(List<GetPackageDataByUserId_newBean.DataBean> dataBeanList) {
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        CostReceiptLvViewHolder holder;
        // A fresh row is inflated and its holder stored in the tag. A recycled row brings its
        // holder back through the tag, so in both cases the views are already bound.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cost_receipt_lv_adapter, viewGroup, false);
            holder = new CostReceiptLvViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CostReceiptLvViewHolder) convertView.getTag();
        }
        GetPackageDataByUserId_newBean.DataBean dataBean = mDataBeanList.get(position);
        String tcName = dataBean.getTcmc();
        String packageImg = dataBean.getPackageimgs();
        int shengyuTimes = dataBean.getShengyushuliang();
        // A null image clears the header and a null name leaves only its label.
        if (packageImg != null) {
            Glide.with(mContext).load(packageImg).into(holder.mImgCostReceiptItemHeader);
        } else {
            Glide.with(mContext).load((String) null).into(holder.mImgCostReceiptItemHeader);
        }
        if (tcName != null) {
            holder.mTvCostReceiptItemTaoCanName.setText("套餐名称：" + tcName);
        } else {
            holder.mTvCostReceiptItemTaoCanName.setText("套餐名称：");
        }
        // For 3 remaining uses this reads "剩余次数：3次".
        holder.mTvCostReceiptItemShengYuTimes.setText("剩余次数：" + shengyuTimes + "次");
        holder.mTvCostReceiptItemPlus.setTag(position);
        holder.mTvCostReceiptItemMinus.setTag(position);
        final CostReceiptLvViewHolder finalHolder = holder;
        // Listeners are replaced on every bind, so a recycled row reports its current position,
        // not the one it first showed.
        holder.mTvCostReceiptItemPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.doAdd(position, finalHolder.mTvCostReceiptItemCount, finalHolder.mTvCostReceiptItemPlus);
            }
        });
        holder.mTvCostReceiptItemMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.doMinus(position, finalHolder.mTvCostReceiptItemCount, finalHolder.mTvCostReceiptItemMinus);
            }
        });
        return convertView;
    }


    /**
     * Holds the widget references of one row so that recycled rows skip the id lookups.
     */
    class CostReceiptLvViewHolder {
        @BindView(R.id.img_costReceiptItemHeader)
        ImageView mImgCostReceiptItemHeader;
        @BindView(R.id.tv_costReceiptItemTaoCanName)
        TextView mTvCostReceiptItemTaoCanName;
        @BindView(R.id.tv_costReceiptItemShengYuTimes)
        TextView mTvCostReceiptItemShengYuTimes;
        @BindView(R.id.tv_costReceiptItemMinus)
        TextView mTvCostReceiptItemMinus;
        @BindView(R.id.tv_costReceiptItemCount)
        TextView mTvCostReceiptItemCount;
        @BindView(R.id.tv_costReceiptItemPlus)
        TextView mTvCostReceiptItemPlus;

        public CostReceiptLvViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for the plus and minus taps. It receives the row position, the count TextView to
     * update and the tapped button.
     */
    public interface ModifyCountInterface {
        void doAdd(int position, View showCountView, View addButton);

        void doMinus(int position, View showCountView, View minusButton);
    }
}
