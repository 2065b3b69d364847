/*
 * Connects AddScheduleActivity to its layout. The constructor finds each view by id under a root
 * view, casts it into the activity's field, and attaches a debouncing listener to the clickable
 * ones. Fourteen clickable views forward to target.onClick and four to target.onViewClicked, so a
 * new clickable view must be wired to the method that handles its id. All eighteen clickable views
 * are kept in private fields so that unbind can detach their listeners after nulling the
 * twenty-nine activity fields. unbind may run only once.
 */
package com.obtarel.beautytherapist.ui.activity.home.lookschedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Binds AddScheduleActivity's views and clicks; unbind clears them.
 */
public class AddScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; null is how a second unbind is
   * detected.
   */
  private AddScheduleActivity target;

  /**
   * One field per clickable view. Views without a listener are bound straight into the activity
   * and not kept here.
   */
  private View viewTvAddSchedulePersonalRemind;

  private View viewTvAddScheduleBirthday;

  private View viewTvAddScheduleSpecial;

  private View viewRlAddScheduleRemindTime;

  private View viewTvAddScheduleIsRemindTiQian;

  /**
   * This view and the other three that call onViewClicked rather than onClick are kept the same
   * way, because their listeners also hold target.
   */
  private View viewAddScheduleRight2;

  private View viewSelectorAddScheduleEarlyRemind;

  private View viewSelectorAddScheduleCustomerBirthday;

  private View viewSelectorAddSchedulePersonalRemind;

  private View viewSelectorAddScheduleSpecial;

  private View viewSelectorAddScheduleRemindCycle;

  private View viewAddScheduleRight3;

  private View viewTvAddScheduleRemindCycleText;

  private View viewSelectorRemindBirthday;

  private View viewSelectorRemindEarly1Day;

  private View viewSelectorRemindEarth3Day;

  private View viewSelectorRemindEarly1Week;

  private View viewBtnAddScheduleCommit;

  @UiThread
  public AddScheduleActivity_ViewBinding(AddScheduleActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddScheduleActivity_ViewBinding(final AddScheduleActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: look it up, cast it into the field, remember it and
    // attach its listener.
    View view;
    // The quoted text goes into the IllegalStateException thrown if the id is missing, so the
    // message names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.tv_addSchedulePersonalRemind, "field 'mTvAddSchedulePersonalRemind' and method 'onClick'");
    target.mTvAddSchedulePersonalRemind = Utils.castView(view, R.id.tv_addSchedulePersonalRemind, "field 'mTvAddSchedulePersonalRemind'", TextView.class);
    viewTvAddSchedulePersonalRemind = view;
    // The anonymous listener captures the final target parameter. The debouncing base class drops
    // a second click that arrives before the first is dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addScheduleBirthday, "field 'mTvAddScheduleBirthday' and method 'onClick'");
    target.mTvAddScheduleBirthday = Utils.castView(view, R.id.tv_addScheduleBirthday, "field 'mTvAddScheduleBirthday'", TextView.class);
    viewTvAddScheduleBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three kind labels at the top all call onClick, so the activity must tell them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_addScheduleSpecial, "field 'mTvAddScheduleSpecial' and method 'onClick'");
    target.mTvAddScheduleSpecial = Utils.castView(view, R.id.tv_addScheduleSpecial, "field 'mTvAddScheduleSpecial'", TextView.class);
    viewTvAddScheduleSpecial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name and the id differ here: mTvAddScheduleText is bound from
    // tv_addScheduleRemindText. Renaming either side must keep this line in step.
    target.mTvAddScheduleText = Utils.findRequiredViewAsType(source, R.id.tv_addScheduleRemindText, "field 'mTvAddScheduleText'", TextView.class);
    // Bound as a plain View without a type check, so the layout may use any view class for this
    // id.
    target.mAddScheduleSplitLine = Utils.findRequiredView(source, R.id.addScheduleSplitLine, "field 'mAddScheduleSplitLine'");
    target.mImgAddScheduleKind = Utils.findRequiredViewAsType(source, R.id.img_addScheduleKind, "field 'mImgAddScheduleKind'", ImageView.class);
    target.mEtAddScheduleInputPS = Utils.findRequiredViewAsType(source, R.id.et_addScheduleInputPS, "field 'mEtAddScheduleInputPS'", EditText.class);
    target.mCustomAddScheduleTitle = Utils.findRequiredViewAsType(source, R.id.custom_addScheduleTitle, "field 'mCustomAddScheduleTitle'", MyCustomTitle.class);
    target.mImgAddScheduleTime = Utils.findRequiredViewAsType(source, R.id.img_addScheduleTime, "field 'mImgAddScheduleTime'", ImageView.class);
    // A whole RelativeLayout row is clickable here, so a tap anywhere in the row reaches onClick.
    view = Utils.findRequiredView(source, R.id.rl_addScheduleRemindTime, "field 'mRlAddScheduleRemindTime' and method 'onClick'");
    target.mRlAddScheduleRemindTime = Utils.castView(view, R.id.rl_addScheduleRemindTime, "field 'mRlAddScheduleRemindTime'", RelativeLayout.class);
    viewRlAddScheduleRemindTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddScheduleRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_addScheduleRemindTime, "field 'mTvAddScheduleRemindTime'", TextView.class);
    target.mTvAddSchedule1 = Utils.findRequiredViewAsType(source, R.id.tv_addSchedule1, "field 'mTvAddSchedule1'", TextView.class);
    // Calls onViewClicked, not onClick, so the activity must handle this id in that method.
    view = Utils.findRequiredView(source, R.id.tv_addScheduleIsRemindTiQian, "field 'mTvAddScheduleIsRemindTiQian' and method 'onViewClicked'");
    target.mTvAddScheduleIsRemindTiQian = Utils.castView(view, R.id.tv_addScheduleIsRemindTiQian, "field 'mTvAddScheduleIsRemindTiQian'", TextView.class);
    viewTvAddScheduleIsRemindTiQian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as an ImageView, so the layout must declare an ImageView or a subclass for this id, or
    // the cast fails at bind time.
    view = Utils.findRequiredView(source, R.id.addScheduleRight2, "field 'mAddScheduleRight2' and method 'onViewClicked'");
    target.mAddScheduleRight2 = Utils.castView(view, R.id.addScheduleRight2, "field 'mAddScheduleRight2'", ImageView.class);
    viewAddScheduleRight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener, so in unbind they appear only as fields to null.
    target.mTvAddSchedule2 = Utils.findRequiredViewAsType(source, R.id.tv_addSchedule2, "field 'mTvAddSchedule2'", TextView.class);
    target.mRlAddScheduleEarlyRemind = Utils.findRequiredViewAsType(source, R.id.rl_addScheduleEarlyRemind, "field 'mRlAddScheduleEarlyRemind'", RelativeLayout.class);
    // The five selector_addSchedule views that follow all route to onClick, along with the labels
    // above.
    view = Utils.findRequiredView(source, R.id.selector_addScheduleEarlyRemind, "field 'mSelectorAddScheduleEarlyRemind' and method 'onClick'");
    target.mSelectorAddScheduleEarlyRemind = Utils.castView(view, R.id.selector_addScheduleEarlyRemind, "field 'mSelectorAddScheduleEarlyRemind'", TextView.class);
    viewSelectorAddScheduleEarlyRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_addScheduleCustomerBirthday, "field 'mSelectorAddScheduleCustomerBirthday' and method 'onClick'");
    target.mSelectorAddScheduleCustomerBirthday = Utils.castView(view, R.id.selector_addScheduleCustomerBirthday, "field 'mSelectorAddScheduleCustomerBirthday'", TextView.class);
    viewSelectorAddScheduleCustomerBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_addSchedulePersonalRemind, "field 'mSelectorAddSchedulePersonalRemind' and method 'onClick'");
    target.mSelectorAddSchedulePersonalRemind = Utils.castView(view, R.id.selector_addSchedulePersonalRemind, "field 'mSelectorAddSchedulePersonalRemind'", TextView.class);
    viewSelectorAddSchedulePersonalRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_addScheduleSpecial, "field 'mSelectorAddScheduleSpecial' and method 'onClick'");
    target.mSelectorAddScheduleSpecial = Utils.castView(view, R.id.selector_addScheduleSpecial, "field 'mSelectorAddScheduleSpecial'", TextView.class);
    viewSelectorAddScheduleSpecial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_addScheduleRemindCycle, "field 'mSelectorAddScheduleRemindCycle' and method 'onClick'");
    target.mSelectorAddScheduleRemindCycle = Utils.castView(view, R.id.selector_addScheduleRemindCycle, "field 'mSelectorAddScheduleRemindCycle'", TextView.class);
    viewSelectorAddScheduleRemindCycle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This icon and the text after it both call onViewClicked, like the pair above.
    view = Utils.findRequiredView(source, R.id.addScheduleRight3, "field 'mAddScheduleRight3' and method 'onViewClicked'");
    target.mAddScheduleRight3 = Utils.castView(view, R.id.addScheduleRight3, "field 'mAddScheduleRight3'", ImageView.class);
    viewAddScheduleRight3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addScheduleRemindCycleText, "field 'mTvAddScheduleRemindCycleText' and method 'onViewClicked'");
    target.mTvAddScheduleRemindCycleText = Utils.castView(view, R.id.tv_addScheduleRemindCycleText, "field 'mTvAddScheduleRemindCycleText'", TextView.class);
    viewTvAddScheduleRemindCycleText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four selector_remind views all call onClick; their ids must match the layout as spelled
    // here.
    view = Utils.findRequiredView(source, R.id.selector_remindBirthday, "field 'mSelectorRemindBirthday' and method 'onClick'");
    target.mSelectorRemindBirthday = Utils.castView(view, R.id.selector_remindBirthday, "field 'mSelectorRemindBirthday'", TextView.class);
    viewSelectorRemindBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_remindEarly1Day, "field 'mSelectorRemindEarly1Day' and method 'onClick'");
    target.mSelectorRemindEarly1Day = Utils.castView(view, R.id.selector_remindEarly1Day, "field 'mSelectorRemindEarly1Day'", TextView.class);
    viewSelectorRemindEarly1Day = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_remindEarth3Day, "field 'mSelectorRemindEarth3Day' and method 'onClick'");
    target.mSelectorRemindEarth3Day = Utils.castView(view, R.id.selector_remindEarth3Day, "field 'mSelectorRemindEarth3Day'", TextView.class);
    viewSelectorRemindEarth3Day = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_remindEarly1Week, "field 'mSelectorRemindEarly1Week' and method 'onClick'");
    target.mSelectorRemindEarly1Week = Utils.castView(view, R.id.selector_remindEarly1Week, "field 'mSelectorRemindEarly1Week'", TextView.class);
    viewSelectorRemindEarly1Week = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button shares onClick with every selector, so its handling also depends on the id
    // check in the activity.
    view = Utils.findRequiredView(source, R.id.btn_addScheduleCommit, "field 'mBtnAddScheduleCommit' and method 'onClick'");
    target.mBtnAddScheduleCommit = Utils.castView(view, R.id.btn_addScheduleCommit, "field 'mBtnAddScheduleCommit'", Button.class);
    viewBtnAddScheduleCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A LinearLayout with no listener, bound last. The order of these lookups does not matter as
    // long as each id exists.
    target.mLlChooseTiXingZhouQi = Utils.findRequiredViewAsType(source, R.id.ll_chooseTiXingZhouQi, "field 'mLlChooseTiXingZhouQi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is nulled, so the rest of the method can still use
    // the activity while a repeated call fails the check and throws.
    AddScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twenty-nine bound fields is nulled so the activity holds no view of a layout
    // that is going away. A field added to the constructor needs a line here too.
    target.mTvAddSchedulePersonalRemind = null;
    target.mTvAddScheduleBirthday = null;
    target.mTvAddScheduleSpecial = null;
    target.mTvAddScheduleText = null;
    target.mAddScheduleSplitLine = null;
    target.mImgAddScheduleKind = null;
    target.mEtAddScheduleInputPS = null;
    target.mCustomAddScheduleTitle = null;
    target.mImgAddScheduleTime = null;
    target.mRlAddScheduleRemindTime = null;
    target.mTvAddScheduleRemindTime = null;
    target.mTvAddSchedule1 = null;
    target.mTvAddScheduleIsRemindTiQian = null;
    target.mAddScheduleRight2 = null;
    target.mTvAddSchedule2 = null;
    target.mRlAddScheduleEarlyRemind = null;
    target.mSelectorAddScheduleEarlyRemind = null;
    target.mSelectorAddScheduleCustomerBirthday = null;
    target.mSelectorAddSchedulePersonalRemind = null;
    target.mSelectorAddScheduleSpecial = null;
    target.mSelectorAddScheduleRemindCycle = null;
    target.mAddScheduleRight3 = null;
    target.mTvAddScheduleRemindCycleText = null;
    target.mSelectorRemindBirthday = null;
    target.mSelectorRemindEarly1Day = null;
    target.mSelectorRemindEarth3Day = null;
    target.mSelectorRemindEarly1Week = null;
    target.mBtnAddScheduleCommit = null;
    target.mLlChooseTiXingZhouQi = null;

    // Listeners are removed before each stored view is dropped, since every listener holds target
    // and would keep the activity reachable through its view.
    viewTvAddSchedulePersonalRemind.setOnClickListener(null);
    viewTvAddSchedulePersonalRemind = null;
    viewTvAddScheduleBirthday.setOnClickListener(null);
    viewTvAddScheduleBirthday = null;
    viewTvAddScheduleSpecial.setOnClickListener(null);
    viewTvAddScheduleSpecial = null;
    viewRlAddScheduleRemindTime.setOnClickListener(null);
    viewRlAddScheduleRemindTime = null;
    viewTvAddScheduleIsRemindTiQian.setOnClickListener(null);
    viewTvAddScheduleIsRemindTiQian = null;
    viewAddScheduleRight2.setOnClickListener(null);
    viewAddScheduleRight2 = null;
    viewSelectorAddScheduleEarlyRemind.setOnClickListener(null);
    viewSelectorAddScheduleEarlyRemind = null;
    viewSelectorAddScheduleCustomerBirthday.setOnClickListener(null);
    viewSelectorAddScheduleCustomerBirthday = null;
    viewSelectorAddSchedulePersonalRemind.setOnClickListener(null);
    viewSelectorAddSchedulePersonalRemind = null;
    viewSelectorAddScheduleSpecial.setOnClickListener(null);
    viewSelectorAddScheduleSpecial = null;
    viewSelectorAddScheduleRemindCycle.setOnClickListener(null);
    viewSelectorAddScheduleRemindCycle = null;
    viewAddScheduleRight3.setOnClickListener(null);
    viewAddScheduleRight3 = null;
    viewTvAddScheduleRemindCycleText.setOnClickListener(null);
    viewTvAddScheduleRemindCycleText = null;
    viewSelectorRemindBirthday.setOnClickListener(null);
    viewSelectorRemindBirthday = null;
    viewSelectorRemindEarly1Day.setOnClickListener(null);
    viewSelectorRemindEarly1Day = null;
    viewSelectorRemindEarth3Day.setOnClickListener(null);
    viewSelectorRemindEarth3Day = null;
    viewSelectorRemindEarly1Week.setOnClickListener(null);
    viewSelectorRemindEarly1Week = null;
    // The last stored view. Once it is cleared this binding holds no references, and any later
    // unbind throws at the null check.
    viewBtnAddScheduleCommit.setOnClickListener(null);
    viewBtnAddScheduleCommit = null;
  }
}
