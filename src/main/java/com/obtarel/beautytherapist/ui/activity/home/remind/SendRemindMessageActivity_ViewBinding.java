/*
 * Connects SendRemindMessageActivity's annotated fields to views in a given view tree and routes
 * their clicks to its onClick. The constructor looks up each id, casting to the field's type, and
 * for clickable ids stores the view and attaches a DebouncingOnClickListener that forwards to
 * target.onClick. unbind then clears the activity's view fields and detaches those listeners. The
 * two steps run in that order, and unbind works only once, since it throws when the target was
 * already cleared.
 */
package com.obtarel.beautytherapist.ui.activity.home.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class SendRemindMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and treats null as a sign of a repeated call.
   */
  private SendRemindMessageActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewTvSendVisitMessageCallPhone;

  private View viewTvSendVisitMessageSend;

  private View viewTvSendVisitMessageWeiXin;

  private View viewTvSendVisitMessageChooseMould;

  private View viewBtnSendVisitMessageSaveMould;

  private View viewTvSendRemindMessageMeiLiao;

  @UiThread
  public SendRemindMessageActivity_ViewBinding(SendRemindMessageActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRemindMessageActivity_ViewBinding(final SendRemindMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is of
    // another type, naming the field from the description string.
    target.mCustomSendMessageTitle = Utils.findRequiredViewAsType(source, R.id.custom_sendVisitMessageTitle, "field 'mCustomSendMessageTitle'", MyCustomTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_sendVisitMessageCallPhone, "field 'mTvSendMessageCallPhone' and method 'onClick'");
    target.mTvSendMessageCallPhone = Utils.castView(view, R.id.tv_sendVisitMessageCallPhone, "field 'mTvSendMessageCallPhone'", TextView.class);
    viewTvSendVisitMessageCallPhone = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the re-enable it
    // posts to the main thread has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sendVisitMessageSend, "field 'mTvSendMessageSend' and method 'onClick'");
    target.mTvSendMessageSend = Utils.castView(view, R.id.tv_sendVisitMessageSend, "field 'mTvSendMessageSend'", TextView.class);
    viewTvSendVisitMessageSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sendVisitMessageWeiXin, "field 'mTvSendMessageWeiXin' and method 'onClick'");
    target.mTvSendMessageWeiXin = Utils.castView(view, R.id.tv_sendVisitMessageWeiXin, "field 'mTvSendMessageWeiXin'", TextView.class);
    viewTvSendVisitMessageWeiXin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener; the contacts click is wired separately below from
    // tv_sendRemindMessageMeiLiao.
    target.mTvSendMessageMeiLiao = Utils.findRequiredViewAsType(source, R.id.tv_sendVisitMessageMeiLiao, "field 'mTvSendMessageMeiLiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sendVisitMessageChooseMould, "field 'mTvSendMessageChooseMould' and method 'onClick'");
    target.mTvSendMessageChooseMould = Utils.castView(view, R.id.tv_sendVisitMessageChooseMould, "field 'mTvSendMessageChooseMould'", TextView.class);
    viewTvSendVisitMessageChooseMould = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSendMessageContent = Utils.findRequiredViewAsType(source, R.id.et_sendVisitMessageContent, "field 'mEtSendMessageContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sendVisitMessageSaveMould, "field 'mBtnSendMessageSaveMould' and method 'onClick'");
    target.mBtnSendMessageSaveMould = Utils.castView(view, R.id.btn_sendVisitMessageSaveMould, "field 'mBtnSendMessageSaveMould'", Button.class);
    viewBtnSendVisitMessageSaveMould = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLvSendMessage = Utils.findRequiredViewAsType(source, R.id.lv_sendVisitMessage, "field 'mLvSendMessage'", ListView.class);
    // Method-only binding: the view is required and kept for unbind but assigned to no activity
    // field.
    view = Utils.findRequiredView(source, R.id.tv_sendRemindMessageMeiLiao, "method 'onClick'");
    viewTvSendRemindMessageMeiLiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRemindMessageActivity target = this.target;
    // A second unbind fails here instead of dereferencing the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so any later unbind call is rejected by the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views once unbound.
    target.mCustomSendMessageTitle = null;
    target.mTvSendMessageCallPhone = null;
    target.mTvSendMessageSend = null;
    target.mTvSendMessageWeiXin = null;
    target.mTvSendMessageMeiLiao = null;
    target.mTvSendMessageChooseMould = null;
    target.mEtSendMessageContent = null;
    target.mBtnSendMessageSaveMould = null;
    target.mLvSendMessage = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable.
    viewTvSendVisitMessageCallPhone.setOnClickListener(null);
    viewTvSendVisitMessageCallPhone = null;
    viewTvSendVisitMessageSend.setOnClickListener(null);
    viewTvSendVisitMessageSend = null;
    viewTvSendVisitMessageWeiXin.setOnClickListener(null);
    viewTvSendVisitMessageWeiXin = null;
    viewTvSendVisitMessageChooseMould.setOnClickListener(null);
    viewTvSendVisitMessageChooseMould = null;
    viewBtnSendVisitMessageSaveMould.setOnClickListener(null);
    viewBtnSendVisitMessageSaveMould = null;
    viewTvSendRemindMessageMeiLiao.setOnClickListener(null);
    viewTvSendRemindMessageMeiLiao = null;
  }
}
