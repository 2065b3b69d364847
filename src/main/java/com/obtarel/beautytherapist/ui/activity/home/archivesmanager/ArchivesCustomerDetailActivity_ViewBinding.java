/*
 * Connects ArchivesCustomerDetailActivity to its layout. The constructor looks up each view by
 * resource id under a root view, casts it to the declared type and stores it in the activity's
 * field. Each clickable view gets a debouncing listener that forwards the click to target.onClick,
 * and the eleven clickable views are also kept in private fields so unbind can detach their
 * listeners later. The binding must be built after the layout is in place and unbound only once:
 * unbind nulls all nineteen activity fields and the stored views, and a second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Binds ArchivesCustomerDetailActivity's views and clicks; unbind clears them.
 */
public class ArchivesCustomerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what marks the binding as already
   * cleared.
   */
  private ArchivesCustomerDetailActivity target;

  /**
   * These view fields exist only for clickable views, so that unbind can remove their listeners.
   * Views bound without a click handler are not kept here.
   */
  private View viewImgArchivesCustomerDetailPhone;

  private View viewImgArchivesCustomerDetailMessage;

  private View viewTvArchivesDetail1;

  private View viewTvArchivesDetail2;

  private View viewTvArchivesDetail3;

  private View viewTvArchivesDetail4;

  private View viewTvArchivesDetail5;

  private View viewTvArchivesDetail6;

  private View viewTvArchivesDetail7;

  private View viewTvArchivesDetail8;

  private View viewTvArchivesDetail9;

  @UiThread
  public ArchivesCustomerDetailActivity_ViewBinding(ArchivesCustomerDetailActivity target) {
    // Uses the window's decor view as the search root. The activity's content view must already be
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchivesCustomerDetailActivity_ViewBinding(final ArchivesCustomerDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: it is looked up once, then cast into the field,
    // remembered and given its listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field in the quoted text
    // if the id is absent or the view has another type. A layout edit that drops one of these ids
    // therefore fails at bind time rather than later.
    target.mCustomArchivesCustomerDetailTitle = Utils.findRequiredViewAsType(source, R.id.custom_archivesCustomerDetailTitle, "field 'mCustomArchivesCustomerDetailTitle'", MyCustomTitle.class);
    target.mTvArchivesCustomerDetailName = Utils.findRequiredViewAsType(source, R.id.tv_archivesCustomerDetailName, "field 'mTvArchivesCustomerDetailName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_archivesCustomerDetailPhone, "field 'mImgArchivesCustomerDetailPhone' and method 'onClick'");
    target.mImgArchivesCustomerDetailPhone = Utils.castView(view, R.id.img_archivesCustomerDetailPhone, "field 'mImgArchivesCustomerDetailPhone'", ImageView.class);
    viewImgArchivesCustomerDetailPhone = view;
    // The anonymous listener keeps a reference to target, which is why unbind must remove it. The
    // debouncing base class drops a further click until the current one has been dispatched, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Shares its handler with the phone icon, so onClick must branch on the clicked view's id to
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.img_archivesCustomerDetailMessage, "field 'mImgArchivesCustomerDetailMessage' and method 'onClick'");
    target.mImgArchivesCustomerDetailMessage = Utils.castView(view, R.id.img_archivesCustomerDetailMessage, "field 'mImgArchivesCustomerDetailMessage'", ImageView.class);
    viewImgArchivesCustomerDetailMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so it is neither kept in a view field nor cleared of listeners in
    // unbind.
    target.mLvArchivesManagerKhDetail = Utils.findRequiredViewAsType(source, R.id.lv_archivesManagerKhDetail, "field 'mLvArchivesManagerKhDetail'", CustomListView.class);
    // The nine detail text views below follow one pattern and all route to onClick. Adding a tenth
    // needs its own view field, binding block and unbind lines.
    view = Utils.findRequiredView(source, R.id.tv_archivesDetail1, "field 'mTvArchivesDetail1' and method 'onClick'");
    target.mTvArchivesDetail1 = Utils.castView(view, R.id.tv_archivesDetail1, "field 'mTvArchivesDetail1'", TextView.class);
    viewTvArchivesDetail1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesDetail2, "field 'mTvArchivesDetail2' and method 'onClick'");
    target.mTvArchivesDetail2 = Utils.castView(view, R.id.tv_archivesDetail2, "field 'mTvArchivesDetail2'", TextView.class);
    viewTvArchivesDetail2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesDetail3, "field 'mTvArchivesDetail3' and method 'onClick'");
    target.mTvArchivesDetail3 = Utils.castView(view, R.id.tv_archivesDetail3, "field 'mTvArchivesDetail3'", TextView.class);
    viewTvArchivesDetail3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesDetail4, "field 'mTvArchivesDetail4' and method 'onClick'");
    target.mTvArchivesDetail4 = Utils.castView(view, R.id.tv_archivesDetail4, "field 'mTvArchivesDetail4'", TextView.class);
    viewTvArchivesDetail4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesDetail5, "field 'mTvArchivesDetail5' and method 'onClick'");
    target.mTvArchivesDetail5 = Utils.castView(view, R.id.tv_archivesDetail5, "field 'mTvArchivesDetail5'", TextView.class);
    viewTvArchivesDetail5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesDetail6, "field 'mTvArchivesDetail6' and method 'onClick'");
    target.mTvArchivesDetail6 = Utils.castView(view, R.id.tv_archivesDetail6, "field 'mTvArchivesDetail6'", TextView.class);
    viewTvArchivesDetail6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesDetail7, "field 'mTvArchivesDetail7' and method 'onClick'");
    target.mTvArchivesDetail7 = Utils.castView(view, R.id.tv_archivesDetail7, "field 'mTvArchivesDetail7'", TextView.class);
    viewTvArchivesDetail7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesDetail8, "field 'mTvArchivesDetail8' and method 'onClick'");
    target.mTvArchivesDetail8 = Utils.castView(view, R.id.tv_archivesDetail8, "field 'mTvArchivesDetail8'", TextView.class);
    viewTvArchivesDetail8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesDetail9, "field 'mTvArchivesDetail9' and method 'onClick'");
    target.mTvArchivesDetail9 = Utils.castView(view, R.id.tv_archivesDetail9, "field 'mTvArchivesDetail9'", TextView.class);
    viewTvArchivesDetail9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are display-only and get no listener.
    target.mTvArchivesDetailServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_archivesDetailServiceTime, "field 'mTvArchivesDetailServiceTime'", TextView.class);
    target.mTvArchivesCustomerDetailPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_archivesCustomerDetailPhoneNum, "field 'mTvArchivesCustomerDetailPhoneNum'", TextView.class);
    target.mTvArchivesDetailServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_archivesDetailServiceContent, "field 'mTvArchivesDetailServiceContent'", TextView.class);
    target.mTvArchivesDetailMlsName = Utils.findRequiredViewAsType(source, R.id.tv_archivesDetailMlsName, "field 'mTvArchivesDetailMlsName'", TextView.class);
    target.mRlArchivesDetailCustomerSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_archivesDetailCustomerSendMessage, "field 'mRlArchivesDetailCustomerSendMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field before doing anything else, so a second call
    // hits the check and throws instead of clearing twice.
    ArchivesCustomerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops later code from using views of a layout that is being
    // torn down; any access after this point sees null.
    target.mCustomArchivesCustomerDetailTitle = null;
    target.mTvArchivesCustomerDetailName = null;
    target.mImgArchivesCustomerDetailPhone = null;
    target.mImgArchivesCustomerDetailMessage = null;
    target.mLvArchivesManagerKhDetail = null;
    target.mTvArchivesDetail1 = null;
    target.mTvArchivesDetail2 = null;
    target.mTvArchivesDetail3 = null;
    target.mTvArchivesDetail4 = null;
    target.mTvArchivesDetail5 = null;
    target.mTvArchivesDetail6 = null;
    target.mTvArchivesDetail7 = null;
    target.mTvArchivesDetail8 = null;
    target.mTvArchivesDetail9 = null;
    target.mTvArchivesDetailServiceTime = null;
    target.mTvArchivesCustomerDetailPhoneNum = null;
    target.mTvArchivesDetailServiceContent = null;
    target.mTvArchivesDetailMlsName = null;
    target.mRlArchivesDetailCustomerSendMessage = null;

    // Each listener is removed before its view is dropped, because the listener still holds target
    // and would otherwise keep the activity reachable from the view.
    viewImgArchivesCustomerDetailPhone.setOnClickListener(null);
    viewImgArchivesCustomerDetailPhone = null;
    viewImgArchivesCustomerDetailMessage.setOnClickListener(null);
    viewImgArchivesCustomerDetailMessage = null;
    viewTvArchivesDetail1.setOnClickListener(null);
    viewTvArchivesDetail1 = null;
    viewTvArchivesDetail2.setOnClickListener(null);
    viewTvArchivesDetail2 = null;
    viewTvArchivesDetail3.setOnClickListener(null);
    viewTvArchivesDetail3 = null;
    viewTvArchivesDetail4.setOnClickListener(null);
    viewTvArchivesDetail4 = null;
    viewTvArchivesDetail5.setOnClickListener(null);
    viewTvArchivesDetail5 = null;
    viewTvArchivesDetail6.setOnClickListener(null);
    viewTvArchivesDetail6 = null;
    viewTvArchivesDetail7.setOnClickListener(null);
    viewTvArchivesDetail7 = null;
    viewTvArchivesDetail8.setOnClickListener(null);
    viewTvArchivesDetail8 = null;
    viewTvArchivesDetail9.setOnClickListener(null);
    viewTvArchivesDetail9 = null;
  }
}
