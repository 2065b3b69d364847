/*
 * Connects NoCompleteCostPlanActivity's view fields to the views in its layout, and sends clicks
 * on the message and phone images to the activity's onViewClicked, following ButterKnife's
 * Unbinder contract. The two-argument constructor does every lookup against a source view. The
 * one-argument form passes in the activity window's decor view. Each lookup throws an exception
 * naming the field when the id is absent or the view has the wrong type. unbind may run only once;
 * afterwards the activity's bound fields are null and both click listeners are detached.
 */
package com.obtarel.beautytherapist.ui.activity.home.currentmonth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class NoCompleteCostPlanActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. It is null after unbind, which is how a second unbind
   * call is detected.
   */
  private NoCompleteCostPlanActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the message image after the
   * activity's own field has been nulled.
   */
  private View viewImgNoCompleteCostPlanMessage;

  private View viewImgNoCompleteCostPlanPhone;

  @UiThread
  public NoCompleteCostPlanActivity_ViewBinding(NoCompleteCostPlanActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoCompleteCostPlanActivity_ViewBinding(final NoCompleteCostPlanActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from source or the
    // view is not of the given class; the quoted field description appears in the message.
    target.mCustomNoCompleteCostPlanTitle = Utils.findRequiredViewAsType(source, R.id.custom_noCompleteCostPlanTitle, "field 'mCustomNoCompleteCostPlanTitle'", MyCustomTitle.class);
    target.mImgNoCompleteCostPlanOverdue = Utils.findRequiredViewAsType(source, R.id.img_noCompleteCostPlanOverdue, "field 'mImgNoCompleteCostPlanOverdue'", ImageView.class);
    target.mTvNoCompleteCostPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCostPlanNum, "field 'mTvNoCompleteCostPlanNum'", TextView.class);
    target.mTvNoCompleteCostPlanCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCostPlanCustomerName, "field 'mTvNoCompleteCostPlanCustomerName'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also keep the listener. The description names the method as well, because a missing view
    // breaks both bindings.
    view = Utils.findRequiredView(source, R.id.img_noCompleteCostPlanMessage, "field 'mImgNoCompleteCostPlanMessage' and method 'onViewClicked'");
    target.mImgNoCompleteCostPlanMessage = Utils.castView(view, R.id.img_noCompleteCostPlanMessage, "field 'mImgNoCompleteCostPlanMessage'", ImageView.class);
    viewImgNoCompleteCostPlanMessage = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the message image. Both images share onViewClicked, which must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.img_noCompleteCostPlanPhone, "field 'mImgNoCompleteCostPlanPhone' and method 'onViewClicked'");
    target.mImgNoCompleteCostPlanPhone = Utils.castView(view, R.id.img_noCompleteCostPlanPhone, "field 'mImgNoCompleteCostPlanPhone'", ImageView.class);
    viewImgNoCompleteCostPlanPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNoCompleteCostPlanCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCostPlanCustomerPhoneNum, "field 'mTvNoCompleteCostPlanCustomerPhoneNum'", TextView.class);
    target.mRlNoCompleteCostPlanSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_noCompleteCostPlanSendMessage, "field 'mRlNoCompleteCostPlanSendMessage'", RelativeLayout.class);
    target.mTvNoCompleteCostOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCostOrderTime, "field 'mTvNoCompleteCostOrderTime'", TextView.class);
    target.mTvNoCompleteCostPlanServiceKind = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCostPlanServiceKind, "field 'mTvNoCompleteCostPlanServiceKind'", TextView.class);
    target.mRvNoCompleteCostPlan = Utils.findRequiredViewAsType(source, R.id.rv_noCompleteCostPlan, "field 'mRvNoCompleteCostPlan'", RecyclerView.class);
    target.mTvNoCompleteCostPlanMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCostPlanMoneySum, "field 'mTvNoCompleteCostPlanMoneySum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCompleteCostPlanActivity target = this.target;
    // Calling unbind a second time fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomNoCompleteCostPlanTitle = null;
    target.mImgNoCompleteCostPlanOverdue = null;
    target.mTvNoCompleteCostPlanNum = null;
    target.mTvNoCompleteCostPlanCustomerName = null;
    target.mImgNoCompleteCostPlanMessage = null;
    target.mImgNoCompleteCostPlanPhone = null;
    target.mTvNoCompleteCostPlanCustomerPhoneNum = null;
    target.mRlNoCompleteCostPlanSendMessage = null;
    target.mTvNoCompleteCostOrderTime = null;
    target.mTvNoCompleteCostPlanServiceKind = null;
    target.mRvNoCompleteCostPlan = null;
    target.mTvNoCompleteCostPlanMoneySum = null;

    // Listeners are detached last. The anonymous listeners capture target, so leaving them in
    // place would keep the activity reachable from its views.
    viewImgNoCompleteCostPlanMessage.setOnClickListener(null);
    viewImgNoCompleteCostPlanMessage = null;
    viewImgNoCompleteCostPlanPhone.setOnClickListener(null);
    viewImgNoCompleteCostPlanPhone = null;
  }
}
