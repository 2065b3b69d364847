/*
 * Connects SpecialDateDetailActivity's annotated fields to views under a root view, in the order
 * the fields are declared. Every lookup is required, so the first missing id throws and leaves
 * later fields unassigned. The two selectors and the commit button are found as plain views, cast
 * into their fields, kept here, and given debouncing listeners that call target.onClick. unbind
 * reverses all of it: it nulls every field, detaches the three listeners through the kept views,
 * and refuses a second call.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class SpecialDateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is what marks the binding as already
   * released.
   */
  private SpecialDateDetailActivity target;

  /**
   * The three clickable views are held separately so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View viewSelectorSpecialDateDetailEarlyRemind;

  private View viewSelectorSpecialDateDetailRemindCycle;

  private View viewBtnSpecialDateDetailCommit;

  @UiThread
  public SpecialDateDetailActivity_ViewBinding(SpecialDateDetailActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set on the
    // window for these ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialDateDetailActivity_ViewBinding(final SpecialDateDetailActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view found below.
    View view;
    target.mCustomSpecialDateDetailTitle = Utils.findRequiredViewAsType(source, R.id.custom_specialDateDetailTitle, "field 'mCustomSpecialDateDetailTitle'", MyCustomTitle.class);
    target.mImgSpecialDateDetailKind = Utils.findRequiredViewAsType(source, R.id.img_specialDateDetailKind, "field 'mImgSpecialDateDetailKind'", ImageView.class);
    target.mTvSpecialDateDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_specialDateDetailContent, "field 'mTvSpecialDateDetailContent'", TextView.class);
    target.mEtSpecialDateDetailInputPS = Utils.findRequiredViewAsType(source, R.id.et_specialDateDetailInputPS, "field 'mEtSpecialDateDetailInputPS'", EditText.class);
    target.mImgSpecialDateDetailTime = Utils.findRequiredViewAsType(source, R.id.img_specialDateDetailTime, "field 'mImgSpecialDateDetailTime'", ImageView.class);
    target.mTvAddScheduleText = Utils.findRequiredViewAsType(source, R.id.tv_addScheduleRemindText, "field 'mTvAddScheduleText'", TextView.class);
    target.mTvSpecialDateDetailRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_specialDateDetailRemindTime, "field 'mTvSpecialDateDetailRemindTime'", TextView.class);
    // findRequiredView without a cast accepts any View subclass for this id, matching the field's
    // plain View type.
    target.mAddScheduleSplitLine = Utils.findRequiredView(source, R.id.addScheduleSplitLine, "field 'mAddScheduleSplitLine'");
    // The description names both the field and the method, so an error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.selector_specialDateDetailEarlyRemind, "field 'mSelectorSpecialDateDetailEarlyRemind' and method 'onClick'");
    target.mSelectorSpecialDateDetailEarlyRemind = Utils.castView(view, R.id.selector_specialDateDetailEarlyRemind, "field 'mSelectorSpecialDateDetailEarlyRemind'", TextView.class);
    viewSelectorSpecialDateDetailEarlyRemind = view;
    // The debouncing listener lets a quick double tap reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSpecialDateDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_specialDateDetail1, "field 'mTvSpecialDateDetail1'", TextView.class);
    target.mTvSpecialDateDetailEarlyRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_specialDateDetailEarlyRemindTime, "field 'mTvSpecialDateDetailEarlyRemindTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selector_specialDateDetailRemindCycle, "field 'mSelectorSpecialDateDetailRemindCycle' and method 'onClick'");
    target.mSelectorSpecialDateDetailRemindCycle = Utils.castView(view, R.id.selector_specialDateDetailRemindCycle, "field 'mSelectorSpecialDateDetailRemindCycle'", TextView.class);
    viewSelectorSpecialDateDetailRemindCycle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSpecialDateDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_specialDateDetail2, "field 'mTvSpecialDateDetail2'", TextView.class);
    target.mTvSpecialDateDetailRemindCycleText = Utils.findRequiredViewAsType(source, R.id.tv_specialDateDetailRemindCycleText, "field 'mTvSpecialDateDetailRemindCycleText'", TextView.class);
    // Same pattern as the two selectors: plain lookup, cast to Button, keep the view, then attach
    // a forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn_specialDateDetailCommit, "field 'mBtnSpecialDateDetailCommit' and method 'onClick'");
    target.mBtnSpecialDateDetailCommit = Utils.castView(view, R.id.btn_specialDateDetailCommit, "field 'mBtnSpecialDateDetailCommit'", Button.class);
    viewBtnSpecialDateDetailCommit = view;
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
    SpecialDateDetailActivity target = this.target;
    // Throws on a second unbind instead of nulling the fields of an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding reads as released from this point on.
    this.target = null;

    target.mCustomSpecialDateDetailTitle = null;
    target.mImgSpecialDateDetailKind = null;
    target.mTvSpecialDateDetailContent = null;
    target.mEtSpecialDateDetailInputPS = null;
    target.mImgSpecialDateDetailTime = null;
    target.mTvAddScheduleText = null;
    target.mTvSpecialDateDetailRemindTime = null;
    target.mAddScheduleSplitLine = null;
    target.mSelectorSpecialDateDetailEarlyRemind = null;
    target.mTvSpecialDateDetail1 = null;
    target.mTvSpecialDateDetailEarlyRemindTime = null;
    target.mSelectorSpecialDateDetailRemindCycle = null;
    target.mTvSpecialDateDetail2 = null;
    target.mTvSpecialDateDetailRemindCycleText = null;
    target.mBtnSpecialDateDetailCommit = null;

    // Each kept view loses its listener, so later clicks no longer reach target.onClick; the
    // reference is then dropped.
    viewSelectorSpecialDateDetailEarlyRemind.setOnClickListener(null);
    viewSelectorSpecialDateDetailEarlyRemind = null;
    viewSelectorSpecialDateDetailRemindCycle.setOnClickListener(null);
    viewSelectorSpecialDateDetailRemindCycle = null;
    viewBtnSpecialDateDetailCommit.setOnClickListener(null);
    viewBtnSpecialDateDetailCommit = null;
  }
}
