/*
 * Binds the evaluate screen's views into the fields of BossMyEvaluateActivity and sends clicks on
 * the message and call-phone images to its onViewClicked method. The constructor looks up every
 * view once in a source view tree. It stores the two clickable views here as well, so that unbind
 * can detach their listeners after the activity's fields are cleared. unbind may run only once per
 * binding; a second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class BossMyEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so null here means the bindings are already
   * gone.
   */
  private BossMyEvaluateActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach this view after it nulls that
   * field.
   */
  private View imgMyPjMessageView;

  private View imgMyPjCallPhoneView;

  @UiThread
  public BossMyEvaluateActivity_ViewBinding(BossMyEvaluateActivity target) {
    // Searches the whole window decor view, so the activity's content must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossMyEvaluateActivity_ViewBinding(final BossMyEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with this description if the id is missing or the view is not of
    // the given class.
    target.mCustomBossMyEvaluate = Utils.findRequiredViewAsType(source, R.id.custom_bossMyEvaluate, "field 'mCustomBossMyEvaluate'", MyCustomTitle.class);
    target.mImgMyPjDdHeader = Utils.findRequiredViewAsType(source, R.id.img_myPjDdHeader, "field 'mImgMyPjDdHeader'", CircleImageView.class);
    target.mTvMyPjDdName = Utils.findRequiredViewAsType(source, R.id.tv_myPjDdName, "field 'mTvMyPjDdName'", TextView.class);
    target.mTvMyPjDdTelephone = Utils.findRequiredViewAsType(source, R.id.tv_myPjDdTelephone, "field 'mTvMyPjDdTelephone'", TextView.class);
    target.mRbMyPjEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_myPjEvaluate, "field 'mRbMyPjEvaluate'", RatingBar.class);
    // The description names both the field and the click method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.img_myPjMessage, "field 'mImgMyPjMessage' and method 'onViewClicked'");
    target.mImgMyPjMessage = Utils.castView(view, R.id.img_myPjMessage, "field 'mImgMyPjMessage'", ImageView.class);
    imgMyPjMessageView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both images call the same method, so the activity must tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_myPjCallPhone, "field 'mImgMyPjCallPhone' and method 'onViewClicked'");
    target.mImgMyPjCallPhone = Utils.castView(view, R.id.img_myPjCallPhone, "field 'mImgMyPjCallPhone'", ImageView.class);
    imgMyPjCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvMyPj = Utils.findRequiredViewAsType(source, R.id.rv_myPj, "field 'mRvMyPj'", RecyclerView.class);
    target.mSplMyPjRefresh = Utils.findRequiredViewAsType(source, R.id.spl_myPjRefresh, "field 'mSplMyPjRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossMyEvaluateActivity target = this.target;
    // Reading the field once and then nulling it makes a second unbind fail loudly instead of
    // silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomBossMyEvaluate = null;
    target.mImgMyPjDdHeader = null;
    target.mTvMyPjDdName = null;
    target.mTvMyPjDdTelephone = null;
    target.mRbMyPjEvaluate = null;
    target.mImgMyPjMessage = null;
    target.mImgMyPjCallPhone = null;
    target.mRvMyPj = null;
    target.mSplMyPjRefresh = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous listener classes.
    imgMyPjMessageView.setOnClickListener(null);
    imgMyPjMessageView = null;
    imgMyPjCallPhoneView.setOnClickListener(null);
    imgMyPjCallPhoneView = null;
  }
}
