/*
 * Binds the bill screen's views into the fields of BossMyBillActivity and sends clicks on six
 * views to its single onClick method. Two of those views, the date image and the all-detail image,
 * are bound only for clicks and get no field. Each clickable view is also stored here so unbind
 * can remove its listener after the activity's fields are nulled. unbind may run only once per
 * binding; a second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my.mybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;

public class BossMyBillActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private BossMyBillActivity target;

  /**
   * These six references exist only so unbind can detach the click listeners it attached.
   */
  private View imgMyBillBackView;

  private View btnMyBillGetMoneyView;

  private View tvMyBillAllDetailedView;

  private View tvMyBillDataView;

  private View imgMyBillDateView;

  private View imgMyBillAllDetailedView;

  @UiThread
  public BossMyBillActivity_ViewBinding(BossMyBillActivity target) {
    // Uses the window decor view as the search root, so the layout must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossMyBillActivity_ViewBinding(final BossMyBillActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these required lookups throw with the
    // description given.
    view = Utils.findRequiredView(source, R.id.img_myBillBack, "field 'mImgMyBillBack' and method 'onClick'");
    target.mImgMyBillBack = Utils.castView(view, R.id.img_myBillBack, "field 'mImgMyBillBack'", ImageView.class);
    imgMyBillBackView = view;
    // The debouncing listener drops a repeat click that comes before the previous one has been
    // handled; each listener calls the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain display views get a field but no listener.
    target.mTvMyBillGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_myBillGetMoney, "field 'mTvMyBillGetMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_myBillGetMoney, "field 'mBtnMyBillGetMoney' and method 'onClick'");
    target.mBtnMyBillGetMoney = Utils.castView(view, R.id.btn_myBillGetMoney, "field 'mBtnMyBillGetMoney'", Button.class);
    btnMyBillGetMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMyBillYuE = Utils.findRequiredViewAsType(source, R.id.tv_myBillYuE, "field 'mTvMyBillYuE'", TextView.class);
    target.mTvMyBillKeTiXian = Utils.findRequiredViewAsType(source, R.id.tv_myBillKeTiXian, "field 'mTvMyBillKeTiXian'", TextView.class);
    // This text view and the img_myBillAllDetailed image lead to the same case in the activity's
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_myBillAllDetailed, "field 'mTvMyBillAllDetailed' and method 'onClick'");
    target.mTvMyBillAllDetailed = Utils.castView(view, R.id.tv_myBillAllDetailed, "field 'mTvMyBillAllDetailed'", TextView.class);
    tvMyBillAllDetailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myBillData, "field 'mTvMyBillData' and method 'onClick'");
    target.mTvMyBillData = Utils.castView(view, R.id.tv_myBillData, "field 'mTvMyBillData'", TextView.class);
    tvMyBillDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pull-to-refresh list is bound like any other view; the activity adds its adapter and
    // listener itself.
    target.mLvMyBillDetailed = Utils.findRequiredViewAsType(source, R.id.lv_myBillDetailed, "field 'mLvMyBillDetailed'", PullToRefreshListView.class);
    // Bound for clicks only, as the description names just the method and no field.
    view = Utils.findRequiredView(source, R.id.img_myBillDate, "method 'onClick'");
    imgMyBillDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_myBillAllDetailed, "method 'onClick'");
    imgMyBillAllDetailedView = view;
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
    BossMyBillActivity target = this.target;
    // The target is read once and then nulled, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that runs later, such as a late network callback, sees these
    // fields as null.
    target.mImgMyBillBack = null;
    target.mTvMyBillGetMoney = null;
    target.mBtnMyBillGetMoney = null;
    target.mTvMyBillYuE = null;
    target.mTvMyBillKeTiXian = null;
    target.mTvMyBillAllDetailed = null;
    target.mTvMyBillData = null;
    target.mLvMyBillDetailed = null;

    // Removing each listener stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    imgMyBillBackView.setOnClickListener(null);
    imgMyBillBackView = null;
    btnMyBillGetMoneyView.setOnClickListener(null);
    btnMyBillGetMoneyView = null;
    tvMyBillAllDetailedView.setOnClickListener(null);
    tvMyBillAllDetailedView = null;
    tvMyBillDataView.setOnClickListener(null);
    tvMyBillDataView = null;
    imgMyBillDateView.setOnClickListener(null);
    imgMyBillDateView = null;
    imgMyBillAllDetailedView.setOnClickListener(null);
    imgMyBillAllDetailedView = null;
  }
}
