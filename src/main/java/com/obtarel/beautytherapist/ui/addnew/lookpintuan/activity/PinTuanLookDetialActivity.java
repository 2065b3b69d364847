/*
 * Shows one group-buy taken from the DATA_BEAN intent extra: its product name, leader name and
 * phone, start time and price, with a list of the members who joined. configViews sets up the
 * title first. Only if the extra is present does it build the inner adapter over the bean's
 * attendee list and fill the header views; otherwise a toast is shown and the screen stays empty.
 * Tapping the leader row or any member row opens the customer detail screen with that user's id
 * under KH_ID. The inner adapter relies on the enclosing activity to start that screen.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.ArchivesCustomerDetailActivity;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.bean.GetMlsUserPGListResBean;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看拼团详情
 */

public class PinTuanLookDetialActivity extends BaseActivity {
    @BindView(R.id.custom_pinTuanDetailTitle)
    MyCustomTitle       mCustomPinTuanDetailTitle;
    @BindView(R.id.tv_ptDetialName)
    TextView            mTvPtDetialName;
    @BindView(R.id.rl_ptDetailLeader)
    RelativeLayout      mRlPtDetailLeader;
    @BindView(R.id.tv_ptDetailLeader)
    TextView            mTvPtDetailLeader;
    @BindView(R.id.tv_ptDetailNumber)
    TextView            mTvPtDetailNumber;
    @BindView(R.id.tv_ptDetialTime)
    TextView            mTvPtDetialTime;
    @BindView(R.id.tv_ptDetailPrice)
    TextView            mTvPtDetailPrice;
    @BindView(R.id.rv_ptDetailList)
    RecyclerView        mRvPtDetailList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_tuan_look_detial;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // A missing extra yields null here; an extra of another Serializable type would fail the
        // cast with ClassCastException.
        GetMlsUserPGListResBean.DataBean dataBean = (GetMlsUserPGListResBean.DataBean) getIntent()
                .getSerializableExtra("DATA_BEAN");

        setCustomTitle();

