/*
 * Supplies message rows to a RecyclerView. Each row is inflated from item_message_rv_adapter using
 * the constructor's context. It is held by a view holder that looks up its avatar image and four
 * text views once. The click listener is stored alongside the context.
 */
package com.obtarel.beautytherapist.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;

public class MessageRvAdapter extends RecyclerView.Adapter<MessageRvAdapter.MessageRvViewHolder> {
    private Context mContext;
    private OnRvItemClickListener mOnRvItemClickListener;

    public MessageRvAdapter(Context context, OnRvItemClickListener onRvItemClickListener) {
        mContext = context;
        mOnRvItemClickListener = onRvItemClickListener;
    }

    @Override
    public MessageRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
        // still applies the layout params declared on the row's root.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_message_rv_adapter, parent, false);
        return new MessageRvViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MessageRvViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Each row view is looked up once here, so a recycled row is rebound without another
     * findViewById.
     */
    static class MessageRvViewHolder extends RecyclerView.ViewHolder{
        ImageView mImgMessageContactsHeader;
        TextView mTvNewPush;
        TextView mTvMessageContactsName;
        TextView mTvMessageContactsTime;
        TextView mTvMessagePush;

        public MessageRvViewHolder(View itemView) {
            super(itemView);

            mImgMessageContactsHeader = itemView.findViewById(R.id.img_message_contacts_header);
            mTvNewPush = itemView.findViewById(R.id.tv_newPush);
            mTvMessageContactsName = itemView.findViewById(R.id.tv_message_contacts_name);
            mTvMessageContactsTime = itemView.findViewById(R.id.tv_message_contacts_time);
            mTvMessagePush = itemView.findViewById(R.id.tv_messagePush);
        }
    }
}
