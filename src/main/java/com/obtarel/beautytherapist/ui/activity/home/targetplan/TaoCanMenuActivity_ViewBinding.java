/*
 * Binds the package menu activity's views and clicks. The constructor looks up each view by id,
 * stores it in the activity's field, and gives each clickable view a listener that calls the
 * activity's onClick. unbind reverses this by clearing the fields and listeners, and it may be
 * called only once per binding.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * One instance belongs to one activity; its fields keep what unbind needs to undo.
 */
public class TaoCanMenuActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on the first unbind, so it also marks whether unbind has
   * already run.
   */
  private TaoCanMenuActivity target;

  /**
   * Clickable views are kept here as well as in the activity's fields, so their listeners can
   * still be removed after the activity's fields have been set to null.
   */
  private View mBtnTaoCanMenuCommitView;
  private View mTvTaoCanMenuJian1View;
  private View mTvTaoCanMenuAdd1View;
  private View mTcTaoCanMenuJian2View;
  private View mTvTaoCanMenuAdd2View;
  private View mTvTaoCanMenuJian3View;
  private View mTvTaoCanMenuAdd3View;

  /**
   * Uses the window's decor view as the root to search, so every id in the activity's content can
   * be found.
   */
  @UiThread
  public TaoCanMenuActivity_ViewBinding(TaoCanMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run after the layout is inflated, because every lookup is required and a missing id makes
   * ButterKnife throw with the quoted field name in its message.
   */
  @UiThread
  public TaoCanMenuActivity_ViewBinding(final TaoCanMenuActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it to the field's type in one step. A view of the wrong class also
    // throws instead of being stored.
    target.mCustomTaoCanMenuTitle = Utils.findRequiredViewAsType(source, R.id.custom_taoCanMenuTitle, "field 'mCustomTaoCanMenuTitle'", MyCustomTitle.class);
    // Clickable views are found untyped first, so the same View can be cast into the field and
    // also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_taoCanMenuCommit, "field 'mBtnTaoCanMenuCommit' and method 'onClick'");
    target.mBtnTaoCanMenuCommit = Utils.castView(view, R.id.btn_taoCanMenuCommit, "field 'mBtnTaoCanMenuCommit'", Button.class);
    mBtnTaoCanMenuCommitView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap calls onClick
    // once; every bound view forwards to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The package label views are bound only as fields and get no listener.
    target.mTvTaoCanMenuTaoCan1 = Utils.findRequiredViewAsType(source, R.id.tv_taoCanMenuTaoCan1, "field 'mTvTaoCanMenuTaoCan1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_taoCanMenuJian1, "field 'mTvTaoCanMenuJian1' and method 'onClick'");
    target.mTvTaoCanMenuJian1 = Utils.castView(view, R.id.tv_taoCanMenuJian1, "field 'mTvTaoCanMenuJian1'", TextView.class);
    mTvTaoCanMenuJian1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTaoCanMenuCount1 = Utils.findRequiredViewAsType(source, R.id.tv_taoCanMenuCount1, "field 'mTvTaoCanMenuCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_taoCanMenuAdd1, "field 'mTvTaoCanMenuAdd1' and method 'onClick'");
    target.mTvTaoCanMenuAdd1 = Utils.castView(view, R.id.tv_taoCanMenuAdd1, "field 'mTvTaoCanMenuAdd1'", TextView.class);
    mTvTaoCanMenuAdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The money views are bound for the activity but have no click handling here.
    target.mTvTaoCanMenuMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_taoCanMenuMoney1, "field 'mTvTaoCanMenuMoney1'", TextView.class);
    target.mTvTaoCanMenuTaoCan2 = Utils.findRequiredViewAsType(source, R.id.tv_taoCanMenuTaoCan2, "field 'mTvTaoCanMenuTaoCan2'", TextView.class);
    // This id uses the "tc_" prefix, and the activity's onClick switch matches it with the same
    // id.
    view = Utils.findRequiredView(source, R.id.tc_taoCanMenuJian2, "field 'mTcTaoCanMenuJian2' and method 'onClick'");
    target.mTcTaoCanMenuJian2 = Utils.castView(view, R.id.tc_taoCanMenuJian2, "field 'mTcTaoCanMenuJian2'", TextView.class);
    mTcTaoCanMenuJian2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTaoCanMenuCount2 = Utils.findRequiredViewAsType(source, R.id.tv_taoCanMenuCount2, "field 'mTvTaoCanMenuCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_taoCanMenuAdd2, "field 'mTvTaoCanMenuAdd2' and method 'onClick'");
    target.mTvTaoCanMenuAdd2 = Utils.castView(view, R.id.tv_taoCanMenuAdd2, "field 'mTvTaoCanMenuAdd2'", TextView.class);
    mTvTaoCanMenuAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTaoCanMenuMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_taoCanMenuMoney2, "field 'mTvTaoCanMenuMoney2'", TextView.class);
    target.mTvTaoCanMenuTaoCan3 = Utils.findRequiredViewAsType(source, R.id.tv_taoCanMenuTaoCan3, "field 'mTvTaoCanMenuTaoCan3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_taoCanMenuJian3, "field 'mTvTaoCanMenuJian3' and method 'onClick'");
    target.mTvTaoCanMenuJian3 = Utils.castView(view, R.id.tv_taoCanMenuJian3, "field 'mTvTaoCanMenuJian3'", TextView.class);
    mTvTaoCanMenuJian3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTaoCanMenuCount3 = Utils.findRequiredViewAsType(source, R.id.tv_taoCanMenuCount3, "field 'mTvTaoCanMenuCount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_taoCanMenuAdd3, "field 'mTvTaoCanMenuAdd3' and method 'onClick'");
    target.mTvTaoCanMenuAdd3 = Utils.castView(view, R.id.tv_taoCanMenuAdd3, "field 'mTvTaoCanMenuAdd3'", TextView.class);
    mTvTaoCanMenuAdd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTaoCanMenuMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_taoCanMenuMoney3, "field 'mTvTaoCanMenuMoney3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoCanMenuActivity target = this.target;
    // A second unbind fails fast instead of quietly doing nothing, because target was nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its hold on the activity even if a later
    // step throws.
    this.target = null;

    // The fields are set to null so the activity no longer points at views after it is unbound.
    target.mCustomTaoCanMenuTitle = null;
    target.mBtnTaoCanMenuCommit = null;
    target.mTvTaoCanMenuTaoCan1 = null;
    target.mTvTaoCanMenuJian1 = null;
    target.mTvTaoCanMenuCount1 = null;
    target.mTvTaoCanMenuAdd1 = null;
    target.mTvTaoCanMenuMoney1 = null;
    target.mTvTaoCanMenuTaoCan2 = null;
    target.mTcTaoCanMenuJian2 = null;
    target.mTvTaoCanMenuCount2 = null;
    target.mTvTaoCanMenuAdd2 = null;
    target.mTvTaoCanMenuMoney2 = null;
    target.mTvTaoCanMenuTaoCan3 = null;
    target.mTvTaoCanMenuJian3 = null;
    target.mTvTaoCanMenuCount3 = null;
    target.mTvTaoCanMenuAdd3 = null;
    target.mTvTaoCanMenuMoney3 = null;

    // Listeners are removed from the stored views, because their inner classes hold the activity
    // as target; then the references are dropped.
    mBtnTaoCanMenuCommitView.setOnClickListener(null);
    mBtnTaoCanMenuCommitView = null;
    mTvTaoCanMenuJian1View.setOnClickListener(null);
    mTvTaoCanMenuJian1View = null;
    mTvTaoCanMenuAdd1View.setOnClickListener(null);
    mTvTaoCanMenuAdd1View = null;
    mTcTaoCanMenuJian2View.setOnClickListener(null);
    mTcTaoCanMenuJian2View = null;
    mTvTaoCanMenuAdd2View.setOnClickListener(null);
    mTvTaoCanMenuAdd2View = null;
    mTvTaoCanMenuJian3View.setOnClickListener(null);
    mTvTaoCanMenuJian3View = null;
    mTvTaoCanMenuAdd3View.setOnClickListener(null);
    mTvTaoCanMenuAdd3View = null;
  }
}
