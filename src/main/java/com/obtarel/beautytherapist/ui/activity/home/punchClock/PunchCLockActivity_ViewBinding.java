/*
 * Binds the activity's title bar and its two tab labels with ButterKnife, and clears those fields
 * again on unbind.
 */
package com.obtarel.beautytherapist.ui.activity.home.punchClock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class PunchCLockActivity_ViewBinding implements Unbinder {
  private PunchCLockActivity target;

  @UiThread
  public PunchCLockActivity_ViewBinding(PunchCLockActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run
    // when this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchCLockActivity_ViewBinding(PunchCLockActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.mCustomPunchClockTitle = Utils.findRequiredViewAsType(source, R.id.custom_punchClockTitle, "field 'mCustomPunchClockTitle'", MyCustomTitle.class);
    target.mTvPunchClockFragment = Utils.findRequiredViewAsType(source, R.id.tv_punchClockFragment, "field 'mTvPunchClockFragment'", TextView.class);
    target.mTvPunchClockTongJiFragment = Utils.findRequiredViewAsType(source, R.id.tv_punchClockTongJiFragment, "field 'mTvPunchClockTongJiFragment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchCLockActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomPunchClockTitle = null;
    target.mTvPunchClockFragment = null;
    target.mTvPunchClockTongJiFragment = null;
  }
}
