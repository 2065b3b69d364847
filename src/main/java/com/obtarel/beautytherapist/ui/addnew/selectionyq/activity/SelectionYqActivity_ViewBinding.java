/*
 * Binds the selection screen's title bar, recycler view and confirm button into the activity, and
 * sends confirm taps, debounced, to its no-argument onViewClicked. All binding happens in the
 * constructor. Unbind clears the three fields and detaches the listener, and it throws if called a
 * second time.
 */
package com.obtarel.beautytherapist.ui.addnew.selectionyq.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Binds SelectionYqActivity's views and clicks; unbind clears them.
 */
public class SelectionYqActivity_ViewBinding implements Unbinder {
  private SelectionYqActivity target;

  /**
   * Kept only so unbind can remove the click listener after the activity's mBtnOk is nulled.
   */
  private View viewBtnOk;

  @UiThread
  public SelectionYqActivity_ViewBinding(SelectionYqActivity target) {
    // Searching from the decor view requires the content view to be set first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionYqActivity_ViewBinding(final SelectionYqActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomSelectionYqTitle = Utils.findRequiredViewAsType(source, R.id.custom_selectionYqTitle, "field 'mCustomSelectionYqTitle'", MyCustomTitle.class);
    target.mRvSelectionYq = Utils.findRequiredViewAsType(source, R.id.rv_selectionYq, "field 'mRvSelectionYq'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewBtnOk = view;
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
    SelectionYqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail fast.
    this.target = null;

    target.mCustomSelectionYqTitle = null;
    target.mRvSelectionYq = null;
    target.mBtnOk = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
