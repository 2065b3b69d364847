/*
 * Binds the title bar, the two tab labels and the pager into the activity with ButterKnife, and
 * routes taps on either label to the activity's onClick. The label views are also kept in this
 * object so that unbind can detach their listeners after it nulls the activity's fields.
 */
package com.obtarel.beautytherapist.ui.activity.home.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class ChooseMoudelActivity_ViewBinding implements Unbinder {
  private ChooseMoudelActivity target;

  /**
   * Kept here because unbind nulls the activity's field but still has to remove this view's click
   * listener.
   */
  private View viewTvChooseMoudelRemind;

  private View viewTvChooseMoudelMine;

  @UiThread
  public ChooseMoudelActivity_ViewBinding(ChooseMoudelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMoudelActivity_ViewBinding(final ChooseMoudelActivity target, View source) {
    this.target = target;

    target.mCustomChooseMoudelTitle = Utils.findRequiredViewAsType(source, R.id.custom_chooseMoudelTitle, "field 'mCustomChooseMoudelTitle'", MyCustomTitle.class);
    View view;
    // Lookup and cast are split so the same view both fills the field and receives the listener. A
    // missing or wrongly typed view throws, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.tv_chooseMoudelRemind, "field 'mTvChooseMoudelRemind' and method 'onClick'");
    target.mTvChooseMoudelRemind = Utils.castView(view, R.id.tv_chooseMoudelRemind, "field 'mTvChooseMoudelRemind'", TextView.class);
    viewTvChooseMoudelRemind = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the
    // previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chooseMoudelMine, "field 'mTvChooseMoudelMine' and method 'onClick'");
    target.mTvChooseMoudelMine = Utils.castView(view, R.id.tv_chooseMoudelMine, "field 'mTvChooseMoudelMine'", TextView.class);
    viewTvChooseMoudelMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVpChooseMoudel = Utils.findRequiredViewAsType(source, R.id.vp_chooseMoudel, "field 'mVpChooseMoudel'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMoudelActivity target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomChooseMoudelTitle = null;
    target.mTvChooseMoudelRemind = null;
    target.mTvChooseMoudelMine = null;
    target.mVpChooseMoudel = null;

    // Removing the listeners releases the anonymous listeners, which hold references to the
    // activity.
    viewTvChooseMoudelRemind.setOnClickListener(null);
    viewTvChooseMoudelRemind = null;
    viewTvChooseMoudelMine.setOnClickListener(null);
    viewTvChooseMoudelMine = null;
  }
}
