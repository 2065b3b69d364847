/*
 * Connects CompleteCashOrderActivity to its views through ButterKnife. The constructor finds every
 * view that the activity's @BindView fields name and stores it in that field, and it wires the
 * seven clickable views to the activity's onClick. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any root passed in. Each clickable view
 * is also kept in a private field so unbind can detach its listener after clearing the activity's
 * fields. unbind may run only once per instance.
 */
package com.obtarel.beautytherapist.ui.activity.home.currentmonth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Holds the target only between construction and unbind; a null target is what marks these
 * bindings as already cleared.
 */
public class CompleteCashOrderActivity_ViewBinding implements Unbinder {
  private CompleteCashOrderActivity target;

  /**
   * Clickable views are kept here as well as in the activity because unbind nulls the activity's
   * fields first and still needs these references to remove the listeners.
   */
  private View viewFlCompleteCashOrder5;

  private View viewFlCompleteCashOrder4;

  private View viewFlCompleteCashOrder3;

  private View viewFlCompleteCashOrder2;

  private View viewFlCompleteCashOrder1;

  private View viewImgCompleteCashOrderMessage;

  private View viewImgCompleteCashOrderPhone;

  @UiThread
  public CompleteCashOrderActivity_ViewBinding(CompleteCashOrderActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteCashOrderActivity_ViewBinding(final CompleteCashOrderActivity target,
      View source) {
    this.target = target;

    // The same local is reused for each clickable view: findRequiredView fetches it, castView
    // checks its type, and then the listener is attached.
    View view;
    target.mCustomCompleteCashOrderTitle = Utils.findRequiredViewAsType(source, R.id.custom_completeCashOrderTitle, "field 'mCustomCompleteCashOrderTitle'", MyCustomTitle.class);
    // findRequiredView throws IllegalStateException if the id is not under source, and the
    // description string names both the field and the method to explain which binding failed.
    view = Utils.findRequiredView(source, R.id.fl_completeCashOrder1, "field 'mFlCompleteCashOrder1' and method 'onClick'");
    target.mFlCompleteCashOrder1 = Utils.castView(view, R.id.fl_completeCashOrder1, "field 'mFlCompleteCashOrder1'", FrameLayout.class);
    viewFlCompleteCashOrder1 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and then passes the clicked view
    // itself to target.onClick, which is why the activity's switch can route on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_completeCashOrder2, "field 'mFlCompleteCashOrder2' and method 'onClick'");
    target.mFlCompleteCashOrder2 = Utils.castView(view, R.id.fl_completeCashOrder2, "field 'mFlCompleteCashOrder2'", FrameLayout.class);
    viewFlCompleteCashOrder2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_completeCashOrder3, "field 'mFlCompleteCashOrder3' and method 'onClick'");
    target.mFlCompleteCashOrder3 = Utils.castView(view, R.id.fl_completeCashOrder3, "field 'mFlCompleteCashOrder3'", FrameLayout.class);
    viewFlCompleteCashOrder3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_completeCashOrder4, "field 'mFlCompleteCashOrder4' and method 'onClick'");
    target.mFlCompleteCashOrder4 = Utils.castView(view, R.id.fl_completeCashOrder4, "field 'mFlCompleteCashOrder4'", FrameLayout.class);
    viewFlCompleteCashOrder4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_completeCashOrder5, "field 'mFlCompleteCashOrder5' and method 'onClick'");
    target.mFlCompleteCashOrder5 = Utils.castView(view, R.id.fl_completeCashOrder5, "field 'mFlCompleteCashOrder5'", FrameLayout.class);
    viewFlCompleteCashOrder5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in a single call.
    target.mTvCompleteCashOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_completeCashOrderNum, "field 'mTvCompleteCashOrderNum'", TextView.class);
    target.mTvCompleteCashOrderCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_completeCashOrderCustomerName, "field 'mTvCompleteCashOrderCustomerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_completeCashOrderMessage, "field 'mImgCompleteCashOrderMessage' and method 'onClick'");
    target.mImgCompleteCashOrderMessage = Utils.castView(view, R.id.img_completeCashOrderMessage, "field 'mImgCompleteCashOrderMessage'", ImageView.class);
    viewImgCompleteCashOrderMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_completeCashOrderPhone, "field 'mImgCompleteCashOrderPhone' and method 'onClick'");
    target.mImgCompleteCashOrderPhone = Utils.castView(view, R.id.img_completeCashOrderPhone, "field 'mImgCompleteCashOrderPhone'", ImageView.class);
    viewImgCompleteCashOrderPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCompleteCashOrderCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_completeCashOrderCustomerPhoneNum, "field 'mTvCompleteCashOrderCustomerPhoneNum'", TextView.class);
    // Bound as a field only and given no listener, because its id is not in the activity's
    // @OnClick list.
    target.mRlCompleteCashOrderSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_completeCashOrderSendMessage, "field 'mRlCompleteCashOrderSendMessage'", RelativeLayout.class);
    target.mTvCompleteCashOrderBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_completeCashOrderBuyTime, "field 'mTvCompleteCashOrderBuyTime'", TextView.class);
    target.mLvCompleteCashOrderTc = Utils.findRequiredViewAsType(source, R.id.lv_completeCashOrderTc, "field 'mLvCompleteCashOrderTc'", CustomListView.class);
    target.mLvCompleteCashOrderKx = Utils.findRequiredViewAsType(source, R.id.lv_completeCashOrderKx, "field 'mLvCompleteCashOrderKx'", CustomListView.class);
    target.mLvCompleteCashOrderCp = Utils.findRequiredViewAsType(source, R.id.lv_completeCashOrderCp, "field 'mLvCompleteCashOrderCp'", CustomListView.class);
    target.mTvCashOrderCompleteMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_cashOrderCompleteMoneySum, "field 'mTvCashOrderCompleteMoneySum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteCashOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields marks this binding as spent, so a second unbind
    // throws at the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.mCustomCompleteCashOrderTitle = null;
    target.mFlCompleteCashOrder1 = null;
    target.mFlCompleteCashOrder2 = null;
    target.mFlCompleteCashOrder3 = null;
    target.mFlCompleteCashOrder4 = null;
    target.mFlCompleteCashOrder5 = null;
    target.mTvCompleteCashOrderNum = null;
    target.mTvCompleteCashOrderCustomerName = null;
    target.mImgCompleteCashOrderMessage = null;
    target.mImgCompleteCashOrderPhone = null;
    target.mTvCompleteCashOrderCustomerPhoneNum = null;
    target.mRlCompleteCashOrderSendMessage = null;
    target.mTvCompleteCashOrderBuyTime = null;
    target.mLvCompleteCashOrderTc = null;
    target.mLvCompleteCashOrderKx = null;
    target.mLvCompleteCashOrderCp = null;
    target.mTvCashOrderCompleteMoneySum = null;

    // Removing the listeners matters because each anonymous listener captures the activity through
    // the final target parameter, so a view would otherwise keep the activity reachable.
    viewFlCompleteCashOrder1.setOnClickListener(null);
    viewFlCompleteCashOrder1 = null;
    viewFlCompleteCashOrder2.setOnClickListener(null);
    viewFlCompleteCashOrder2 = null;
    viewFlCompleteCashOrder3.setOnClickListener(null);
    viewFlCompleteCashOrder3 = null;
    viewFlCompleteCashOrder4.setOnClickListener(null);
    viewFlCompleteCashOrder4 = null;
    viewFlCompleteCashOrder5.setOnClickListener(null);
    viewFlCompleteCashOrder5 = null;
    viewImgCompleteCashOrderMessage.setOnClickListener(null);
    viewImgCompleteCashOrderMessage = null;
    viewImgCompleteCashOrderPhone.setOnClickListener(null);
    viewImgCompleteCashOrderPhone = null;
  }
}
