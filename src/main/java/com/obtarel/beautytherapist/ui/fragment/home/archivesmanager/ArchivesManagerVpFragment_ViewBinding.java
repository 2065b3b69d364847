/*
 * Implements the ButterKnife Unbinder for ArchivesManagerVpFragment. The constructor looks up the
 * count text, the refresh layout and the list by id inside the inflated view and stores them in
 * the fragment's fields, and unbind nulls those fields again.
 */
package com.obtarel.beautytherapist.ui.fragment.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArchivesManagerVpFragment_ViewBinding implements Unbinder {
  private ArchivesManagerVpFragment target;

  @UiThread
  public ArchivesManagerVpFragment_ViewBinding(ArchivesManagerVpFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has a different view
    // type.
    target.mTvArchivesManagerCount = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCount, "field 'mTvArchivesManagerCount'", TextView.class);
    target.mSplArchivesManager = Utils.findRequiredViewAsType(source, R.id.spl_archivesManager, "field 'mSplArchivesManager'", SmartRefreshLayout.class);
    target.mRvArchivesManager = Utils.findRequiredViewAsType(source, R.id.rv_archivesManager, "field 'mRvArchivesManager'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesManagerVpFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvArchivesManagerCount = null;
    target.mSplArchivesManager = null;
    target.mRvArchivesManager = null;
  }
}
