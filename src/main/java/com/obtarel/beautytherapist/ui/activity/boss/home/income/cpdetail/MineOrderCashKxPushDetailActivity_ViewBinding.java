/*
 * Looks up twenty-two views by resource id inside a root view and stores them in fields of a
 * MineOrderCashKxPushDetailActivity, then sets those same fields back to null on unbind. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * accepts any root view. A binding object holds on to its target until unbind is called, and
 * unbind may be called only once.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

/**
 * Implements Unbinder, so the caller can keep the returned object and release all of these views
 * with one unbind call.
 */
public class MineOrderCashKxPushDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings have already been
   * cleared.
   */
  private MineOrderCashKxPushDetailActivity target;

  @UiThread
  public MineOrderCashKxPushDetailActivity_ViewBinding(MineOrderCashKxPushDetailActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set before this runs; otherwise the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderCashKxPushDetailActivity_ViewBinding(MineOrderCashKxPushDetailActivity target,
      View source) {
    // Stored before any lookup so that unbind can later reach the same activity.
    this.target = target;

    // Each lookup passes a description naming the field. In ButterKnife's Utils, a missing id or a
    // view of the wrong class then fails with an exception that names that field, instead of
    // leaving the field null.
    target.mTvKxOrderMlsName = Utils.findRequiredViewAsType(source, R.id.tv_kxOrderMlsName, "field 'mTvKxOrderMlsName'", TextView.class);
    target.mTvKxOrderMlsPhone = Utils.findRequiredViewAsType(source, R.id.tv_kxOrderMlsPhone, "field 'mTvKxOrderMlsPhone'", TextView.class);
    target.mRvKxConstant = Utils.findRequiredViewAsType(source, R.id.rv_kxConstant, "field 'mRvKxConstant'", RecyclerView.class);
    target.mTvKxOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_kxOrderMoney, "field 'mTvKxOrderMoney'", TextView.class);
    target.mTvKxOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_kxOrderAddress, "field 'mTvKxOrderAddress'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
    target.yhqDk = Utils.findRequiredViewAsType(source, R.id.yhqDk, "field 'yhqDk'", TextView.class);
    target.jinBiDk = Utils.findRequiredViewAsType(source, R.id.jinBiDk, "field 'jinBiDk'", TextView.class);
    target.mMdName = Utils.findRequiredViewAsType(source, R.id.mdName, "field 'mMdName'", TextView.class);
    target.mIvKxOrderProPic = Utils.findRequiredViewAsType(source, R.id.iv_kxOrderProPic, "field 'mIvKxOrderProPic'", ImageView.class);
    target.mTvKxOrderProName = Utils.findRequiredViewAsType(source, R.id.tv_kxOrderProName, "field 'mTvKxOrderProName'", TextView.class);
    target.mTvKxOrderProPrice = Utils.findRequiredViewAsType(source, R.id.tv_kxOrderProPrice, "field 'mTvKxOrderProPrice'", TextView.class);
    target.mTvKxOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_kxOrderCount, "field 'mTvKxOrderCount'", TextView.class);
    target.mTvKxOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_kxOrderNum, "field 'mTvKxOrderNum'", TextView.class);
    target.mTvKxOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_kxOrderTime, "field 'mTvKxOrderTime'", TextView.class);
    target.mPaymentWay = Utils.findRequiredViewAsType(source, R.id.paymentWay, "field 'mPaymentWay'", TextView.class);
    // Both the row container and its text view are bound, which lets the whole row be hidden and
    // not only its text.
    target.mRlPaymentWay = Utils.findRequiredViewAsType(source, R.id.rlPaymentWay, "field 'mRlPaymentWay'", RelativeLayout.class);
    target.mPaymentTime = Utils.findRequiredViewAsType(source, R.id.paymentTime, "field 'mPaymentTime'", TextView.class);
    target.mRlPaymentTime = Utils.findRequiredViewAsType(source, R.id.rlPaymentTime, "field 'mRlPaymentTime'", RelativeLayout.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderPrice, "field 'mTvOrderPrice'", TextView.class);
    target.mRlQianBaoZf = Utils.findRequiredViewAsType(source, R.id.rl_qianBaoZf, "field 'mRlQianBaoZf'", RelativeLayout.class);
    target.mTvQianBaoZfPrice = Utils.findRequiredViewAsType(source, R.id.tv_qianBaoZfPrice, "field 'mTvQianBaoZfPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderCashKxPushDetailActivity target = this.target;
    // A second call finds target null and throws, which makes unbind single-use for each binding
    // object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding itself no longer refers to the
    // activity.
    this.target = null;

    // Nulling each bound field drops the activity's references to the view tree; reading any of
    // these fields after unbind yields null.
    target.mTvKxOrderMlsName = null;
    target.mTvKxOrderMlsPhone = null;
    target.mRvKxConstant = null;
    target.mTvKxOrderMoney = null;
    target.mTvKxOrderAddress = null;
    target.oldPrice = null;
    target.yhqDk = null;
    target.jinBiDk = null;
    target.mMdName = null;
    target.mIvKxOrderProPic = null;
    target.mTvKxOrderProName = null;
    target.mTvKxOrderProPrice = null;
    target.mTvKxOrderCount = null;
    target.mTvKxOrderNum = null;
    target.mTvKxOrderTime = null;
    target.mPaymentWay = null;
    target.mRlPaymentWay = null;
    target.mPaymentTime = null;
    target.mRlPaymentTime = null;
    target.mTvOrderPrice = null;
    target.mRlQianBaoZf = null;
    target.mTvQianBaoZfPrice = null;
  }
}
