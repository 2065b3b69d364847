/*
 * Shows one store product per list row. The library adapter inflates the given row layout for each
 * item and calls convert, which loads the product image with Glide and fills in the name, purchase
 * count and price labels.
 */
package com.obtarel.beautytherapist.ui.addnew.statistics.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.ui.addnew.statistics.bean.BossStoreProduceListResBean;

import java.util.List;

public class StoreProduceRvAdapter extends BaseQuickAdapter<BossStoreProduceListResBean.DataBean, BaseViewHolder> {

    //上下文对象
    private Context mContext;


    public StoreProduceRvAdapter(Context context, List<BossStoreProduceListResBean.DataBean> data) {
        super(R.layout.item_store_produce_statitics_rv_adapter, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final BossStoreProduceListResBean.DataBean item) {

        // The cast assumes the view with this id in the row layout is an ImageView. Glide is
        // started from the context passed to the constructor.
        Glide.with(mContext).load(item.getPimages()).into((ImageView) helper.getView(R.id.img_itemSdsPic));
        helper.setText(R.id.tv_itemSdsPname, item.getPname());
        helper.setText(R.id.tv_itemSdsBuyCount, "购买次数：" + item.getSpcount());
        // The price is concatenated exactly as the bean returns it, so its text form depends on
        // that getter's type.
        helper.setText(R.id.tv_itemSdsPrice, "价格：" + item.getPrice() + "元");
    }

}
