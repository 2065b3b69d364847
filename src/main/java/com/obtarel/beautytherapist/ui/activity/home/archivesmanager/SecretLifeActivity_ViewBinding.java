/*
 * Binds SecretLifeActivity's annotated view fields and its commit-button click handler to views
 * found under a root view, and undoes that on unbind. The constructor does every lookup at once,
 * so the layout must already be inflated. unbind nulls the fields and detaches the click listener
 * so the activity's views are released.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class SecretLifeActivity_ViewBinding implements Unbinder {
  private SecretLifeActivity target;

  private View viewBtnSecretLifeCommit;

  @UiThread
  public SecretLifeActivity_ViewBinding(SecretLifeActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretLifeActivity_ViewBinding(final SecretLifeActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomSecretLifeTitle = Utils.findRequiredViewAsType(source, R.id.custom_secretLifeTitle, "field 'mCustomSecretLifeTitle'", MyCustomTitle.class);
    target.mTcSecretLifeText = Utils.findRequiredViewAsType(source, R.id.tc_secretLifeText, "field 'mTcSecretLifeText'", TextView.class);
    target.mLvSecretLife = Utils.findRequiredViewAsType(source, R.id.lv_secretLife, "field 'mLvSecretLife'", PullToRefreshListView.class);
    target.mEtSecretLife = Utils.findRequiredViewAsType(source, R.id.et_secretLife, "field 'mEtSecretLife'", EditText.class);
    // The button view is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_secretLifeCommit, "field 'mBtnSecretLifeCommit' and method 'onClick'");
    target.mBtnSecretLifeCommit = Utils.castView(view, R.id.btn_secretLifeCommit, "field 'mBtnSecretLifeCommit'", Button.class);
    viewBtnSecretLifeCommit = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap triggers one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretLifeActivity target = this.target;
    // A second unbind fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomSecretLifeTitle = null;
    target.mTcSecretLifeText = null;
    target.mLvSecretLife = null;
    target.mEtSecretLife = null;
    target.mBtnSecretLifeCommit = null;

    viewBtnSecretLifeCommit.setOnClickListener(null);
    viewBtnSecretLifeCommit = null;
  }
}
