/*
 * Connects a SummaryWorkLvAdapter.SummaryWorkViewHolder to the content and time text views of one
 * summary row. The constructor looks up both views by id and stores them on the holder. unbind
 * nulls them, and it throws IllegalStateException on any call after the first.
 */
package com.obtarel.beautytherapist.ui.adapter.my.summarywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class SummaryWorkLvAdapter$SummaryWorkViewHolder_ViewBinding implements Unbinder {
  private SummaryWorkLvAdapter.SummaryWorkViewHolder target;

  @UiThread
  public SummaryWorkLvAdapter$SummaryWorkViewHolder_ViewBinding(
      SummaryWorkLvAdapter.SummaryWorkViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or the view is not a TextView.
    target.mTvSummaryWorkItemContent = Utils.findRequiredViewAsType(source, R.id.tv_summaryWorkItemContent, "field 'mTvSummaryWorkItemContent'", TextView.class);
    target.mTvSummaryWorkItemTime = Utils.findRequiredViewAsType(source, R.id.tv_summaryWorkItemTime, "field 'mTvSummaryWorkItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryWorkLvAdapter.SummaryWorkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSummaryWorkItemContent = null;
    target.mTvSummaryWorkItemTime = null;
  }
}
