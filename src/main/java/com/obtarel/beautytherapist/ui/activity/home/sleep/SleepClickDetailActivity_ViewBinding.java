/*
 * Binds the three view fields of SleepClickDetailActivity to views in its layout, and clears them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches the given view. unbind nulls the fields and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.obtarel.beautytherapist.ui.activity.home.sleep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class SleepClickDetailActivity_ViewBinding implements Unbinder {
  private SleepClickDetailActivity target;

  @UiThread
  public SleepClickDetailActivity_ViewBinding(SleepClickDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepClickDetailActivity_ViewBinding(SleepClickDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view has
    // another type. Layout ids and field types must therefore match the activity's @BindView
    // declarations.
    target.mCustomSleepClickDetailTitle = Utils.findRequiredViewAsType(source, R.id.custom_sleepClickDetailTitle, "field 'mCustomSleepClickDetailTitle'", MyCustomTitle.class);
    target.mTvSleepClickDetailCount = Utils.findRequiredViewAsType(source, R.id.tv_sleepClickDetailCount, "field 'mTvSleepClickDetailCount'", TextView.class);
    target.mLvSleepClickDetail = Utils.findRequiredViewAsType(source, R.id.lv_sleepClickDetail, "field 'mLvSleepClickDetail'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepClickDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail the null check above.
    this.target = null;

    target.mCustomSleepClickDetailTitle = null;
    target.mTvSleepClickDetailCount = null;
    target.mLvSleepClickDetail = null;
  }
}
