/*
 * Fills the five TextView fields of one list-row ViewHolder from its item view and nulls them
 * again on unbind. The adapter's ViewHolder constructor triggers this binding through
 * ButterKnife.bind.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class PinTuanLookListRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PinTuanLookListRvAdapter.ViewHolder target;

  @UiThread
  public PinTuanLookListRvAdapter$ViewHolder_ViewBinding(PinTuanLookListRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups are relative to the row's own item view, so the ids only need to be unique within
    // the row layout.
    target.mTvItemPtName = Utils.findRequiredViewAsType(source, R.id.tv_itemPtName, "field 'mTvItemPtName'", TextView.class);
    target.mTvItemPtLeader = Utils.findRequiredViewAsType(source, R.id.tv_itemPtLeader, "field 'mTvItemPtLeader'", TextView.class);
    target.mTvItemPtTeam = Utils.findRequiredViewAsType(source, R.id.tv_itemPtTeam, "field 'mTvItemPtTeam'", TextView.class);
    target.mTvItemPtTime = Utils.findRequiredViewAsType(source, R.id.tv_itemPtTime, "field 'mTvItemPtTime'", TextView.class);
    target.mTvItemPtPrice = Utils.findRequiredViewAsType(source, R.id.tv_itemPtPrice, "field 'mTvItemPtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanLookListRvAdapter.ViewHolder target = this.target;
    // Clearing this.target first means a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemPtName = null;
    target.mTvItemPtLeader = null;
    target.mTvItemPtTeam = null;
    target.mTvItemPtTime = null;
    target.mTvItemPtPrice = null;
  }
}
