/*
 * Binds each ranking entry to one row of item_vote_mls_show_rv_adapter: Glide loads the photo into
 * the round image, and the name, phone, store name, vote count and rank are set as text.
 * VoteActivity owns the list and refreshes it through setNewData.
 */
package com.obtarel.beautytherapist.ui.addnew.vote.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.ui.addnew.vote.bean.VoteMlsShowResBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * function：此 adapter 对应投票界面的 RecyclerView 适配器
 */

public class VoteRvAdapter extends BaseQuickAdapter<VoteMlsShowResBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public VoteRvAdapter(Context context, List<VoteMlsShowResBean.DataBean> data) {
        super(R.layout.item_vote_mls_show_rv_adapter, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteMlsShowResBean.DataBean item) {
        // The cast requires img_itemVotePic to be a CircleImageView in the row layout.
        Glide.with(mContext)
                .load(item.getImg())
                .into((CircleImageView) helper.getView(R.id.img_itemVotePic));
        helper.setText(R.id.tv_itemVoteName, item.getMlsname());
        helper.setText(R.id.tv_itemVotePhone, item.getTelphone());
        helper.setText(R.id.tv_itemVoteMdName, item.getStorename());
        // Labels get a prefix here; for example, a count of 15 and rank 3 show as "票数 15" and
        // "NO.3".
        helper.setText(R.id.tv_itemVoteCount, "票数 " + item.getVotecount());
        helper.setText(R.id.tv_itemVoteRanking, "NO." + item.getRanking());
    }
}
