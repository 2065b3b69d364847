/*
 * Binds twenty-six views of ProAndPackageOrderDetailActivity by id from a root view into the
 * activity's fields, and sets those fields back to null on unbind. Each id and view type here must
 * match the @BindView declarations in the activity. A lookup that finds no view, or finds a view
 * of another class, fails during construction. The instance keeps its target until its single
 * allowed unbind call.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

/**
 * The field-to-id mapping is spelled out line by line, so renaming an id or a field in the
 * activity requires changing the matching lines here too.
 */
public class ProAndPackageOrderDetailActivity_ViewBinding implements Unbinder {
  private ProAndPackageOrderDetailActivity target;

  @UiThread
  public ProAndPackageOrderDetailActivity_ViewBinding(ProAndPackageOrderDetailActivity target) {
    // The decor view is the search root, so the activity's layout must be in the window before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProAndPackageOrderDetailActivity_ViewBinding(ProAndPackageOrderDetailActivity target,
      View source) {
    // Kept so that unbind knows which activity's fields to clear; null marks that unbind has
    // already run.
    this.target = target;

    target.mMdName = Utils.findRequiredViewAsType(source, R.id.mdName, "field 'mMdName'", TextView.class);
    target.mMdAddress = Utils.findRequiredViewAsType(source, R.id.mdAddress, "field 'mMdAddress'", TextView.class);
    target.mMlsName = Utils.findRequiredViewAsType(source, R.id.mlsName, "field 'mMlsName'", TextView.class);
    target.mMlsTelephone = Utils.findRequiredViewAsType(source, R.id.mlsTelephone, "field 'mMlsTelephone'", TextView.class);
    // mRlSHAddress is bound as a LinearLayout, matching its declared type in the activity; binding
    // it as a RelativeLayout would fail the class check.
    target.mRlSHAddress = Utils.findRequiredViewAsType(source, R.id.rlShAddress, "field 'mRlSHAddress'", LinearLayout.class);
    target.mReceiveAddress = Utils.findRequiredViewAsType(source, R.id.receiveAddress, "field 'mReceiveAddress'", TextView.class);
    // Only the RecyclerView itself is looked up here; its layout manager and adapter are set later
    // by the activity's configView.
    target.mSpList = Utils.findRequiredViewAsType(source, R.id.spList, "field 'mSpList'", RecyclerView.class);
    target.mSpTotalPrice = Utils.findRequiredViewAsType(source, R.id.spTotalPrice, "field 'mSpTotalPrice'", TextView.class);
    target.mTeQuanPrice = Utils.findRequiredViewAsType(source, R.id.teQuanPrice, "field 'mTeQuanPrice'", TextView.class);
    target.mTeQuanIcon = Utils.findRequiredViewAsType(source, R.id.teQuanIcon, "field 'mTeQuanIcon'", ImageView.class);
    target.mRlTeQuan = Utils.findRequiredViewAsType(source, R.id.rlTeQuan, "field 'mRlTeQuan'", RelativeLayout.class);
    target.mYunFeiPrice = Utils.findRequiredViewAsType(source, R.id.yunFeiPrice, "field 'mYunFeiPrice'", TextView.class);
    target.mRlYunFei = Utils.findRequiredViewAsType(source, R.id.rlYunFei, "field 'mRlYunFei'", RelativeLayout.class);
    target.mYhqDikou = Utils.findRequiredViewAsType(source, R.id.yhqDikou, "field 'mYhqDikou'", TextView.class);
    target.mJinBiDikou = Utils.findRequiredViewAsType(source, R.id.jinBiDikou, "field 'mJinBiDikou'", TextView.class);
    target.mRedDikou = Utils.findRequiredViewAsType(source, R.id.redDikou, "field 'mRedDikou'", TextView.class);
    target.mRealPrice = Utils.findRequiredViewAsType(source, R.id.realPrice, "field 'mRealPrice'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'mOrderNo'", TextView.class);
    target.mKdTime = Utils.findRequiredViewAsType(source, R.id.kdTime, "field 'mKdTime'", TextView.class);
    target.mRlPaymentWay = Utils.findRequiredViewAsType(source, R.id.rlPaymentWay, "field 'mRlPaymentWay'", RelativeLayout.class);
    target.mPaymentWay = Utils.findRequiredViewAsType(source, R.id.paymentWay, "field 'mPaymentWay'", TextView.class);
    target.mRlPaymentTime = Utils.findRequiredViewAsType(source, R.id.rlPaymentTime, "field 'mRlPaymentTime'", RelativeLayout.class);
    target.mPaymentTime = Utils.findRequiredViewAsType(source, R.id.paymentTime, "field 'mPaymentTime'", TextView.class);
    target.mOrderPrice = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'mOrderPrice'", TextView.class);
    target.mQianBaoZf = Utils.findRequiredViewAsType(source, R.id.qianBaoZF, "field 'mQianBaoZf'", TextView.class);
    // Last of the lookups. Any lookup that fails throws out of the constructor, so no partly bound
    // object is returned.
    target.mRlQianBaoZf = Utils.findRequiredViewAsType(source, R.id.rl_qianBaoZf, "field 'mRlQianBaoZf'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProAndPackageOrderDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be released along with the view tree, even while the
    // activity object itself is still referenced.
    target.mMdName = null;
    target.mMdAddress = null;
    target.mMlsName = null;
    target.mMlsTelephone = null;
    target.mRlSHAddress = null;
    target.mReceiveAddress = null;
    target.mSpList = null;
    target.mSpTotalPrice = null;
    target.mTeQuanPrice = null;
    target.mTeQuanIcon = null;
    target.mRlTeQuan = null;
    target.mYunFeiPrice = null;
    target.mRlYunFei = null;
    target.mYhqDikou = null;
    target.mJinBiDikou = null;
    target.mRedDikou = null;
    target.mRealPrice = null;
    target.mOrderNo = null;
    target.mKdTime = null;
    target.mRlPaymentWay = null;
    target.mPaymentWay = null;
    target.mRlPaymentTime = null;
    target.mPaymentTime = null;
    target.mOrderPrice = null;
    target.mQianBaoZf = null;
    target.mRlQianBaoZf = null;
  }
}
