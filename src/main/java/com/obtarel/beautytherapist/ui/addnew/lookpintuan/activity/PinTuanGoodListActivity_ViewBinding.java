/*
 * Looks up the activity's title bar, RecyclerView and refresh layout by id, checks each view's
 * type and assigns it to the matching field. unbind clears those fields, so later code in the
 * activity sees null.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PinTuanGoodListActivity_ViewBinding implements Unbinder {
  private PinTuanGoodListActivity target;

  @UiThread
  public PinTuanGoodListActivity_ViewBinding(PinTuanGoodListActivity target) {
    // Without an explicit root view, the lookups search under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTuanGoodListActivity_ViewBinding(PinTuanGoodListActivity target, View source) {
    this.target = target;

    target.mCustomMlsLookPinTuan = Utils.findRequiredViewAsType(source, R.id.custom_mlsLookPinTuan, "field 'mCustomMlsLookPinTuan'", MyCustomTitle.class);
    target.mRvMlsLookPinTuan = Utils.findRequiredViewAsType(source, R.id.rv_mlsLookPinTuan, "field 'mRvMlsLookPinTuan'", RecyclerView.class);
    target.mSplMlsLookPinTuan = Utils.findRequiredViewAsType(source, R.id.spl_mlsLookPinTuan, "field 'mSplMlsLookPinTuan'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanGoodListActivity target = this.target;
    // A second unbind is rejected with IllegalStateException, because the first call clears
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomMlsLookPinTuan = null;
    target.mRvMlsLookPinTuan = null;
    target.mSplMlsLookPinTuan = null;
  }
}
