/*
 * Binds RiZhiRecordActivity's title bar, ListView and text view from required lookups by id, so a
 * missing or mistyped view fails at bind time. unbind nulls all three fields and may run only
 * once.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class RiZhiRecordActivity_ViewBinding implements Unbinder {
  private RiZhiRecordActivity target;

  @UiThread
  public RiZhiRecordActivity_ViewBinding(RiZhiRecordActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiZhiRecordActivity_ViewBinding(RiZhiRecordActivity target, View source) {
    this.target = target;

    target.mCustomHuLiRecordTitle = Utils.findRequiredViewAsType(source, R.id.custom_huLiRecordTitle, "field 'mCustomHuLiRecordTitle'", MyCustomTitle.class);
    target.mLvHiuLiRecord = Utils.findRequiredViewAsType(source, R.id.lv_hiuLiRecord, "field 'mLvHiuLiRecord'", ListView.class);
    target.mTcRiZhiRecordText = Utils.findRequiredViewAsType(source, R.id.tc_riZhiRecordText, "field 'mTcRiZhiRecordText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiZhiRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call throws at the check above.
    this.target = null;

    target.mCustomHuLiRecordTitle = null;
    target.mLvHiuLiRecord = null;
    target.mTcRiZhiRecordText = null;
  }
}
