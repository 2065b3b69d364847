/*
 * Binds the AddActionPlanModifyActivity layout into the activity's fields and sends clicks on six
 * views to its onClick through debouncing listeners, then undoes both in unbind. The one-argument
 * constructor searches the window's decor view. Plain views are looked up and cast in one call;
 * clickable ones are looked up, cast, stored in a view field and given a listener. unbind clears
 * the activity's fields, then detaches and drops the six stored views, and rejects a second call.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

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

public class AddActionPlanModifyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which tests it to tell whether bindings are still
   * live.
   */
  private AddActionPlanModifyActivity target;

  /**
   * Each of these six fields holds one clickable view so unbind can remove its listener even after
   * the matching activity field is null.
   */
  private View viewImgAddPlanModifyRiqi;

  private View viewAddPlanModifyCost;

  private View viewAddPlanModifyTaoCan;

  private View viewAddPlanModifyToke;

  private View viewAddPlanModifyCard;

  private View viewAddPlanModifyProduce;

  @UiThread
  public AddActionPlanModifyActivity_ViewBinding(AddActionPlanModifyActivity target) {
    // Uses the decor view as root, so lookups cover the whole window; a missing required id makes
    // the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActionPlanModifyActivity_ViewBinding(final AddActionPlanModifyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type cast together; the quoted text only
    // feeds the error message if the view is missing or of another type.
    target.mCustomAddPlanModifyTitle = Utils.findRequiredViewAsType(source, R.id.custom_addPlanModifyTitle, "field 'mCustomAddPlanModifyTitle'", MyCustomTitle.class);
    // The date icon needs both a field and a listener, so the raw view is kept in a local before
    // the cast and reused for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.img_addPlanModifyRiqi, "field 'mImgAddPlanModifyRiqi' and method 'onClick'");
    target.mImgAddPlanModifyRiqi = Utils.castView(view, R.id.img_addPlanModifyRiqi, "field 'mImgAddPlanModifyRiqi'", ImageView.class);
    viewImgAddPlanModifyRiqi = view;
    // Each listener captures the final target parameter, not this.target, so clicks keep reaching
    // the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddPlanModifyTime = Utils.findRequiredViewAsType(source, R.id.tv_addPlanModifyTime, "field 'mTvAddPlanModifyTime'", TextView.class);
    target.mTvAddPlanModifyCost = Utils.findRequiredViewAsType(source, R.id.tv_addPlanModifyCost, "field 'mTvAddPlanModifyCost'", TextView.class);
    // The five menu entries follow the same lookup, cast, store and listen steps as the date icon,
    // each preceded by a plain TextView with a tv_ id.
    view = Utils.findRequiredView(source, R.id.addPlanModifyCost, "field 'mAddPlanModifyCost' and method 'onClick'");
    target.mAddPlanModifyCost = Utils.castView(view, R.id.addPlanModifyCost, "field 'mAddPlanModifyCost'", TextView.class);
    viewAddPlanModifyCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddPlanModifyCash = Utils.findRequiredViewAsType(source, R.id.tv_addPlanModifyCash, "field 'mTvAddPlanModifyCash'", TextView.class);
    target.mTvAddPlanModifyTaoCan = Utils.findRequiredViewAsType(source, R.id.tv_addPlanModifyTaoCan, "field 'mTvAddPlanModifyTaoCan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addPlanModifyTaoCan, "field 'mAddPlanModifyTaoCan' and method 'onClick'");
    target.mAddPlanModifyTaoCan = Utils.castView(view, R.id.addPlanModifyTaoCan, "field 'mAddPlanModifyTaoCan'", TextView.class);
    viewAddPlanModifyTaoCan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddPlanModifyToke = Utils.findRequiredViewAsType(source, R.id.tv_addPlanModifyToke, "field 'mTvAddPlanModifyToke'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addPlanModifyToke, "field 'mAddPlanModifyToke' and method 'onClick'");
    target.mAddPlanModifyToke = Utils.castView(view, R.id.addPlanModifyToke, "field 'mAddPlanModifyToke'", TextView.class);
    viewAddPlanModifyToke = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddPlanModifyCard = Utils.findRequiredViewAsType(source, R.id.tv_addPlanModifyCard, "field 'mTvAddPlanModifyCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addPlanModifyCard, "field 'mAddPlanModifyCard' and method 'onClick'");
    target.mAddPlanModifyCard = Utils.castView(view, R.id.addPlanModifyCard, "field 'mAddPlanModifyCard'", TextView.class);
    viewAddPlanModifyCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddPlanModifyProduce = Utils.findRequiredViewAsType(source, R.id.tv_addPlanModifyProduce, "field 'mTvAddPlanModifyProduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addPlanModifyProduce, "field 'mAddPlanModifyProduce' and method 'onClick'");
    target.mAddPlanModifyProduce = Utils.castView(view, R.id.addPlanModifyProduce, "field 'mAddPlanModifyProduce'", TextView.class);
    viewAddPlanModifyProduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddActionPlanModifyActivity target = this.target;
    // Throws on a repeat call, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding reads as unbound from the start of teardown.
    this.target = null;

    target.mCustomAddPlanModifyTitle = null;
    target.mImgAddPlanModifyRiqi = null;
    target.mTvAddPlanModifyTime = null;
    target.mTvAddPlanModifyCost = null;
    target.mAddPlanModifyCost = null;
    target.mTvAddPlanModifyCash = null;
    target.mTvAddPlanModifyTaoCan = null;
    target.mAddPlanModifyTaoCan = null;
    target.mTvAddPlanModifyToke = null;
    target.mAddPlanModifyToke = null;
    target.mTvAddPlanModifyCard = null;
    target.mAddPlanModifyCard = null;
    target.mTvAddPlanModifyProduce = null;
    target.mAddPlanModifyProduce = null;

    // Detaching listeners drops the references to the activity that the anonymous listeners hold;
    // the views are then released too.
    viewImgAddPlanModifyRiqi.setOnClickListener(null);
    viewImgAddPlanModifyRiqi = null;
    viewAddPlanModifyCost.setOnClickListener(null);
    viewAddPlanModifyCost = null;
    viewAddPlanModifyTaoCan.setOnClickListener(null);
    viewAddPlanModifyTaoCan = null;
    viewAddPlanModifyToke.setOnClickListener(null);
    viewAddPlanModifyToke = null;
    viewAddPlanModifyCard.setOnClickListener(null);
    viewAddPlanModifyCard = null;
    viewAddPlanModifyProduce.setOnClickListener(null);
    viewAddPlanModifyProduce = null;
  }
}
