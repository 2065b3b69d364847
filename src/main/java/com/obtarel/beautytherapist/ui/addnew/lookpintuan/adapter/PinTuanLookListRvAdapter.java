/*
 * Shows one row per group-buy record. Each row has its name, organiser, participants, start time
 * and price, and a tap on a row opens the detail screen for that record. Callers hand data to
 * setDataBeanList, which copies it into the adapter's own list and redraws. onBindViewHolder then
 * reads that list by position, and getItemCount guards the state before any data has arrived.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.activity.PinTuanLookDetialActivity;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.bean.GetMlsUserPGListResBean;

import java.util.ArrayList;
import java.util.List;

public class PinTuanLookListRvAdapter extends RecyclerView.Adapter<PinTuanLookListRvAdapter.ViewHolder> {

    /**
     * Stays null until the first setDataBeanList call, and after that the same list instance is
     * reused.
     */
    private List<GetMlsUserPGListResBean.DataBean> mList;
    private Context mContext;

    public PinTuanLookListRvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pintuan_look_rv_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is final so that the click listener created below can capture the record of
        // this row.
        final GetMlsUserPGListResBean.DataBean dataBean = mList.get(position);
        String gname = dataBean.getGname();
        String price = dataBean.getPrice();
        String startdt = dataBean.getStartdt();
        String username = dataBean.getUsername();
        List<GetMlsUserPGListResBean.DataBean.AttendUserBean> attendUserList = dataBean.getAttendUser();
        // Each label gets its value only when the value is non-empty; otherwise the bare label is
        // shown.
        if (!TextUtils.isEmpty(gname)) {
            holder.mTvItemPtName.setText("拼团名称：" + gname);
        } else {
            holder.mTvItemPtName.setText("拼团名称：");
        }if (!TextUtils.isEmpty(username)) {
            holder.mTvItemPtLeader.setText("拼团发起人：" + username);
        } else {
            holder.mTvItemPtLeader.setText("拼团发起人：");
        }if (attendUserList != null) {
            // Only the attendee list is checked for null; the text itself comes from getPepstr(),
            // so an empty but present list still appends whatever that returns.
            holder.mTvItemPtTeam.setText("参团人：" + dataBean.getPepstr());
        } else {
            holder.mTvItemPtTeam.setText("参团人：");
        }if (!TextUtils.isEmpty(startdt)) {
            holder.mTvItemPtTime.setText("开团时间：" + startdt);
        } else {
            holder.mTvItemPtTime.setText("开团时间：");
        }if (!TextUtils.isEmpty(price)) {
            holder.mTvItemPtPrice.setText("￥：" + price);
        } else {
            holder.mTvItemPtPrice.setText("￥：");
        }
        // A new listener is set on every bind, so a recycled holder always opens the record it
        // currently shows, passed under the key DATA_BEAN.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PinTuanLookDetialActivity.class);
                intent.putExtra("DATA_BEAN", dataBean);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 before any data is set, so onBindViewHolder is never asked to read the null
        // list.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show until this is called again; a null argument makes addAll throw.
     */
    public void setDataBeanList(List<GetMlsUserPGListResBean.DataBean> dataBeanList) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemPtName)
        TextView mTvItemPtName;
        @BindView(R.id.tv_itemPtLeader)
        TextView mTvItemPtLeader;
        @BindView(R.id.tv_itemPtTeam)
        TextView mTvItemPtTeam;
        @BindView(R.id.tv_itemPtTime)
        TextView mTvItemPtTime;
        @BindView(R.id.tv_itemPtPrice)
        TextView mTvItemPtPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Assigns the @BindView fields from this row view through the matching ViewHolder
            // binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
