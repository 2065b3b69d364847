/*
 * Binds the views of the package screen to the activity's fields and forwards clicks to its
 * onClick handler. The constructor looks up each view by id under the given root, casts it to the
 * field's type and stores it on the activity. For the five clickable views it also keeps the view
 * and attaches a debouncing listener that calls target.onClick. unbind may run only once; it
 * clears every bound field and detaches those listeners.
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

public class TokeMenuActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private TokeMenuActivity target;

  /**
   * Clickable views are kept so unbind can remove the listeners attached to them.
   */
  private View viewBtnTokeMenuCommit;

  private View viewTvTokeMenuJian1;

  private View viewTvTokeMenuAdd1;

  private View viewTvTokeMenuJian2;

  private View viewTvTokeMenuAdd2;

  @UiThread
  public TokeMenuActivity_ViewBinding(TokeMenuActivity target) {
    // Uses the activity window's decor view as the lookup root, so every bound id must be present
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TokeMenuActivity_ViewBinding(final TokeMenuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has the
    // wrong type; the quoted description names the field, and the handler where there is one, in
    // that error.
    target.mCustomTokeMenuTitle = Utils.findRequiredViewAsType(source, R.id.custom_tokeMenuTitle, "field 'mCustomTokeMenuTitle'", MyCustomTitle.class);
    view = Utils.findRequiredView(source, R.id.btn_tokeMenuCommit, "field 'mBtnTokeMenuCommit' and method 'onClick'");
    target.mBtnTokeMenuCommit = Utils.castView(view, R.id.btn_tokeMenuCommit, "field 'mBtnTokeMenuCommit'", Button.class);
    viewBtnTokeMenuCommit = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on plus or minus is
    // handled once; the clicked view is passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTokeMenuItemToke = Utils.findRequiredViewAsType(source, R.id.tv_tokeMenuItemToke, "field 'mTvTokeMenuItemToke'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tokeMenuJian1, "field 'mTvTokeMenuJian1' and method 'onClick'");
    target.mTvTokeMenuJian1 = Utils.castView(view, R.id.tv_tokeMenuJian1, "field 'mTvTokeMenuJian1'", TextView.class);
    viewTvTokeMenuJian1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTokeMenuCount1 = Utils.findRequiredViewAsType(source, R.id.tv_tokeMenuCount1, "field 'mTvTokeMenuCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tokeMenuAdd1, "field 'mTvTokeMenuAdd1' and method 'onClick'");
    target.mTvTokeMenuAdd1 = Utils.castView(view, R.id.tv_tokeMenuAdd1, "field 'mTvTokeMenuAdd1'", TextView.class);
    viewTvTokeMenuAdd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTokeMenuMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_tokeMenuMoney1, "field 'mTvTokeMenuMoney1'", TextView.class);
    target.mTvTokeMenu1 = Utils.findRequiredViewAsType(source, R.id.tv_tokeMenu1, "field 'mTvTokeMenu1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tokeMenuJian2, "field 'mTvTokeMenuJian2' and method 'onClick'");
    target.mTvTokeMenuJian2 = Utils.castView(view, R.id.tv_tokeMenuJian2, "field 'mTvTokeMenuJian2'", TextView.class);
    viewTvTokeMenuJian2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTokeMenuCount2 = Utils.findRequiredViewAsType(source, R.id.tv_tokeMenuCount2, "field 'mTvTokeMenuCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tokeMenuAdd2, "field 'mTvTokeMenuAdd2' and method 'onClick'");
    target.mTvTokeMenuAdd2 = Utils.castView(view, R.id.tv_tokeMenuAdd2, "field 'mTvTokeMenuAdd2'", TextView.class);
    viewTvTokeMenuAdd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTokeMenuMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_tokeMenuMoney2, "field 'mTvTokeMenuMoney2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TokeMenuActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code on the activity must not touch them
    // once unbind has run.
    target.mCustomTokeMenuTitle = null;
    target.mBtnTokeMenuCommit = null;
    target.mTvTokeMenuItemToke = null;
    target.mTvTokeMenuJian1 = null;
    target.mTvTokeMenuCount1 = null;
    target.mTvTokeMenuAdd1 = null;
    target.mTvTokeMenuMoney1 = null;
    target.mTvTokeMenu1 = null;
    target.mTvTokeMenuJian2 = null;
    target.mTvTokeMenuCount2 = null;
    target.mTvTokeMenuAdd2 = null;
    target.mTvTokeMenuMoney2 = null;

    // Removing each listener stops further taps from reaching the activity through this binding.
    viewBtnTokeMenuCommit.setOnClickListener(null);
    viewBtnTokeMenuCommit = null;
    viewTvTokeMenuJian1.setOnClickListener(null);
    viewTvTokeMenuJian1 = null;
    viewTvTokeMenuAdd1.setOnClickListener(null);
    viewTvTokeMenuAdd1 = null;
    viewTvTokeMenuJian2.setOnClickListener(null);
    viewTvTokeMenuJian2 = null;
    viewTvTokeMenuAdd2.setOnClickListener(null);
    viewTvTokeMenuAdd2 = null;
  }
}
