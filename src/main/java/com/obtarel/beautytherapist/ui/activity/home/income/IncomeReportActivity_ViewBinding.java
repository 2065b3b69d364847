/*
 * Connects IncomeReportActivity's view fields to the views in its layout, and sends clicks on the
 * income date text and the date icon to the activity's onViewClicked. The constructor finds each
 * view by id, casts it and stores it on the target. It keeps the two clickable views so that
 * unbind can detach their listeners later. Call unbind once when the bindings are no longer
 * needed: it clears the target's fields and listeners, and a second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.home.income;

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

public class IncomeReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses this as the sign that the bindings have already been
   * cleared.
   */
  private IncomeReportActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View viewTvIncomeData;

  private View viewImgInComeDate;

  @UiThread
  public IncomeReportActivity_ViewBinding(IncomeReportActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity window; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeReportActivity_ViewBinding(final IncomeReportActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has another type,
    // and the message names the field.
    target.mCustomIncomeTitle = Utils.findRequiredViewAsType(source, R.id.custom_IncomeTitle, "field 'mCustomIncomeTitle'", MyCustomTitle.class);
    target.mImgIncomeMyHeader = Utils.findRequiredViewAsType(source, R.id.img_incomeMyHeader, "field 'mImgIncomeMyHeader'", ImageView.class);
    target.mTvIncomeMyName = Utils.findRequiredViewAsType(source, R.id.tv_incomeMyName, "field 'mTvIncomeMyName'", TextView.class);
    target.mTvIncomeMyAccount = Utils.findRequiredViewAsType(source, R.id.tv_incomeMyAccount, "field 'mTvIncomeMyAccount'", TextView.class);
    target.mTvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_incomeTotal, "field 'mTvIncomeTotal'", TextView.class);
    // Found as a plain View first because the same view fills the field and gets the listener,
    // which is why the description mentions both.
    view = Utils.findRequiredView(source, R.id.tv_incomeDate, "field 'mTvIncomeData' and method 'onViewClicked'");
    target.mTvIncomeData = Utils.castView(view, R.id.tv_incomeDate, "field 'mTvIncomeData'", TextView.class);
    viewTvIncomeData = view;
    // The debouncing listener drops repeated taps that arrive before the current click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same method, so the activity tells them apart by p0's id.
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
    IncomeReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call to unbind fails at the check above.
    this.target = null;

    target.mCustomIncomeTitle = null;
    target.mImgIncomeMyHeader = null;
    target.mTvIncomeMyName = null;
    target.mTvIncomeMyAccount = null;
    target.mTvIncomeTotal = null;
    target.mTvIncomeData = null;
    target.mTvIncomeCost = null;
    target.mTvIncomePacket = null;
    target.mTvIncomeCard = null;
    target.mTvIncomeProduce = null;
    target.mTvIncomeToke = null;
    target.mTvIncomeReward = null;
    target.mVpIncomeRecord = null;
    target.mImgInComeDate = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // target.
    viewTvIncomeData.setOnClickListener(null);
    viewTvIncomeData = null;
    viewImgInComeDate.setOnClickListener(null);
    viewImgInComeDate = null;
  }
}
