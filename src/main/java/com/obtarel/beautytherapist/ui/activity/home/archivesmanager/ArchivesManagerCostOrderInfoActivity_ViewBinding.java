/*
 * Wires the cost-order activity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id in the given source view, casts it to the field's type and
 * assigns it straight into the activity's package-visible fields, so the layout must already be in
 * place when it runs. The message and phone icons get listeners that forward to onViewClicked, and
 * those two views are also kept here so unbind can detach their listeners. unbind reverses all of
 * this once; a second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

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

public class ArchivesManagerCostOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private ArchivesManagerCostOrderInfoActivity target;

  /**
   * Kept only so unbind can remove the click listeners after the activity's own fields have been
   * nulled.
   */
  private View imgArchivesManagerCostOrderMessageView;
  private View imgArchivesManagerCostOrderPhoneView;

  @UiThread
  public ArchivesManagerCostOrderInfoActivity_ViewBinding(
      ArchivesManagerCostOrderInfoActivity target) {
    // With no explicit source, the window's decor view is searched, which covers the whole content
    // layout set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchivesManagerCostOrderInfoActivity_ViewBinding(
      final ArchivesManagerCostOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception raised when the id is missing or the
    // view is not of the requested type.
    target.mCustomArchivesManagerCostOrderTitle = Utils.findRequiredViewAsType(source, R.id.custom_archivesManagerCostOrderTitle, "field 'mCustomArchivesManagerCostOrderTitle'", MyCustomTitle.class);
    target.mTvArchivesManagerCostOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCostOrderNum, "field 'mTvArchivesManagerCostOrderNum'", TextView.class);
    target.mTvArchivesManagerCostOrderKhName = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCostOrderKhName, "field 'mTvArchivesManagerCostOrderKhName'", TextView.class);
    // The view is fetched once and reused for both the field cast and the listener, since this id
    // carries both a field and a method binding.
    view = Utils.findRequiredView(source, R.id.img_archivesManagerCostOrderMessage, "field 'mImgArchivesManagerCostOrderMessage' and method 'onViewClicked'");
    target.mImgArchivesManagerCostOrderMessage = Utils.castView(view, R.id.img_archivesManagerCostOrderMessage, "field 'mImgArchivesManagerCostOrderMessage'", ImageView.class);
    imgArchivesManagerCostOrderMessageView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; doClick passes the tapped view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_archivesManagerCostOrderPhone, "field 'mImgArchivesManagerCostOrderPhone' and method 'onViewClicked'");
    target.mImgArchivesManagerCostOrderPhone = Utils.castView(view, R.id.img_archivesManagerCostOrderPhone, "field 'mImgArchivesManagerCostOrderPhone'", ImageView.class);
    imgArchivesManagerCostOrderPhoneView = view;
    // Same forwarding for the phone icon, so both ids reach the one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvArchivesManagerCostOrderPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCostOrderPhoneNum, "field 'mTvArchivesManagerCostOrderPhoneNum'", TextView.class);
    // This layout is bound to a field but given no listener here.
    target.mRlArchivesManagerCostOrderSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_archivesManagerCostOrderSendMessage, "field 'mRlArchivesManagerCostOrderSendMessage'", RelativeLayout.class);
    target.mTvArchivesManagerCostOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCostOrderTime, "field 'mTvArchivesManagerCostOrderTime'", TextView.class);
    target.mTvArchivesManagerCostOrderServiceKind = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCostOrderServiceKind, "field 'mTvArchivesManagerCostOrderServiceKind'", TextView.class);
    target.mRvArchivesManagerCostOrder = Utils.findRequiredViewAsType(source, R.id.rv_archivesManagerCostOrder, "field 'mRvArchivesManagerCostOrder'", RecyclerView.class);
    target.mTvArchivesManagerCostOrderMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCostOrderMoneySum, "field 'mTvArchivesManagerCostOrderMoneySum'", TextView.class);
    target.mTvArchivesManagerCostOrderHuliRizhi = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCostOrderHuliRizhi, "field 'mTvArchivesManagerCostOrderHuliRizhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesManagerCostOrderInfoActivity target = this.target;
    // The target is cleared before anything else, so any later unbind fails fast with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mCustomArchivesManagerCostOrderTitle = null;
    target.mTvArchivesManagerCostOrderNum = null;
    target.mTvArchivesManagerCostOrderKhName = null;
    target.mImgArchivesManagerCostOrderMessage = null;
    target.mImgArchivesManagerCostOrderPhone = null;
    target.mTvArchivesManagerCostOrderPhoneNum = null;
    target.mRlArchivesManagerCostOrderSendMessage = null;
    target.mTvArchivesManagerCostOrderTime = null;
    target.mTvArchivesManagerCostOrderServiceKind = null;
    target.mRvArchivesManagerCostOrder = null;
    target.mTvArchivesManagerCostOrderMoneySum = null;
    target.mTvArchivesManagerCostOrderHuliRizhi = null;

    // Listeners are removed through the saved views because the activity's fields are already null
    // at this point.
    imgArchivesManagerCostOrderMessageView.setOnClickListener(null);
    imgArchivesManagerCostOrderMessageView = null;
    imgArchivesManagerCostOrderPhoneView.setOnClickListener(null);
    imgArchivesManagerCostOrderPhoneView = null;
  }
}
