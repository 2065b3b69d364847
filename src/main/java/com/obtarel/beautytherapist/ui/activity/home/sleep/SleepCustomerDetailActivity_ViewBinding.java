/*
 * Wires a SleepCustomerDetailActivity to its layout through ButterKnife. The constructor looks up
 * each view by id and stores it into the activity's fields. It also routes clicks on twelve of
 * those views to the activity's single onClick(View) method, and unbind() later clears all of
 * that. Lookups go through findRequiredView or findRequiredViewAsType, so a missing id or a view
 * of the wrong class fails at once during construction instead of leaving a null field. The
 * binding holds the target and the clickable views between the two calls, and unbind() may run
 * only once per binding.
 */
package com.obtarel.beautytherapist.ui.activity.home.sleep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class SleepCustomerDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind() sets this to null and treats that null as
   * the sign that the bindings are already cleared.
   */
  private SleepCustomerDetailActivity target;

  /**
   * Kept only so unbind() can detach the click listener from this view; the same holds for the
   * other eleven ...View fields below.
   */
  private View tvSleepDetail1View;

  private View tvSleepDetail2View;

  private View tvSleepDetail3View;

  private View tvSleepDetail4View;

  private View tvSleepDetail5View;

  private View tvSleepDetail6View;

  private View tvSleepDetail7View;

  private View tvSleepDetail8View;

  private View tvSleepDetail9View;

  private View btnSleepDetailMaintainCustomerView;

  private View imgSleepCustomerDetailMessageView;

  private View imgSleepCustomerDetailPhoneView;

  /**
   * Convenience constructor that uses the window's decor view as the root, so every id is searched
   * across the whole activity window; the layout must already be in that window, or the first
   * required lookup throws.
   */
  @UiThread
  public SleepCustomerDetailActivity_ViewBinding(SleepCustomerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; target is final because every anonymous click listener
   * below captures it.
   */
  @UiThread
  public SleepCustomerDetailActivity_ViewBinding(final SleepCustomerDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity field,
    // remembered in the matching ...View field for unbind(), and then given a listener.
    View view;
    // Views without click handling are bound in one step; findRequiredViewAsType both locates the
    // id and checks the class, and the quoted description ends up in the exception message if
    // either check fails.
    target.mCustomSleepCustomerDetailTitle = Utils.findRequiredViewAsType(source, R.id.custom_sleepCustomerDetailTitle, "field 'mCustomSleepCustomerDetailTitle'", MyCustomTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_sleepDetail1, "field 'mTvSleepDetail1' and method 'onClick'");
    target.mTvSleepDetail1 = Utils.castView(view, R.id.tv_sleepDetail1, "field 'mTvSleepDetail1'", TextView.class);
    tvSleepDetail1View = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the main thread
    // has finished handling the previous one, so a fast double tap calls target.onClick once; the
    // tapped view is passed on so the activity can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleepDetail2, "field 'mTvSleepDetail2' and method 'onClick'");
    target.mTvSleepDetail2 = Utils.castView(view, R.id.tv_sleepDetail2, "field 'mTvSleepDetail2'", TextView.class);
    tvSleepDetail2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleepDetail3, "field 'mTvSleepDetail3' and method 'onClick'");
    target.mTvSleepDetail3 = Utils.castView(view, R.id.tv_sleepDetail3, "field 'mTvSleepDetail3'", TextView.class);
    tvSleepDetail3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleepDetail4, "field 'mTvSleepDetail4' and method 'onClick'");
    target.mTvSleepDetail4 = Utils.castView(view, R.id.tv_sleepDetail4, "field 'mTvSleepDetail4'", TextView.class);
    tvSleepDetail4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleepDetail5, "field 'mTvSleepDetail5' and method 'onClick'");
    target.mTvSleepDetail5 = Utils.castView(view, R.id.tv_sleepDetail5, "field 'mTvSleepDetail5'", TextView.class);
    tvSleepDetail5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleepDetail6, "field 'mTvSleepDetail6' and method 'onClick'");
    target.mTvSleepDetail6 = Utils.castView(view, R.id.tv_sleepDetail6, "field 'mTvSleepDetail6'", TextView.class);
    tvSleepDetail6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleepDetail7, "field 'mTvSleepDetail7' and method 'onClick'");
    target.mTvSleepDetail7 = Utils.castView(view, R.id.tv_sleepDetail7, "field 'mTvSleepDetail7'", TextView.class);
    tvSleepDetail7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleepDetail8, "field 'mTvSleepDetail8' and method 'onClick'");
    target.mTvSleepDetail8 = Utils.castView(view, R.id.tv_sleepDetail8, "field 'mTvSleepDetail8'", TextView.class);
    tvSleepDetail8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleepDetail9, "field 'mTvSleepDetail9' and method 'onClick'");
    target.mTvSleepDetail9 = Utils.castView(view, R.id.tv_sleepDetail9, "field 'mTvSleepDetail9'", TextView.class);
    tvSleepDetail9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is cast to Button rather than TextView, so castView throws if the layout declares
    // an incompatible class under this id.
    view = Utils.findRequiredView(source, R.id.btn_sleepDetailMaintainCustomer, "field 'mBtnSleepDetailMaintainCustomer' and method 'onClick'");
    target.mBtnSleepDetailMaintainCustomer = Utils.castView(view, R.id.btn_sleepDetailMaintainCustomer, "field 'mBtnSleepDetailMaintainCustomer'", Button.class);
    btnSleepDetailMaintainCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Non-clickable lookups are mixed in with the clickable ones; each lookup is independent, so
    // their order here does not change the result.
    target.mTvSleepCustomerDetailKhName = Utils.findRequiredViewAsType(source, R.id.tv_sleepCustomerDetailName, "field 'mTvSleepCustomerDetailKhName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_sleepCustomerDetailMessage, "field 'mImgSleepCustomerDetailMessage' and method 'onClick'");
    target.mImgSleepCustomerDetailMessage = Utils.castView(view, R.id.img_sleepCustomerDetailMessage, "field 'mImgSleepCustomerDetailMessage'", ImageView.class);
    imgSleepCustomerDetailMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sleepCustomerDetailPhone, "field 'mImgSleepCustomerDetailPhone' and method 'onClick'");
    target.mImgSleepCustomerDetailPhone = Utils.castView(view, R.id.img_sleepCustomerDetailPhone, "field 'mImgSleepCustomerDetailPhone'", ImageView.class);
    imgSleepCustomerDetailPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSleepCustomerDetailPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_sleepCustomerDetailPhoneNum, "field 'mTvSleepCustomerDetailPhoneNum'", TextView.class);
    target.mRlSleepDetailCustomerSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_sleepDetailCustomerSendMessage, "field 'mRlSleepDetailCustomerSendMessage'", RelativeLayout.class);
    target.mTvSleepDetailServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_sleepDetailServiceTime, "field 'mTvSleepDetailServiceTime'", TextView.class);
    target.mTvSleepDetailServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_sleepDetailServiceContent, "field 'mTvSleepDetailServiceContent'", TextView.class);
    target.mTvSleepDetailMlsName = Utils.findRequiredViewAsType(source, R.id.tv_sleepDetailMlsName, "field 'mTvSleepDetailMlsName'", TextView.class);
    // The list is bound as the project's CustomListView, so the layout must declare that class, or
    // a subclass of it, under this id.
    target.mLvSleepKhDetailTcList = Utils.findRequiredViewAsType(source, R.id.lv_sleepKhDetailTcList, "field 'mLvSleepKhDetailTcList'", CustomListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepCustomerDetailActivity target = this.target;
    // A second call to unbind() ends here, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest of the work, so the guard above catches any repeated call even if a
    // later step throws.
    this.target = null;

    target.mCustomSleepCustomerDetailTitle = null;
    target.mTvSleepDetail1 = null;
    target.mTvSleepDetail2 = null;
    target.mTvSleepDetail3 = null;
    target.mTvSleepDetail4 = null;
    target.mTvSleepDetail5 = null;
    target.mTvSleepDetail6 = null;
    target.mTvSleepDetail7 = null;
    target.mTvSleepDetail8 = null;
    target.mTvSleepDetail9 = null;
    target.mBtnSleepDetailMaintainCustomer = null;
    target.mTvSleepCustomerDetailKhName = null;
    target.mImgSleepCustomerDetailMessage = null;
    target.mImgSleepCustomerDetailPhone = null;
    target.mTvSleepCustomerDetailPhoneNum = null;
    target.mRlSleepDetailCustomerSendMessage = null;
    target.mTvSleepDetailServiceTime = null;
    target.mTvSleepDetailServiceContent = null;
    target.mTvSleepDetailMlsName = null;
    target.mLvSleepKhDetailTcList = null;

    // Removing the listener drops the view's link to the anonymous listener, which holds the
    // activity as its captured target; nulling the field lets the binding release the view too.
    tvSleepDetail1View.setOnClickListener(null);
    tvSleepDetail1View = null;
    tvSleepDetail2View.setOnClickListener(null);
    tvSleepDetail2View = null;
    tvSleepDetail3View.setOnClickListener(null);
    tvSleepDetail3View = null;
    tvSleepDetail4View.setOnClickListener(null);
    tvSleepDetail4View = null;
    tvSleepDetail5View.setOnClickListener(null);
    tvSleepDetail5View = null;
    tvSleepDetail6View.setOnClickListener(null);
    tvSleepDetail6View = null;
    tvSleepDetail7View.setOnClickListener(null);
    tvSleepDetail7View = null;
    tvSleepDetail8View.setOnClickListener(null);
    tvSleepDetail8View = null;
    tvSleepDetail9View.setOnClickListener(null);
    tvSleepDetail9View = null;
    btnSleepDetailMaintainCustomerView.setOnClickListener(null);
    btnSleepDetailMaintainCustomerView = null;
    imgSleepCustomerDetailMessageView.setOnClickListener(null);
    imgSleepCustomerDetailMessageView = null;
    imgSleepCustomerDetailPhoneView.setOnClickListener(null);
    imgSleepCustomerDetailPhoneView = null;
  }
}
