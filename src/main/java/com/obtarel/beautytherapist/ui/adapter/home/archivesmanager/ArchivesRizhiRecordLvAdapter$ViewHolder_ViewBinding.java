/*
 * Connects the two text views of a log-record list row to ArchivesRizhiRecordLvAdapter.ViewHolder
 * and releases them. The constructor finds each view by id in the row view and casts it to
 * TextView; a missing id makes ButterKnife throw, naming the field in the quoted string. unbind
 * nulls both fields and may run only once, since it clears its target first and throws when the
 * target is already gone.
 */
package com.obtarel.beautytherapist.ui.adapter.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class ArchivesRizhiRecordLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArchivesRizhiRecordLvAdapter.ViewHolder target;

  @UiThread
  public ArchivesRizhiRecordLvAdapter$ViewHolder_ViewBinding(
      ArchivesRizhiRecordLvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvSummaryWorkItemContent = Utils.findRequiredViewAsType(source, R.id.tv_summaryWorkItemContent, "field 'mTvSummaryWorkItemContent'", TextView.class);
    target.mTvSummaryWorkItemTime = Utils.findRequiredViewAsType(source, R.id.tv_summaryWorkItemTime, "field 'mTvSummaryWorkItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesRizhiRecordLvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSummaryWorkItemContent = null;
    target.mTvSummaryWorkItemTime = null;
  }
}
