/*
 * Drives the RecyclerView of home menu tiles, each built from an icon resource and a label taken
 * from two parallel arrays at the same index. setDataResource swaps both arrays and redraws.
 * setHaveRedDot toggles a badge that appears only on the tile whose label is "提现审核". On each bind
 * the item view and position are handed to the OnRvItemClickListener, which is expected to attach
 * the click handling.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

/**
 * 首页有文字的rv适配器
 *
 */

public class BossHomeRvAdapter extends RecyclerView.Adapter<BossHomeRvAdapter.BossHomeRvViewHolder> {

    /**
     * Parallel to mStrings; its length alone sets the item count, so mStrings must hold at least
     * as many entries.
     */
    private int[] mDrawableIds;
    private String[] mStrings;

    private OnRvItemClickListener mItemClickListener;
    private Context mContext;
    /**
     * When true, the badge is shown on the tile labelled "提现审核"; every other tile keeps it hidden.
     */
    private boolean isHaveRedDot=false;

    public BossHomeRvAdapter(Context context, OnRvItemClickListener itemClickListener) {
        mContext = context;
        mItemClickListener = itemClickListener;

    }

    @Override
    public BossHomeRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View viewItemHaveText = LayoutInflater.from(mContext).inflate(R.layout.item_home_rv_adapter_have_text_boss, parent, false);
        BossHomeRvViewHolder holder = new BossHomeRvViewHolder(viewItemHaveText);

        return holder;
    }

    @Override
    public void onBindViewHolder(BossHomeRvViewHolder holder, int position) {
        holder.mTvItemHomeRvHaveText.setText(mStrings[position]);
        holder.mImgItemHomeRvHaveText.setImageResource(mDrawableIds[position]);
        // Hidden first on every bind because holders are recycled and one may still show the badge
        // from a previous tile.
        holder.mRedDot.setVisibility(View.INVISIBLE);
        if(isHaveRedDot&&"提现审核".equals(mStrings[position])){
            holder.mRedDot.setVisibility(View.VISIBLE);
        }
        // Runs on every bind, not only on creation, so the listener always receives the position
        // the holder currently shows.
        mItemClickListener.setRvItemOnClickListener(holder.itemView, null, position);

    }

    @Override
    public int getItemCount() {
        // Zero until setDataResource is first called.
        return mDrawableIds == null ? 0 : mDrawableIds.length;
    }

    public void setDataResource(int[] drawableIds, String[] strings) {
        mDrawableIds = drawableIds;
        mStrings = strings;
        notifyDataSetChanged();
    }
    /**
     *小红点
     */
    public void setHaveRedDot(boolean flag) {
        this.isHaveRedDot=flag;
        notifyDataSetChanged();
    }

    class BossHomeRvViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImgItemHomeRvHaveText; // 图片
        private TextView mTvItemHomeRvHaveText;   // 文字

        private View mRedDot;   // 小红点

        public BossHomeRvViewHolder(View itemView) {

            super(itemView);

            mImgItemHomeRvHaveText = itemView.findViewById(R.id.img_itemHomeRvHaveText);
            mTvItemHomeRvHaveText = itemView.findViewById(R.id.tv_itemHomeRvHaveText);
            mRedDot = itemView.findViewById(R.id.reddot);
        }
    }
}
