/*
 * Binds the income report activity's views. The constructor looks up each required view in the
 * source tree by resource id and assigns it to the matching activity field. It also attaches
 * debouncing click listeners to the date text and the date image, both routed to the activity's
 * onViewClicked. Those two views are also kept here so unbind can detach their listeners. unbind
 * clears every bound field and may run only once; a second call throws IllegalStateException.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossIncomeReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private BossIncomeReportActivity target;

  /**
   * Held only so unbind can remove this view's click listener after the activity's own field has
   * been cleared.
   */
  private View viewTvIncomeDate;

  private View viewImgInComeDate;

  @UiThread
  public BossIncomeReportActivity_ViewBinding(BossIncomeReportActivity target) {
    // With only the activity given, the window's decor view is the root searched, so views
    // anywhere in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossIncomeReportActivity_ViewBinding(final BossIncomeReportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has another type. A
    // layout that drops any of these ids fails as soon as binding runs.
    target.mCustomIncomeTitle = Utils.findRequiredViewAsType(source, R.id.custom_IncomeTitle, "field 'mCustomIncomeTitle'", MyCustomTitle.class);
    target.mImgIncomeMyHeader = Utils.findRequiredViewAsType(source, R.id.img_incomeMyHeader, "field 'mImgIncomeMyHeader'", ImageView.class);
    target.mTvIncomeMyName = Utils.findRequiredViewAsType(source, R.id.tv_incomeMyName, "field 'mTvIncomeMyName'", TextView.class);
    target.mTvIncomeMyAccount = Utils.findRequiredViewAsType(source, R.id.tv_incomeMyAccount, "field 'mTvIncomeMyAccount'", TextView.class);
    target.mTvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_incomeTotal, "field 'mTvIncomeTotal'", TextView.class);
    // The view is looked up once and then cast, so the same View object backs both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_incomeDate, "field 'mTvIncomeDate' and method 'onViewClicked'");
    target.mTvIncomeDate = Utils.castView(view, R.id.tv_incomeDate, "field 'mTvIncomeDate'", TextView.class);
    viewTvIncomeDate = view;
    // Both clickable views forward to the same onViewClicked, passing the view that was clicked;
    // the debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvIncomeCost = Utils.findRequiredViewAsType(source, R.id.tv_incomeCost, "field 'mTvIncomeCost'", TextView.class);
    target.mTvIncomePacket = Utils.findRequiredViewAsType(source, R.id.tv_incomePacket, "field 'mTvIncomePacket'", TextView.class);
    target.mTvIncomeCard = Utils.findRequiredViewAsType(source, R.id.tv_incomeCard, "field 'mTvIncomeCard'", TextView.class);
    target.mTvIncomeProduce = Utils.findRequiredViewAsType(source, R.id.tv_incomeProduce, "field 'mTvIncomeProduce'", TextView.class);
    target.mTvIncomeToke = Utils.findRequiredViewAsType(source, R.id.tv_incomeToke, "field 'mTvIncomeToke'", TextView.class);
    target.mTvIncomeReward = Utils.findRequiredViewAsType(source, R.id.tv_incomeReward, "field 'mTvIncomeReward'", TextView.class);
    target.mVpIncomeRecord = Utils.findRequiredViewAsType(source, R.id.vp_incomeRecord, "field 'mVpIncomeRecord'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_inComeDate, "field 'mImgInComeDate' and method 'onViewClicked'");
    target.mImgInComeDate = Utils.castView(view, R.id.img_inComeDate, "field 'mImgInComeDate'", ImageView.class);
    viewImgInComeDate = view;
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
    // A local copy is taken so the check and the field clearing below work on it after this.target
    // is nulled.
    BossIncomeReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomIncomeTitle = null;
    target.mImgIncomeMyHeader = null;
    target.mTvIncomeMyName = null;
    target.mTvIncomeMyAccount = null;
    target.mTvIncomeTotal = null;
    target.mTvIncomeDate = null;
    target.mTvIncomeCost = null;
    target.mTvIncomePacket = null;
    target.mTvIncomeCard = null;
    target.mTvIncomeProduce = null;
    target.mTvIncomeToke = null;
    target.mTvIncomeReward = null;
    target.mVpIncomeRecord = null;
    target.mImgInComeDate = null;

    // The listeners are removed through the views captured in the constructor, because the
    // activity's fields for them are already null at this point.
    viewTvIncomeDate.setOnClickListener(null);
    viewTvIncomeDate = null;
    viewImgInComeDate.setOnClickListener(null);
    viewImgInComeDate = null;
  }
}
