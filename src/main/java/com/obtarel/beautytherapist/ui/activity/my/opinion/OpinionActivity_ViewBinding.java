/*
 * Connects OpinionActivity's title, input and commit button to its fields and routes button clicks
 * to onViewClicked. Each lookup throws if the view is missing or has the wrong type. The button
 * view is kept separately so unbind can detach its listener after nulling the fields. unbind
 * clears the target first, so a second call throws instead of running again.
 */
package com.obtarel.beautytherapist.ui.activity.my.opinion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the button after the target's
   * fields are nulled.
   */
  private View mBtnOpinionCommitView;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // With no root given, views are searched for under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomOpinionTitle = Utils.findRequiredViewAsType(source, R.id.custom_opinionTitle, "field 'mCustomOpinionTitle'", MyCustomTitle.class);
    target.mEtOpinionInput = Utils.findRequiredViewAsType(source, R.id.et_opinionInput, "field 'mEtOpinionInput'", EditText.class);
    // The button is found once and then cast, and the error text names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_opinionCommit, "field 'mBtnOpinionCommit' and method 'onViewClicked'");
    target.mBtnOpinionCommit = Utils.castView(view, R.id.btn_opinionCommit, "field 'mBtnOpinionCommit'", Button.class);
    mBtnOpinionCommitView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, which limits duplicate feedback submissions from rapid taps.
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
    OpinionActivity target = this.target;
    // Double-unbind guard; the target is cleared before anything else, so only the first call does
    // any work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomOpinionTitle = null;
    target.mEtOpinionInput = null;
    target.mBtnOpinionCommit = null;

    // Removing the listener stops the button from keeping a reference back to the activity through
    // the anonymous listener.
    mBtnOpinionCommitView.setOnClickListener(null);
    mBtnOpinionCommitView = null;
  }
}
