/*
 * Connects SendVisitMessageActivity's widget fields to the views in its layout and sends taps on
 * five text views and the save button to the activity's single onClick method. The constructor
 * looks up each view by id under a root view and assigns it to the activity field. For each
 * clickable view it also keeps its own reference, so unbind can detach the listener later. unbind
 * may run only once: it clears the activity fields, removes the six listeners and drops every
 * reference it holds.
 */
package com.obtarel.beautytherapist.ui.activity.home.visit;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Besides the target, holds one View per clicked widget, so unbind can still reach those views
 * after the activity's own fields have been set to null.
 */
public class SendVisitMessageActivity_ViewBinding implements Unbinder {
  private SendVisitMessageActivity target;

  private View viewTvSendVisitMessageCallPhone;

  private View viewTvSendVisitMessageSend;

  private View viewTvSendVisitMessageWeiXin;

  private View viewTvSendVisitMessageMeiLiao;

  private View viewTvSendVisitMessageChooseMould;

  private View viewBtnSendVisitMessageSaveMould;

  @UiThread
  public SendVisitMessageActivity_ViewBinding(SendVisitMessageActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendVisitMessageActivity_ViewBinding(final SendVisitMessageActivity target, View source) {
    this.target = target;

    // Reused for every clickable widget: it is first found as a plain View, then cast to the
    // field's type and kept for unbind.
    View view;
    target.mCustomSendVisitMessageTitle = Utils.findRequiredViewAsType(source, R.id.custom_sendVisitMessageTitle, "field 'mCustomSendVisitMessageTitle'", MyCustomTitle.class);
    // findRequiredView throws an exception whose message carries the quoted description when the
    // id is absent, so a layout missing any of these ids stops binding at that point.
    view = Utils.findRequiredView(source, R.id.tv_sendVisitMessageCallPhone, "field 'mTvSendVisitMessageCallPhone' and method 'onClick'");
    target.mTvSendVisitMessageCallPhone = Utils.castView(view, R.id.tv_sendVisitMessageCallPhone, "field 'mTvSendVisitMessageCallPhone'", TextView.class);
    viewTvSendVisitMessageCallPhone = view;
    // DebouncingOnClickListener drops further taps on any debounced view until the main thread has
    // run the re-enable step it posts. It then forwards the tapped view so onClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sendVisitMessageSend, "field 'mTvSendVisitMessageSend' and method 'onClick'");
    target.mTvSendVisitMessageSend = Utils.castView(view, R.id.tv_sendVisitMessageSend, "field 'mTvSendVisitMessageSend'", TextView.class);
    viewTvSendVisitMessageSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sendVisitMessageWeiXin, "field 'mTvSendVisitMessageWeiXin' and method 'onClick'");
    target.mTvSendVisitMessageWeiXin = Utils.castView(view, R.id.tv_sendVisitMessageWeiXin, "field 'mTvSendVisitMessageWeiXin'", TextView.class);
    viewTvSendVisitMessageWeiXin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sendVisitMessageMeiLiao, "field 'mTvSendVisitMessageMeiLiao' and method 'onClick'");
    target.mTvSendVisitMessageMeiLiao = Utils.castView(view, R.id.tv_sendVisitMessageMeiLiao, "field 'mTvSendVisitMessageMeiLiao'", TextView.class);
    viewTvSendVisitMessageMeiLiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sendVisitMessageChooseMould, "field 'mTvSendVisitMessageChooseMould' and method 'onClick'");
    target.mTvSendVisitMessageChooseMould = Utils.castView(view, R.id.tv_sendVisitMessageChooseMould, "field 'mTvSendVisitMessageChooseMould'", TextView.class);
    viewTvSendVisitMessageChooseMould = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content editor, the list and the refresh layout get no listeners, so unbind has nothing
    // to detach for them.
    target.mEtSendVisitMessageContent = Utils.findRequiredViewAsType(source, R.id.et_sendVisitMessageContent, "field 'mEtSendVisitMessageContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sendVisitMessageSaveMould, "field 'mBtnSendVisitMessageSaveMould' and method 'onClick'");
    target.mBtnSendVisitMessageSaveMould = Utils.castView(view, R.id.btn_sendVisitMessageSaveMould, "field 'mBtnSendVisitMessageSaveMould'", Button.class);
    viewBtnSendVisitMessageSaveMould = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvSendVisitMessage = Utils.findRequiredViewAsType(source, R.id.rv_sendVisitMessage, "field 'mRvSendVisitMessage'", RecyclerView.class);
    target.mSplSendVisitMessage = Utils.findRequiredViewAsType(source, R.id.spl_sendVisitMessage, "field 'mSplSendVisitMessage'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendVisitMessageActivity target = this.target;
    // Nulling target before the fields are cleared makes a second unbind call throw here instead
    // of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomSendVisitMessageTitle = null;
    target.mTvSendVisitMessageCallPhone = null;
    target.mTvSendVisitMessageSend = null;
    target.mTvSendVisitMessageWeiXin = null;
    target.mTvSendVisitMessageMeiLiao = null;
    target.mTvSendVisitMessageChooseMould = null;
    target.mEtSendVisitMessageContent = null;
    target.mBtnSendVisitMessageSaveMould = null;
    target.mRvSendVisitMessage = null;
    target.mSplSendVisitMessage = null;

    // Listeners are removed through the held View references because the activity fields were just
    // cleared. This leaves no view holding an anonymous listener that captured the activity.
    viewTvSendVisitMessageCallPhone.setOnClickListener(null);
    viewTvSendVisitMessageCallPhone = null;
    viewTvSendVisitMessageSend.setOnClickListener(null);
    viewTvSendVisitMessageSend = null;
    viewTvSendVisitMessageWeiXin.setOnClickListener(null);
    viewTvSendVisitMessageWeiXin = null;
    viewTvSendVisitMessageMeiLiao.setOnClickListener(null);
    viewTvSendVisitMessageMeiLiao = null;
    viewTvSendVisitMessageChooseMould.setOnClickListener(null);
    viewTvSendVisitMessageChooseMould = null;
    viewBtnSendVisitMessageSaveMould.setOnClickListener(null);
    viewBtnSendVisitMessageSaveMould = null;
  }
}
