/*
 * Finds the title bar and the pull-to-refresh list of SummaryWorkActivity by id and stores them in
 * its fields, then clears them again on unbind. unbind may run only once, because a second call
 * finds the target already cleared and throws IllegalStateException.
 */
package com.obtarel.beautytherapist.ui.activity.my.summarywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class SummaryWorkActivity_ViewBinding implements Unbinder {
  private SummaryWorkActivity target;

  @UiThread
  public SummaryWorkActivity_ViewBinding(SummaryWorkActivity target) {
    // Searches from the window's decor view, the root of the whole window, so any view in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SummaryWorkActivity_ViewBinding(SummaryWorkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into that error.
    target.mCustomSummaryWorkTitle = Utils.findRequiredViewAsType(source, R.id.custom_summaryWorkTitle, "field 'mCustomSummaryWorkTitle'", MyCustomTitle.class);
    target.mLvSummaryWork = Utils.findRequiredViewAsType(source, R.id.lv_summaryWork, "field 'mLvSummaryWork'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomSummaryWorkTitle = null;
    target.mLvSummaryWork = null;
  }
}
