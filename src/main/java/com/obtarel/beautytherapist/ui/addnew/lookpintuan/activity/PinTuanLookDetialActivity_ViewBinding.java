/*
 * Binds the eight views of the group-buy detail screen to the activity's fields and clears them
 * again. The activity-only constructor delegates to the two-argument one, and unbind() nulls every
 * field that constructor set.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class PinTuanLookDetialActivity_ViewBinding implements Unbinder {
  private PinTuanLookDetialActivity target;

  @UiThread
  public PinTuanLookDetialActivity_ViewBinding(PinTuanLookDetialActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTuanLookDetialActivity_ViewBinding(PinTuanLookDetialActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws, naming the quoted field, when the id is missing
    // from the layout or its view is not the expected class.
    target.mCustomPinTuanDetailTitle = Utils.findRequiredViewAsType(source, R.id.custom_pinTuanDetailTitle, "field 'mCustomPinTuanDetailTitle'", MyCustomTitle.class);
    target.mTvPtDetialName = Utils.findRequiredViewAsType(source, R.id.tv_ptDetialName, "field 'mTvPtDetialName'", TextView.class);
    target.mTvPtDetailLeader = Utils.findRequiredViewAsType(source, R.id.tv_ptDetailLeader, "field 'mTvPtDetailLeader'", TextView.class);
    target.mRlPtDetailLeader = Utils.findRequiredViewAsType(source, R.id.rl_ptDetailLeader, "field 'mRlPtDetailLeader'", RelativeLayout.class);
    target.mTvPtDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_ptDetailNumber, "field 'mTvPtDetailNumber'", TextView.class);
    target.mTvPtDetialTime = Utils.findRequiredViewAsType(source, R.id.tv_ptDetialTime, "field 'mTvPtDetialTime'", TextView.class);
    target.mTvPtDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_ptDetailPrice, "field 'mTvPtDetailPrice'", TextView.class);
    target.mRvPtDetailList = Utils.findRequiredViewAsType(source, R.id.rv_ptDetailList, "field 'mRvPtDetailList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanLookDetialActivity target = this.target;
    // Nulling this.target before clearing the fields makes a second unbind() call reach this check
    // and throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomPinTuanDetailTitle = null;
    target.mTvPtDetialName = null;
    target.mTvPtDetailLeader = null;
    target.mRlPtDetailLeader = null;
    target.mTvPtDetailNumber = null;
    target.mTvPtDetialTime = null;
    target.mTvPtDetailPrice = null;
    target.mRvPtDetailList = null;
  }
}
