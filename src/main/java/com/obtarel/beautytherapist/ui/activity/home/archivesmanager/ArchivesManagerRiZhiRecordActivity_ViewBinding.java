/*
 * Binds the log activity's title bar, pull-to-refresh list and header text to its three fields by
 * id, searching the window's decor view when no source is given. No click listeners are set here;
 * unbind nulls the three fields and throws if called a second time.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class ArchivesManagerRiZhiRecordActivity_ViewBinding implements Unbinder {
  private ArchivesManagerRiZhiRecordActivity target;

  @UiThread
  public ArchivesManagerRiZhiRecordActivity_ViewBinding(ArchivesManagerRiZhiRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchivesManagerRiZhiRecordActivity_ViewBinding(
      ArchivesManagerRiZhiRecordActivity target, View source) {
    this.target = target;

    target.mCustomHuLiRecordTitle = Utils.findRequiredViewAsType(source, R.id.custom_huLiRecordTitle, "field 'mCustomHuLiRecordTitle'", MyCustomTitle.class);
    // Cast to PullToRefreshListView, so the element with this id must be of that type or binding
    // throws.
    target.mLvHiuLiRecord = Utils.findRequiredViewAsType(source, R.id.lv_hiuLiRecord, "field 'mLvHiuLiRecord'", PullToRefreshListView.class);
    target.mTcRiZhiRecordText = Utils.findRequiredViewAsType(source, R.id.tc_riZhiRecordText, "field 'mTcRiZhiRecordText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesManagerRiZhiRecordActivity target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomHuLiRecordTitle = null;
    target.mLvHiuLiRecord = null;
    target.mTcRiZhiRecordText = null;
  }
}