        if (dataBean != null) {
            setRvAdapter(dataBean);
            bindView(dataBean);
        } else {
            // Only the title is wired in this case, so the back button still works.
            Toast.makeText(this, "数据初始化失败，请返回重试", Toast.LENGTH_SHORT).show();
        }
    }

    private void setCustomTitle() {
        mCustomPinTuanDetailTitle.setTitleText("拼团详情").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setRvAdapter(GetMlsUserPGListResBean.DataBean dataBean) {
        // The adapter keeps the bean's attendee list as its rows; a null list gives zero rows
        // rather than an error.
        PinTuanLookDetailRvAdapter adapter = new PinTuanLookDetailRvAdapter(this, dataBean.getAttendUser());
        mRvPtDetailList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvPtDetailList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvPtDetailList.setAdapter(adapter);
    }

    /**
     * Copies the bean's text fields into the header. A null or empty field leaves that view with
     * its layout text instead of blanking it.
     */
    private void bindView(GetMlsUserPGListResBean.DataBean dataBean) {
        String gname = dataBean.getGname();//商品名称
        String moneyCnt = dataBean.getPrice();//价格
        String createTime = dataBean.getStartdt();//创建时间
        String username = dataBean.getUsername();
        String telphone = dataBean.getTelphone();
        final String userid = dataBean.getUserid();//团长的用户id

        if (!TextUtils.isEmpty(gname)) {
            mTvPtDetialName.setText(gname);
        }

        if (!TextUtils.isEmpty(username)) {
            mTvPtDetailLeader.setText(username);
        }


        if (!TextUtils.isEmpty(telphone)) {
            mTvPtDetailNumber.setText(telphone);
        }

        if (!TextUtils.isEmpty(createTime)) {
            mTvPtDetialTime.setText(createTime);
        }

        if (!TextUtils.isEmpty(moneyCnt)) {
            // Example: a price of "99" is shown with the currency prefix as ￥：99.
            mTvPtDetailPrice.setText("￥：" + moneyCnt);
        }

        // userid is read when the header is bound but parsed only when the leader row is tapped.
        mRlPtDetailLeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PinTuanLookDetialActivity.this, ArchivesCustomerDetailActivity
                        .class);
                // KH_ID carries the leader id as an int, like the row click below.
                intent.putExtra("KH_ID", Integer.parseInt(userid));
                startActivity(intent);
            }
        });
    }

    /**
     * Inner, non-static adapter, so its row clicks can start activities through the enclosing
     * activity.
     */
    public class PinTuanLookDetailRvAdapter extends RecyclerView.Adapter<PinTuanLookDetailRvAdapter.ViewHolder> {
        private Context mContext; // 上下文对象
        private List<GetMlsUserPGListResBean.DataBean.AttendUserBean> mList;

        /**
         * Leaves mList null, so getItemCount reports 0 until setDataBeanList supplies rows.
         */
        public PinTuanLookDetailRvAdapter(Context context) {
            this.mContext = context;
        }

        public PinTuanLookDetailRvAdapter(Context context, List<GetMlsUserPGListResBean.DataBean.AttendUserBean>
                list) {
            this.mContext = context;
            this.mList = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_pintuan_look_detail_rv_adapter, parent,
                    false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Every view is set in both branches below, so a recycled holder never keeps the
            // previous row's text or image.
            GetMlsUserPGListResBean.DataBean.AttendUserBean dataBean = mList.get(position);
            String username = dataBean.getUsername();
            String telphone = dataBean.getTelphone();
            String state = dataBean.getState();
            String img = dataBean.getImg();
            final int userId = dataBean.getUserid();
            String bgorderno = dataBean.getBgorderno();//拼团订单号

            // An empty order number still shows the label prefix, with nothing after it.
            if (!TextUtils.isEmpty(bgorderno)) {
                holder.mTvItemPtDetailOrderNum.setText("订单：" + bgorderno);
            } else {
                holder.mTvItemPtDetailOrderNum.setText("订单：");
            }

            if (!TextUtils.isEmpty(telphone)) {
                holder.mTvItemPtDetailTel.setText(telphone);
            } else {
                holder.mTvItemPtDetailTel.setText("");
            }

            if (!TextUtils.isEmpty(img)) {
                Glide.with(mContext).load(img).into(holder.mImgItemPtDetailHeader);
            } else {
                // Loading null makes Glide clear the image that a recycled holder may still show.
                Glide.with(mContext).load((String) null).into(holder.mImgItemPtDetailHeader);
            }

            if (!TextUtils.isEmpty(username)) {
                holder.mTvItemPtDetailName.setText(username);
            } else {
                holder.mTvItemPtDetailName.setText("");
            }

            // Only state codes "0", "1", "2" and "4" set a label. Any other code clears the text
            // view.
            switch (state) {
                case "0":
                    holder.mTvItemPtDetailPayState.setText("订单取消");
                    break;
                case "1":
                    holder.mTvItemPtDetailPayState.setText("待付款");
                    break;
                case "2":
                    holder.mTvItemPtDetailPayState.setText("支付成功");
                    break;
                case "4":
                    holder.mTvItemPtDetailPayState.setText("确认收货");
                    break;
                default:
                    holder.mTvItemPtDetailPayState.setText("");
                    break;
            }

            // userId is captured per row as an int, so each click opens the customer detail screen
            // for that row's member.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(PinTuanLookDetialActivity.this, ArchivesCustomerDetailActivity
                            .class);
                    intent.putExtra("KH_ID", userId);
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mList == null ? 0 : mList.size();
        }

        /**
         * Replaces the rows by copying the given items into mList, creating it on first use, then
         * redraws every row.
         */
        public void setDataBeanList(List<GetMlsUserPGListResBean.DataBean.AttendUserBean> dataBeanList) {
            if (mList == null) {
                mList = new ArrayList<>();
            }

            mList.clear();
            mList.addAll(dataBeanList);
            notifyDataSetChanged();
        }

        /**
         * ButterKnife binds this holder in its constructor, so the five fields are set before
         * onBindViewHolder uses them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img_itemPtDetailHeader)
            CircleImageView mImgItemPtDetailHeader;
            @BindView(R.id.tv_itemPtDetailName)
            TextView        mTvItemPtDetailName;
            @BindView(R.id.tv_itemPtDetailPayState)
            TextView        mTvItemPtDetailPayState;
            @BindView(R.id.tv_itemPtDetailOrderNum)
            TextView        mTvItemPtDetailOrderNum;
            @BindView(R.id.tv_itemPtDetailTel)
            TextView        mTvItemPtDetailTel;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
