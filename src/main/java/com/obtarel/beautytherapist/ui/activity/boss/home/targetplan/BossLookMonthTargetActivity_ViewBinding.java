/*
 * Connects BossLookMonthTargetActivity to its layout through ButterKnife. The constructor looks up
 * each required view by id, casts it and stores it in the activity's fields. The twelve month text
 * views also get click listeners that forward to the activity's onClick, and they are held in this
 * object's own fields so unbind can detach those listeners later. unbind clears the activity's
 * view fields and the listener references, and a second call throws. Construction must come after
 * the activity's content view is set, because every lookup is required.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossLookMonthTargetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private BossLookMonthTargetActivity target;

  /**
   * Each of the twelve month fields keeps the raw View that received a listener. This lets unbind
   * call setOnClickListener(null) on exactly those views without reading the activity's fields,
   * which unbind has already nulled by then.
   */
  private View tvBossLookMonthTargetMonth1View;
  private View tvBossLookMonthTargetMonth2View;
  private View tvBossLookMonthTargetMonth3View;
  private View tvBossLookMonthTargetMonth4View;
  private View tvBossLookMonthTargetMonth5View;
  private View tvBossLookMonthTargetMonth6View;
  private View tvBossLookMonthTargetMonth7View;
  private View tvBossLookMonthTargetMonth8View;
  private View tvBossLookMonthTargetMonth9View;
  private View tvBossLookMonthTargetMonth10View;
  private View tvBossLookMonthTargetMonth11View;
  private View tvBossLookMonthTargetMonth12View;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the first required lookup fails.
   */
  @UiThread
  public BossLookMonthTargetActivity_ViewBinding(BossLookMonthTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it. source is the root
   * under which the ids are searched.
   */
  @UiThread
  public BossLookMonthTargetActivity_ViewBinding(final BossLookMonthTargetActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field in its message,
    // if the id is absent under source or the view is not of the given class. A layout change that
    // drops or retypes one of these views therefore fails here rather than as a later null access.
    target.mCustomBossLookMonthTargetTitle = Utils.findRequiredViewAsType(source, R.id.custom_bossLookMonthTargetTitle, "field 'mCustomBossLookMonthTargetTitle'", MyCustomTitle.class);
    target.mRlBossLookMonthTarget1 = Utils.findRequiredViewAsType(source, R.id.rl_bossLookMonthTarget1, "field 'mRlBossLookMonthTarget1'", RelativeLayout.class);
    target.mImgBossLookMonthTargetHeader = Utils.findRequiredViewAsType(source, R.id.img_bossLookMonthTargetHeader, "field 'mImgBossLookMonthTargetHeader'", ImageView.class);
    target.mTvBossLookMonthTargetName = Utils.findRequiredViewAsType(source, R.id.tv_bossLookMonthTargetName, "field 'mTvBossLookMonthTargetName'", TextView.class);
    target.mImgBossLookMonthTargetIcon = Utils.findRequiredViewAsType(source, R.id.img_bossLookMonthTargetIcon, "field 'mImgBossLookMonthTargetIcon'", ImageView.class);
    target.mTvBossLookMonthTargetZhiWei = Utils.findRequiredViewAsType(source, R.id.tv_bossLookMonthTargetZhiWei, "field 'mTvBossLookMonthTargetZhiWei'", TextView.class);
    target.mImgBossLookMonthTargetMessage = Utils.findRequiredViewAsType(source, R.id.img_bossLookMonthTargetMessage, "field 'mImgBossLookMonthTargetMessage'", ImageView.class);
    target.mImgBossLookMonthTargetPhone = Utils.findRequiredViewAsType(source, R.id.img_bossLookMonthTargetPhone, "field 'mImgBossLookMonthTargetPhone'", ImageView.class);
    target.mTvBossLookMonthTargetPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_bossLookMonthTargetPhoneNum, "field 'mTvBossLookMonthTargetPhoneNum'", TextView.class);
    target.mTvBossLookMonthTargetServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_bossLookMonthTargetServiceTimes, "field 'mTvBossLookMonthTargetServiceTimes'", TextView.class);
    target.mRlBossLookMonthTarget2 = Utils.findRequiredViewAsType(source, R.id.rl_bossLookMonthTarget2, "field 'mRlBossLookMonthTarget2'", RelativeLayout.class);
    target.mTlBossLookMonthTargetTab = Utils.findRequiredViewAsType(source, R.id.tl_bossLookMonthTargetTab, "field 'mTlBossLookMonthTargetTab'", TabLayout.class);
    // Shared temporary reused for each clickable view: it is looked up once as a plain View, cast
    // into the activity's typed field, remembered in this object's field, and given the listener.
    View view;
    // Uses findRequiredView and then castView, rather than findRequiredViewAsType, because the
    // untyped View is also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_bossLookMonthTargetMonth1, "field 'mTvBossLookMonthTargetMonth1' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth1 = Utils.castView(view, R.id.tv_bossLookMonthTargetMonth1, "field 'mTvBossLookMonthTargetMonth1'", TextView.class);
    tvBossLookMonthTargetMonth1View = view;
    // DebouncingOnClickListener filters out a rapid repeated tap before calling doClick, so the
    // activity's onClick is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself. For example, a tap on the month 3 view reaches onClick
        // with the view whose id is tv_bossLookMonthTargetMonth3. Since all twelve month taps
        // share one handler, that view is the only thing that tells them apart.
        target.onClick(p0);
      }
    });
    // Months 2 through 12 repeat the same four steps with their own id, field and stored view.
    // Adding or removing a month means changing the field, this block and its two lines in unbind
    // together.
    view = Utils.findRequiredView(source, R.id.tv_bossLookMonthTargetMonth2, "field 'mTvBossLookMonthTargetMonth2' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth2 = Utils.castView(view, R.id.tv_bossLookMonthTargetMonth2, "field 'mTvBossLookMonthTargetMonth2'", TextView.class);
    tvBossLookMonthTargetMonth2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossLookMonthTargetMonth3, "field 'mTvBossLookMonthTargetMonth3' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth3 = Utils.castView(view, R.id.tv_bossLookMonthTargetMonth3, "field 'mTvBossLookMonthTargetMonth3'", TextView.class);
    tvBossLookMonthTargetMonth3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossLookMonthTargetMonth4, "field 'mTvBossLookMonthTargetMonth4' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth4 = Utils.castView(view, R.id.tv_bossLookMonthTargetMonth4, "field 'mTvBossLookMonthTargetMonth4'", TextView.class);
    tvBossLookMonthTargetMonth4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossLookMonthTargetMonth5, "field 'mTvBossLookMonthTargetMonth5' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth5 = Utils.castView(view, R.id.tv_bossLookMonthTargetMonth5, "field 'mTvBossLookMonthTargetMonth5'", TextView.class);
    tvBossLookMonthTargetMonth5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossLookMonthTargetMonth6, "field 'mTvBossLookMonthTargetMonth6' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth6 = Utils.castView(view, R.id.tv_bossLookMonthTargetMonth6, "field 'mTvBossLookMonthTargetMonth6'", TextView.class);
    tvBossLookMonthTargetMonth6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossLookMonthTargetMonth7, "field 'mTvBossLookMonthTargetMonth7' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth7 = Utils.castView(view, R.id.tv_bossLookMonthTargetMonth7, "field 'mTvBossLookMonthTargetMonth7'", TextView.class);
    tvBossLookMonthTargetMonth7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossLookMonthTargetMonth8, "field 'mTvBossLookMonthTargetMonth8' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth8 = Utils.castView(view, R.id.tv_bossLookMonthTargetMonth8, "field 'mTvBossLookMonthTargetMonth8'", TextView.class);
    tvBossLookMonthTargetMonth8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossLookMonthTargetMonth9, "field 'mTvBossLookMonthTargetMonth9' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth9 = Utils.castView(view, R.id.tv_bossLookMonthTargetMonth9, "field 'mTvBossLookMonthTargetMonth9'", TextView.class);
    tvBossLookMonthTargetMonth9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossLookMonthTargetMonth10, "field 'mTvBossLookMonthTargetMonth10' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth10 = Utils.castView(view, R.id.tv_bossLookMonthTargetMonth10, "field 'mTvBossLookMonthTargetMonth10'", TextView.class);
    tvBossLookMonthTargetMonth10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossLookMonthTargetMonth11, "field 'mTvBossLookMonthTargetMonth11' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth11 = Utils.castView(view, R.id.tv_bossLookMonthTargetMonth11, "field 'mTvBossLookMonthTargetMonth11'", TextView.class);
    tvBossLookMonthTargetMonth11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossLookMonthTargetMonth12, "field 'mTvBossLookMonthTargetMonth12' and method 'onClick'");
    target.mTvBossLookMonthTargetMonth12 = Utils.castView(view, R.id.tv_bossLookMonthTargetMonth12, "field 'mTvBossLookMonthTargetMonth12'", TextView.class);
    tvBossLookMonthTargetMonth12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get no listener and no stored copy, so unbind only nulls their activity
    // fields.
    target.mTvBossMonthPlanCost = Utils.findRequiredViewAsType(source, R.id.tv_bossMonthPlanCost, "field 'mTvBossMonthPlanCost'", TextView.class);
    target.mTvBossMonthPlanCash = Utils.findRequiredViewAsType(source, R.id.tv_bossMonthPlanCash, "field 'mTvBossMonthPlanCash'", TextView.class);
    target.mTvBossMonthPlanTc = Utils.findRequiredViewAsType(source, R.id.tv_bossMonthPlanTc, "field 'mTvBossMonthPlanTc'", TextView.class);
    target.mTvBossMonthPlanCp = Utils.findRequiredViewAsType(source, R.id.tv_bossMonthPlanCp, "field 'mTvBossMonthPlanCp'", TextView.class);
  }

  /**
   * Releases everything the constructor set up: the activity reference, its bound fields and the
   * twelve listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    BossLookMonthTargetActivity target = this.target;
    // A null target marks an earlier unbind, so a second call fails fast instead of calling
    // setOnClickListener on views that were already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above trips on any later call, even though the
    // local copy is still used below.
    this.target = null;

    // Nulling the activity's fields keeps it from holding the view tree after unbinding. Any code
    // in the activity that reads these fields afterwards gets null.
    target.mCustomBossLookMonthTargetTitle = null;
    target.mRlBossLookMonthTarget1 = null;
    target.mImgBossLookMonthTargetHeader = null;
    target.mTvBossLookMonthTargetName = null;
    target.mImgBossLookMonthTargetIcon = null;
    target.mTvBossLookMonthTargetZhiWei = null;
    target.mImgBossLookMonthTargetMessage = null;
    target.mImgBossLookMonthTargetPhone = null;
    target.mTvBossLookMonthTargetPhoneNum = null;
    target.mTvBossLookMonthTargetServiceTimes = null;
    target.mRlBossLookMonthTarget2 = null;
    target.mTlBossLookMonthTargetTab = null;
    target.mTvBossLookMonthTargetMonth1 = null;
    target.mTvBossLookMonthTargetMonth2 = null;
    target.mTvBossLookMonthTargetMonth3 = null;
    target.mTvBossLookMonthTargetMonth4 = null;
    target.mTvBossLookMonthTargetMonth5 = null;
    target.mTvBossLookMonthTargetMonth6 = null;
    target.mTvBossLookMonthTargetMonth7 = null;
    target.mTvBossLookMonthTargetMonth8 = null;
    target.mTvBossLookMonthTargetMonth9 = null;
    target.mTvBossLookMonthTargetMonth10 = null;
    target.mTvBossLookMonthTargetMonth11 = null;
    target.mTvBossLookMonthTargetMonth12 = null;
    target.mTvBossMonthPlanCost = null;
    target.mTvBossMonthPlanCash = null;
    target.mTvBossMonthPlanTc = null;
    target.mTvBossMonthPlanCp = null;

    // Removing each listener breaks the path from the view to the anonymous listener that captured
    // target, and then the stored view is dropped. A view still referenced elsewhere then no
    // longer reaches the activity through its listener.
    tvBossLookMonthTargetMonth1View.setOnClickListener(null);
    tvBossLookMonthTargetMonth1View = null;
    tvBossLookMonthTargetMonth2View.setOnClickListener(null);
    tvBossLookMonthTargetMonth2View = null;
    tvBossLookMonthTargetMonth3View.setOnClickListener(null);
    tvBossLookMonthTargetMonth3View = null;
    tvBossLookMonthTargetMonth4View.setOnClickListener(null);
    tvBossLookMonthTargetMonth4View = null;
    tvBossLookMonthTargetMonth5View.setOnClickListener(null);
    tvBossLookMonthTargetMonth5View = null;
    tvBossLookMonthTargetMonth6View.setOnClickListener(null);
    tvBossLookMonthTargetMonth6View = null;
    tvBossLookMonthTargetMonth7View.setOnClickListener(null);
    tvBossLookMonthTargetMonth7View = null;
    tvBossLookMonthTargetMonth8View.setOnClickListener(null);
    tvBossLookMonthTargetMonth8View = null;
    tvBossLookMonthTargetMonth9View.setOnClickListener(null);
    tvBossLookMonthTargetMonth9View = null;
    tvBossLookMonthTargetMonth10View.setOnClickListener(null);
    tvBossLookMonthTargetMonth10View = null;
    tvBossLookMonthTargetMonth11View.setOnClickListener(null);
    tvBossLookMonthTargetMonth11View = null;
    tvBossLookMonthTargetMonth12View.setOnClickListener(null);
    tvBossLookMonthTargetMonth12View = null;
  }
}
