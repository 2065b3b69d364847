/*
 * Looks up the four views of one evaluation row, namely a time text, two rating bars and a content
 * text, by resource id and stores them in the holder's fields. unbind nulls those fields and the
 * target, so it works once; a second call throws because target is already null.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.my.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossMyPjRvAdapter$BossPjViewHolder_ViewBinding implements Unbinder {
  private BossMyPjRvAdapter.BossPjViewHolder target;

  @UiThread
  public BossMyPjRvAdapter$BossPjViewHolder_ViewBinding(BossMyPjRvAdapter.BossPjViewHolder target,
      View source) {
    this.target = target;

    // Throws if source lacks this id or the view is not of the given type; the quoted text names
    // the field in that error.
    target.mTvItemMyPjTime = Utils.findRequiredViewAsType(source, R.id.tv_itemMyPjTime, "field 'mTvItemMyPjTime'", TextView.class);
    target.mRbMyPjFwtd = Utils.findRequiredViewAsType(source, R.id.rb_myPjFwtd, "field 'mRbMyPjFwtd'", RatingBar.class);
    target.mRbMyPjZyjn = Utils.findRequiredViewAsType(source, R.id.rb_myPjZyjn, "field 'mRbMyPjZyjn'", RatingBar.class);
    target.mTvMyPjConstant = Utils.findRequiredViewAsType(source, R.id.tv_myPjConstant, "field 'mTvMyPjConstant'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossMyPjRvAdapter.BossPjViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemMyPjTime = null;
    target.mRbMyPjFwtd = null;
    target.mRbMyPjZyjn = null;
    target.mTvMyPjConstant = null;
  }
}
