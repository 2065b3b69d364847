/*
 * Feeds a list with special-date rows, each inflated from one item layout holding a text view and
 * an add-to-schedule button. Rows are recycled through a holder stored as the view's tag. On every
 * bind the button is handed to the listener together with the row position, so the listener can
 * tell which row a click came from.
 */
package com.obtarel.beautytherapist.ui.adapter.home.archivesmanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;

public class SpecialDateLvAdapter extends BaseAdapter {

    private Context mContext;

    private OnLvItemViewClickListener mListener;

    /**
     * The listener must be non-null, since getView calls it for every row it binds.
     */
    public SpecialDateLvAdapter(Context context, OnLvItemViewClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SpecialDateViewHolder holder;
        // A new row is inflated without being attached, because the list attaches it itself, and
        // its holder is cached in the tag. A recycled row reuses the cached holder, so the view
        // lookups run once per row view rather than once per bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_special_date_lv_adapter, parent, false);
            holder = new SpecialDateViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SpecialDateViewHolder) convertView.getTag();
        }

        // This also runs for recycled rows, so the button is registered again with the position it
        // now shows rather than the one it was first created for.
        mListener.setOnLvItemViewClickListener(new View[]{holder.mBtnSpecialDateAddToSchedule}, position);

        return convertView;
    }

    /**
     * Holds the two row views that the constructor binds from the inflated layout.
     */
    static class SpecialDateViewHolder {
        @BindView(R.id.tv_specialDateItemContent)
        TextView mTvSpecialDateItemContent;
        @BindView(R.id.btn_specialDateAddToSchedule)
        Button mBtnSpecialDateAddToSchedule;

        SpecialDateViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
