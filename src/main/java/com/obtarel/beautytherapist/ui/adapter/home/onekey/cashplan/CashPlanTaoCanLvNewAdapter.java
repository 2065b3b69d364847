/*
 * Shows the package items of a cash order, each with an optional editable price, and reports every
 * edit to the caller. The constructor takes an OnObjectCallBack2 and a state. setTclistBeen fills
 * the list and notifies the ListView, which then calls getView for each position. getView inflates
 * a new row on every call instead of reusing convertView, so each row starts from the layout's
 * defaults and carries one TextWatcher. When the price text changes, that watcher passes the text,
 * the input view and the row position to the callback.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.CreateCashOrderBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack2;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建收款方案-创建收款订单-套餐的ListView的适配器
 */

public class CashPlanTaoCanLvNewAdapter extends BaseAdapter {
    private Context mContext;
    private List<CreateCashOrderBean.DataBean.TclistBean> mTclistBeen;
    /**
     * Invoked from each row's text watcher, so it must be non-null whenever a price input can
     * change.
     */
    private OnObjectCallBack2<String> mCallBack;
    /**
     * State 100 hides every price input whatever the item's iseditor is; other values leave the
     * per-item choice in force.
     */
    private int mState;

    public CashPlanTaoCanLvNewAdapter(Context context, OnObjectCallBack2<String> callBack, int state) {
        mContext = context;
        mCallBack = callBack;
        mState = state;
    }

    @Override
    public int getCount() {
        return mTclistBeen == null ? 0 : mTclistBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return mTclistBeen == null ? null : mTclistBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is replaced rather than reused, so no visibility, text or listener carries
        // over from an earlier row.
        convertView = LayoutInflater.from(mContext).
                inflate(R.layout.item_one_key_cash_plan_tc_lv_adapter_new, parent, false);
        final CashPlanTcViewHolder viewHolder = new CashPlanTcViewHolder(convertView);

        // Only position 0 is switched to VISIBLE; other rows keep the visibility declared in the
        // layout because each row is new.
        if (position == 0) {
            viewHolder.mTvCashPlanTc1.setVisibility(View.VISIBLE);
        }

        CreateCashOrderBean.DataBean.TclistBean tcBean = mTclistBeen.get(position);

        String tcName = tcBean.getTcmc();
        double price = tcBean.getPrice();
        int sl = tcBean.getSl();

        // iseditor 0 hides the input and its unit and 1 shows them; any other value leaves the
        // layout defaults.
        int iseditor = tcBean.getIseditor();
        if (iseditor == 0) {
            //不可以编辑
            viewHolder.mEtItemInputPrice.setVisibility(View.INVISIBLE);
            viewHolder.mTextYuan.setVisibility(View.INVISIBLE);
        } else if (iseditor == 1) {
            //可以编辑
            viewHolder.mEtItemInputPrice.setVisibility(View.VISIBLE);
            viewHolder.mTextYuan.setVisibility(View.VISIBLE);
        }

        // Checked after iseditor so that it wins: with mState 100 and iseditor 1, the input stays
        // hidden.
        if (mState == 100) {   //不可编辑
            viewHolder.mEtItemInputPrice.setVisibility(View.INVISIBLE);
            viewHolder.mTextYuan.setVisibility(View.INVISIBLE);
        }


        // No else branch is needed because the name view comes fresh from the layout.
        if (!TextUtils.isEmpty(tcName)) {
            viewHolder.mTvCashPlanTcName.setText(tcName);
        }
        viewHolder.mTvCashPlanTcCount.setText("数量：" + sl);
        viewHolder.mTvCashPlanTcPrice.setText("价格：" + price + "元");

        // The watcher captures this row's holder and position, so the callback learns which item a
        // typed price belongs to.
        viewHolder.mEtItemInputPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("mars", "afterTextChanged: " + s.toString());
                // Runs on every change, including each keystroke, and passes the raw text, which
                // may be empty.
                mCallBack.onCallBack(s.toString(), viewHolder.mEtItemInputPrice, position);
            }

        });


        return convertView;
    }

    public void setTclistBeen(List<CreateCashOrderBean.DataBean.TclistBean> tclistBeen) {
        if (mTclistBeen == null) {
            mTclistBeen = new ArrayList<>();
        }
        mTclistBeen.clear();
        // addAll copies element references from the argument; a null argument throws.
        mTclistBeen.addAll(tclistBeen);
        notifyDataSetChanged();
    }

    static class CashPlanTcViewHolder {
        @BindView(R.id.tv_cashPlanTc1)
        TextView mTvCashPlanTc1;
        @BindView(R.id.tv_cashPlanTcName)
        TextView mTvCashPlanTcName;
        @BindView(R.id.tv_cashPlanTcCount)
        TextView mTvCashPlanTcCount;
        @BindView(R.id.tv_cashPlanTcPrice)
        TextView mTvCashPlanTcPrice;
        @BindView(R.id.et_itemInputPrice)
        TextView mEtItemInputPrice;
        @BindView(R.id.tv_itemYuan)
        TextView mTextYuan;


        CashPlanTcViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
