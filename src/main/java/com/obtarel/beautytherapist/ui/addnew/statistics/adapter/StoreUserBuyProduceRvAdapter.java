/*
 * Shows one customer who bought a store product per list row. The library adapter inflates the row
 * layout for each item and calls convert, which loads the user's image with Glide and fills in the
 * name, purchase count, phone and last purchase time.
 */
package com.obtarel.beautytherapist.ui.addnew.statistics.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.ui.addnew.statistics.bean.GetStoreProduct_ProductPeopListResBean;

import java.util.List;

public class StoreUserBuyProduceRvAdapter extends BaseQuickAdapter<GetStoreProduct_ProductPeopListResBean.DataBean, BaseViewHolder> {

    //上下文对象
    private Context mContext;


    public StoreUserBuyProduceRvAdapter(Context context, List<GetStoreProduct_ProductPeopListResBean.DataBean> data) {
        super(R.layout.item_store_user_buy_produce_rv_adapter, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetStoreProduct_ProductPeopListResBean.DataBean item) {
        // Image, name, phone and last buy time are shown as the bean returns them. Only the count
        // and the last time get a label prefix.
        Glide.with(mContext).load(item.getUimags()).into((ImageView) helper.getView(R.id.img_itemSdsUserPic));
        helper.setText(R.id.tv_itemSdsUname, item.getUsername());
        helper.setText(R.id.tv_itemSdsBuyUserCount, "购买次数：" + item.getBuycount());
        helper.setText(R.id.tv_itemSdsUserPhone, item.getTelphone());
        helper.setText(R.id.tv_itemSdsLastTime, "上次购买：" + item.getLastbuydt());
    }

}
