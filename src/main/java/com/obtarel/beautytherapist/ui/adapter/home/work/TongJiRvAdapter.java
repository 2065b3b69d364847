/*
 * Shows a grid of icon-and-label items in a RecyclerView, built from two parallel arrays passed to
 * setDataResource. Each item inflates the same layout. On every bind, the item view and its
 * position are handed to the click listener so the caller can attach its own handling.
 */
package com.obtarel.beautytherapist.ui.adapter.home.work;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

public class TongJiRvAdapter extends RecyclerView.Adapter<TongJiRvAdapter.HaveTextRvHolder> {
    private Context mContext;

    private OnRvItemClickListener mItemClickListener;

    private int[] mDrawableIds;
    private String[] mStrings;

    public TongJiRvAdapter(Context context, OnRvItemClickListener listener) {
        mContext = context;
        mItemClickListener = listener;
    }

    @Override
    public HaveTextRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItemHaveText = LayoutInflater.from(mContext)
                .inflate(R.layout.item_home_rv_adapter_have_text, parent, false);
        return new HaveTextRvHolder(viewItemHaveText);
    }

    @Override
    public void onBindViewHolder(HaveTextRvHolder holder, int position) {
        holder.mTvItemHomeRvHaveText.setText(mStrings[position]);
        holder.mImgItemHomeRvHaveText.setImageResource(mDrawableIds[position]);
        // The second argument is null because only the whole row is made clickable here. The
        // position is captured at bind time.
        mItemClickListener.setRvItemOnClickListener(holder.itemView, null, position);
    }

    @Override
    public int getItemCount() {
        // The count comes only from the drawable array, so mStrings must have at least as many
        // entries, or binding runs past its end.
        return mDrawableIds == null ? 0 : mDrawableIds.length;
    }

    /**
     * Both arrays are kept by reference, not copied, and notifyDataSetChanged makes the list
     * redraw with them.
     */
    public void setDataResource(int[] drawableIds, String[] strings) {
        mDrawableIds = drawableIds;
        mStrings = strings;
        notifyDataSetChanged();
    }

    static class HaveTextRvHolder extends RecyclerView.ViewHolder {
        private ImageView mImgItemHomeRvHaveText;
        private TextView mTvItemHomeRvHaveText;

        public HaveTextRvHolder(View itemView) {
            super(itemView);
            mImgItemHomeRvHaveText = itemView
                    .findViewById(R.id.img_itemHomeRvHaveText);
            mTvItemHomeRvHaveText = itemView.findViewById(R.id.tv_itemHomeRvHaveText);
        }
    }
}
