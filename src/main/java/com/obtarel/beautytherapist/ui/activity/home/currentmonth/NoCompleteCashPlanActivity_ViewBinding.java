/*
 * Connects each bound view field of NoCompleteCashPlanActivity to its view in the layout and
 * routes clicks on the two icons to onViewClicked; unbind undoes all of it. The one-argument
 * constructor searches from the window's decor view. The two-argument constructor does the
 * lookups, which throw if an id is missing or a view has the wrong type. The two clickable views
 * get their own fields because unbind must clear their listeners after the target reference has
 * been dropped.
 */
package com.obtarel.beautytherapist.ui.activity.home.currentmonth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class NoCompleteCashPlanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value is how a second unbind is detected.
   */
  private NoCompleteCashPlanActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewImgNoCompleteCashPlanMessage;

  private View viewImgNoCompleteCashPlanPhone;

  @UiThread
  public NoCompleteCashPlanActivity_ViewBinding(NoCompleteCashPlanActivity target) {
    // The decor view is the root of the whole window, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoCompleteCashPlanActivity_ViewBinding(final NoCompleteCashPlanActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCustomNoCompleteCashPlanTitle = Utils.findRequiredViewAsType(source, R.id.custom_noCompleteCashPlanTitle, "field 'mCustomNoCompleteCashPlanTitle'", MyCustomTitle.class);
    target.mImgNoCompleteCashPlanOverdue = Utils.findRequiredViewAsType(source, R.id.img_noCompleteCashPlanOverdue, "field 'mImgNoCompleteCashPlanOverdue'", ImageView.class);
    target.mTvNoCompleteCashPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCashPlanNum, "field 'mTvNoCompleteCashPlanNum'", TextView.class);
    target.mTvNoCompleteCashPlanCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCashPlanCustomerName, "field 'mTvNoCompleteCashPlanCustomerName'", TextView.class);
    // Finding the plain view first and casting it afterwards lets the same reference serve both
    // the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.img_noCompleteCashPlanMessage, "field 'mImgNoCompleteCashPlanMessage' and method 'onViewClicked'");
    target.mImgNoCompleteCashPlanMessage = Utils.castView(view, R.id.img_noCompleteCashPlanMessage, "field 'mImgNoCompleteCashPlanMessage'", ImageView.class);
    viewImgNoCompleteCashPlanMessage = view;
    // A debouncing listener, so quick repeated taps do not each reach onViewClicked. The listener
    // captures the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_noCompleteCashPlanPhone, "field 'mImgNoCompleteCashPlanPhone' and method 'onViewClicked'");
    target.mImgNoCompleteCashPlanPhone = Utils.castView(view, R.id.img_noCompleteCashPlanPhone, "field 'mImgNoCompleteCashPlanPhone'", ImageView.class);
    viewImgNoCompleteCashPlanPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNoCompleteCashPlanCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCashPlanCustomerPhoneNum, "field 'mTvNoCompleteCashPlanCustomerPhoneNum'", TextView.class);
    target.mRlNoCompleteCashPlanSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_noCompleteCashPlanSendMessage, "field 'mRlNoCompleteCashPlanSendMessage'", RelativeLayout.class);
    target.mLvNoCompleteCashFragmentPlanTc = Utils.findRequiredViewAsType(source, R.id.lv_noCompleteCashFragmentPlanTc, "field 'mLvNoCompleteCashFragmentPlanTc'", CustomListView.class);
    target.mLvNoCompleteCashFragmentPlanKx = Utils.findRequiredViewAsType(source, R.id.lv_noCompleteCashFragmentPlanKx, "field 'mLvNoCompleteCashFragmentPlanKx'", CustomListView.class);
    target.mLvNoCompleteCashFragmentPlanCp = Utils.findRequiredViewAsType(source, R.id.lv_noCompleteCashFragmentPlanCp, "field 'mLvNoCompleteCashFragmentPlanCp'", CustomListView.class);
    target.mTvNoCompleteCashPlanMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_NoCompleteCashPlanMoneySum, "field 'mTvNoCompleteCashPlanMoneySum'", TextView.class);
    target.mTvNoCompleteCashPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCashPlanTime, "field 'mTvNoCompleteCashPlanTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCompleteCashPlanActivity target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a failure part way through leaves the binding marked as
    // cleared.
    this.target = null;

    target.mCustomNoCompleteCashPlanTitle = null;
    target.mImgNoCompleteCashPlanOverdue = null;
    target.mTvNoCompleteCashPlanNum = null;
    target.mTvNoCompleteCashPlanCustomerName = null;
    target.mImgNoCompleteCashPlanMessage = null;
    target.mImgNoCompleteCashPlanPhone = null;
    target.mTvNoCompleteCashPlanCustomerPhoneNum = null;
    target.mRlNoCompleteCashPlanSendMessage = null;
    target.mLvNoCompleteCashFragmentPlanTc = null;
    target.mLvNoCompleteCashFragmentPlanKx = null;
    target.mLvNoCompleteCashFragmentPlanCp = null;
    target.mTvNoCompleteCashPlanMoneySum = null;
    target.mTvNoCompleteCashPlanTime = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    viewImgNoCompleteCashPlanMessage.setOnClickListener(null);
    viewImgNoCompleteCashPlanMessage = null;
    viewImgNoCompleteCashPlanPhone.setOnClickListener(null);
    viewImgNoCompleteCashPlanPhone = null;
  }
}
