/*
 * Connects MyCollectActivity's three layout views to its fields by id, and unbind clears them
 * again. Each lookup throws if the view is missing or has the wrong type, and the string names the
 * field for that error. unbind nulls the stored target first, so a second call hits the guard and
 * throws.
 */
package com.obtarel.beautytherapist.ui.activity.my.mycollect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // With no root given, the window's decor view is used as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    target.mCustomMyCollectTitle = Utils.findRequiredViewAsType(source, R.id.custom_myCollectTitle, "field 'mCustomMyCollectTitle'", MyCustomTitle.class);
    target.mRvMyCollect = Utils.findRequiredViewAsType(source, R.id.rv_myCollect, "field 'mRvMyCollect'", RecyclerView.class);
    target.mSplMyCollectRefresh = Utils.findRequiredViewAsType(source, R.id.spl_myCollectRefresh, "field 'mSplMyCollectRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    // Guards against double unbinding; the target reference is cleared before the fields, so only
    // the first call does any work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomMyCollectTitle = null;
    target.mRvMyCollect = null;
    target.mSplMyCollectRefresh = null;
  }
}
