/*
 * Connects the single time text view of a cancel-appointment row to its holder. The view is looked
 * up by id in the row view at construction and nulled on unbind; a second unbind throws because
 * the target is already cleared.
 */
package com.obtarel.beautytherapist.ui.adapter.my.cancelyuyue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class CancelYuYueRvAdpater$ViewHolder_ViewBinding implements Unbinder {
  private CancelYuYueRvAdpater.ViewHolder target;

  @UiThread
  public CancelYuYueRvAdpater$ViewHolder_ViewBinding(CancelYuYueRvAdpater.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name serves only the error raised when the id is missing or the view is not
    // a TextView.
    target.mTvItemCancelYuYueTime = Utils.findRequiredViewAsType(source, R.id.tv_itemCancelYuYueTime, "field 'mTvItemCancelYuYueTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelYuYueRvAdpater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemCancelYuYueTime = null;
  }
}
