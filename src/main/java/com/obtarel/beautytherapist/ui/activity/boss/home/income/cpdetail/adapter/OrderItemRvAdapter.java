/*
 * Shows a PlistBean list through BaseQuickAdapter, which owns the list and the holder lookups,
 * using the same row layout and ids as CompleteActivitSPAdapter; convert() fills one row per item.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.beans.GetMyOrderSpInfoNewRedResBean;

import java.util.List;

/**
 * 产品|疗程订单详情的商品列表：名称、数量、价格
 */
public class OrderItemRvAdapter extends BaseQuickAdapter<GetMyOrderSpInfoNewRedResBean.DataBean.PlistBean, BaseViewHolder> {

    public OrderItemRvAdapter(List<GetMyOrderSpInfoNewRedResBean.DataBean.PlistBean> data) {
        super(R.layout.item_one_key_cash_plan_cp_lv_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyOrderSpInfoNewRedResBean.DataBean.PlistBean item) {
        // The caption is toggled on every bind so a recycled row keeps it only at layout position
        // 0.
        helper.getView(R.id.tv_cashPlanCp).setVisibility(helper.getLayoutPosition() == 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_cashPlanCpName, TextUtils.isEmpty(item.getPname()) ? "" : item.getPname());
        // sl and price are concatenated as Java prints them, so a price of 20.0 keeps its .0.
        helper.setText(R.id.tv_tv_cashPlanCpCount, "数量：" + item.getSl());
        helper.setText(R.id.tv_cashPlanCpPrice, "价格：" + item.getPrice() + "元");
    }
}
