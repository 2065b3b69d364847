/*
 * Wires the views of KxCostReceiptActivity into its fields and routes taps on the confirm button
 * to the activity's no-argument onViewClicked, then undoes both in unbind. The constructor has to
 * run after the activity's layout is in place, because every lookup is required and fails when its
 * id is missing. unbind may run only once, since it clears the target and a second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class KxCostReceiptActivity_ViewBinding implements Unbinder {
  private KxCostReceiptActivity target;

  /**
   * Kept apart from the target's field so unbind can still detach the click listener after that
   * field has been nulled.
   */
  private View btnKxCostReceiptOkView;

  @UiThread
  public KxCostReceiptActivity_ViewBinding(KxCostReceiptActivity target) {
    // Searches the whole window through its decor view, so the content layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KxCostReceiptActivity_ViewBinding(final KxCostReceiptActivity target, View source) {
    this.target = target;

    target.mCustomKxCostReceiptTitle = Utils.findRequiredViewAsType(source, R.id.custom_kxCostReceiptTitle, "field 'mCustomKxCostReceiptTitle'", MyCustomTitle.class);
    target.mTvOneKeyReceipt2CustomerName = Utils.findRequiredViewAsType(source, R.id.tv_oneKeyReceipt2CustomerName, "field 'mTvOneKeyReceipt2CustomerName'", TextView.class);
    target.mElvKxCostReceiptList = Utils.findRequiredViewAsType(source, R.id.elv_kxCostReceiptList, "field 'mElvKxCostReceiptList'", ExpandableListView.class);
    target.mTvKxCostReceiptTimes = Utils.findRequiredViewAsType(source, R.id.tv_kxCostReceiptTimes, "field 'mTvKxCostReceiptTimes'", TextView.class);
    View view;
    // The description text only appears in the error raised when the id is absent; the one view
    // backs both a field and a click handler.
    view = Utils.findRequiredView(source, R.id.btn_kxCostReceiptOk, "field 'mBtnKxCostReceiptOk' and method 'onViewClicked'");
    target.mBtnKxCostReceiptOk = Utils.castView(view, R.id.btn_kxCostReceiptOk, "field 'mBtnKxCostReceiptOk'", TextView.class);
    btnKxCostReceiptOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KxCostReceiptActivity target = this.target;
    // Clearing the target first makes a repeated unbind fail at once instead of touching a
    // released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomKxCostReceiptTitle = null;
    target.mTvOneKeyReceipt2CustomerName = null;
    target.mElvKxCostReceiptList = null;
    target.mTvKxCostReceiptTimes = null;
    target.mBtnKxCostReceiptOk = null;

    // Removing the listener drops the anonymous handler, which holds a reference to the activity
    // through the view.
    btnKxCostReceiptOkView.setOnClickListener(null);
    btnKxCostReceiptOkView = null;
  }
}
