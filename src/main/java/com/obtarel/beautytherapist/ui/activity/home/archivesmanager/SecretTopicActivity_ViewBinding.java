/*
 * Binds SecretTopicActivity's view fields and its commit-button click to views found under a root
 * view, and reverses that on unbind. Every lookup happens in the constructor, so the layout must
 * already be inflated. A missing id or a wrong view type makes the required-view helpers throw.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class SecretTopicActivity_ViewBinding implements Unbinder {
  private SecretTopicActivity target;

  private View viewBtnSecretTopicCommit;

  @UiThread
  public SecretTopicActivity_ViewBinding(SecretTopicActivity target) {
    // The decor view as root lets ids be found anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretTopicActivity_ViewBinding(final SecretTopicActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomSecretTopicTitle = Utils.findRequiredViewAsType(source, R.id.custom_secretTopicTitle, "field 'mCustomSecretTopicTitle'", MyCustomTitle.class);
    target.mTcSecretTopicText = Utils.findRequiredViewAsType(source, R.id.tc_secretTopicText, "field 'mTcSecretTopicText'", TextView.class);
    target.mEtSecretTopic = Utils.findRequiredViewAsType(source, R.id.et_secretTopic, "field 'mEtSecretTopic'", EditText.class);
    target.mLvSecretTopic = Utils.findRequiredViewAsType(source, R.id.lv_secretTopic, "field 'mLvSecretTopic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_secretTopicCommit, "field 'mBtnSecretTopicCommit' and method 'onClick'");
    target.mBtnSecretTopicCommit = Utils.castView(view, R.id.btn_secretTopicCommit, "field 'mBtnSecretTopicCommit'", Button.class);
    viewBtnSecretTopicCommit = view;
    // The debouncing listener ignores further taps until the first has been handled, so a double
    // tap sends one add request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded because the activity's onClick switches on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretTopicActivity target = this.target;
    // Clearing target first means a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomSecretTopicTitle = null;
    target.mTcSecretTopicText = null;
    target.mEtSecretTopic = null;
    target.mLvSecretTopic = null;
    target.mBtnSecretTopicCommit = null;

    // Removing the listener drops its reference to the activity.
    viewBtnSecretTopicCommit.setOnClickListener(null);
    viewBtnSecretTopicCommit = null;
  }
}
