/*
 * Supplies a RecyclerView with home-screen items, each built from an image resource and a label.
 * The exception is position 4, which uses a layout without text and binds no data. setDataResource
 * stores the two arrays and triggers a full rebind. getItemViewType picks the layout for each
 * position, and onCreateViewHolder and onBindViewHolder both follow that choice. On every bind,
 * the listener passed in at construction attaches click handling to the row view.
 */
package com.obtarel.beautytherapist.ui.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

public class HomeRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Used only for position 4; every other position gets HAVE_TEXT_TYPE.
     */
    private final int NO_TEST_TYPE = 1;
    private final int HAVE_TEXT_TYPE = 2;

    private Context mContext;

    private int[] mDrawableIds;
    private String[] mStrings;

    private OnRvItemClickListener mItemClickListener;

    public HomeRvAdapter(Context context, OnRvItemClickListener itemClickListener) {
        mContext = context;
        mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The choice depends on position alone, not on the data, so with fewer than five items the
        // text-less layout never appears.
        return position == 4 ? NO_TEST_TYPE : HAVE_TEXT_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than HAVE_TEXT_TYPE gets the text-less layout.
        if (viewType == HAVE_TEXT_TYPE) {
            // Passing parent with attachToRoot false applies the parent's layout params while
            // letting the RecyclerView attach the view itself.
            View viewItemHaveText = LayoutInflater.from(mContext).inflate(R.layout.item_home_rv_adapter_have_text, parent, false);
            holder = new HomeRvHolderHaveText(viewItemHaveText);
        } else {
            View viewItemNoText = LayoutInflater.from(mContext).inflate(R.layout.item_home_rv_adapter_no_text, parent, false);
            holder = new HomeRvHolderNoText(viewItemNoText);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from position, and the instanceof checks below stop a mismatched
        // holder from being cast and throwing.
        switch (getItemViewType(position)){
            case NO_TEST_TYPE:
                if (holder instanceof HomeRvHolderNoText) {

                }
                break;
            case HAVE_TEXT_TYPE:
                // Both arrays are read at the same index, so mStrings needs at least as many
                // entries as mDrawableIds. The entry at index 4 is never read.
                if (holder instanceof HomeRvHolderHaveText) {
                    ((HomeRvHolderHaveText) holder).mTvItemHomeRvHaveText.setText(mStrings[position]);
                    ((HomeRvHolderHaveText) holder).mImgItemHomeRvHaveText.setImageResource(mDrawableIds[position]);
                }
                break;
            default:
                break;
        }

        // Runs for both view types on every bind, so a recycled view is wired for its current
        // position. The second argument is always null, and mItemClickListener must be non-null.
        mItemClickListener.setRvItemOnClickListener(holder.itemView, null ,position);
    }

    @Override
    public int getItemCount() {
        // The count comes only from the drawable array, so it is 0 until setDataResource is
        // called.
        return mDrawableIds == null ? 0 : mDrawableIds.length;
    }

    static class HomeRvHolderNoText extends RecyclerView.ViewHolder{

        public HomeRvHolderNoText(View itemView) {
            super(itemView);
        }
    }

    static class HomeRvHolderHaveText extends RecyclerView.ViewHolder{

        private ImageView mImgItemHomeRvHaveText;
        private TextView mTvItemHomeRvHaveText;

        public HomeRvHolderHaveText(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every rebind.
            mImgItemHomeRvHaveText = itemView.findViewById(R.id.img_itemHomeRvHaveText);
            mTvItemHomeRvHaveText = itemView.findViewById(R.id.tv_itemHomeRvHaveText);
        }
    }

    /**
     * Both arrays are kept by reference, so later edits to them show up on the next bind.
     * notifyDataSetChanged rebinds every visible item.
     */
    public void setDataResource(int[] drawableIds, String[] strings) {
        mDrawableIds = drawableIds;
        mStrings = strings;
        notifyDataSetChanged();
    }

}
