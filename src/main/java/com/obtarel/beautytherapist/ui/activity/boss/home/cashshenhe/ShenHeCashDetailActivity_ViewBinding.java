/*
 * Binds ShenHeCashDetailActivity's title bar, the name and phone texts, the tv_sqDate and
 * tv_sqMoney texts, and two icons, refuse and pass. Only the icons get click listeners, and both
 * call target.onViewClicked(p0) with the tapped view, so that handler must choose between refuse
 * and pass by id. unbind() nulls all seven fields, detaches the two listeners and may run only
 * once.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Binds ShenHeCashDetailActivity's views and clicks; unbind clears them.
 */
public class ShenHeCashDetailActivity_ViewBinding implements Unbinder {
  private ShenHeCashDetailActivity target;

  /**
   * Held for unbind(): refuse and pass are the only views here with a listener to detach.
   */
  private View viewIvRefuse;

  private View viewIvPass;

  @UiThread
  public ShenHeCashDetailActivity_ViewBinding(ShenHeCashDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenHeCashDetailActivity_ViewBinding(final ShenHeCashDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'mActionBar'", MyCustomTitle.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvSqDate = Utils.findRequiredViewAsType(source, R.id.tv_sqDate, "field 'mTvSqDate'", TextView.class);
    target.mTvSqMoney = Utils.findRequiredViewAsType(source, R.id.tv_sqMoney, "field 'mTvSqMoney'", TextView.class);
    // Clicks first pass the debounce, which drops a tap that comes before the previous one's
    // re-enable has run, so onViewClicked is not called twice from one double tap.
    view = Utils.findRequiredView(source, R.id.iv_refuse, "field 'mIvRefuse' and method 'onViewClicked'");
    target.mIvRefuse = Utils.castView(view, R.id.iv_refuse, "field 'mIvRefuse'", ImageView.class);
    viewIvRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass, "field 'mIvPass' and method 'onViewClicked'");
    target.mIvPass = Utils.castView(view, R.id.iv_pass, "field 'mIvPass'", ImageView.class);
    viewIvPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the method null this.target at once and still clear the
    // activity's fields through the local.
    ShenHeCashDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvSqDate = null;
    target.mTvSqMoney = null;
    target.mIvRefuse = null;
    target.mIvPass = null;

    viewIvRefuse.setOnClickListener(null);
    viewIvRefuse = null;
    viewIvPass.setOnClickListener(null);
    viewIvPass = null;
  }
}
