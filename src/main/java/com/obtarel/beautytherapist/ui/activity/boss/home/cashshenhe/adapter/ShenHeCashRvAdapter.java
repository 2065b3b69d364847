/*
 * Binds one cash request to each list row. It loads the avatar with Glide, picks the state label
 * and colour from the numeric state, and fills in the name, phone, amount and date.
 * ShenHeCashFragment supplies the rows through setNewData and handles row clicks.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe.bean.GetSpListResBean;

/**
 * Description：现金审核 Rv
 */

public class ShenHeCashRvAdapter extends BaseQuickAdapter<GetSpListResBean.DataBean, BaseViewHolder> {

    public ShenHeCashRvAdapter() {
        super(R.layout.item_shen_he_cash_rv_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSpListResBean.DataBean item) {
        ImageView ivHeader = helper.getView(R.id.img_itemHeader);
        TextView tvState = helper.getView(R.id.tv_itemState);

        // banner_defult is shown while the image loads and again if loading fails.
        Glide.with(mContext).load(item.getUimage()).error(R.drawable.banner_defult)
                .placeholder(R.drawable.banner_defult).into(ivHeader);
        // State codes: 0 is pending and shows the arrow marking the row as openable, 2 is refused
        // in grey, and 3 is passed in teal; the detail screen sends 2 and 3 as its decisions.
        if (item.getState() == 0) {
            helper.getView(R.id.img_itemArrow).setVisibility(View.VISIBLE);
            tvState.setText("待审核");
            tvState.setTextColor(Color.parseColor("#FFFF808A"));
        } else if (item.getState() == 2) {
            tvState.setText("已拒绝");
            tvState.setTextColor(Color.parseColor("#FFA3A3A3"));
        } else if (item.getState() == 3) {
            tvState.setText("已通过");
            tvState.setTextColor(Color.parseColor("#FF46CBCF"));
        }

        helper.setText(R.id.tv_itemName, item.getUname());
        // An empty phone is shown as the text "null", matching the detail screen.
        helper.setText(R.id.tv_itemPhone, TextUtils.isEmpty(item.getTelphone()) ?
                "null" : item.getTelphone());
        // The double is concatenated directly, so 50 becomes "¥50.0".
        helper.setText(R.id.tv_itemMoney, "¥" + item.getPrice());
        helper.setText(R.id.tv_itemDate, item.getDt());
    }
}
