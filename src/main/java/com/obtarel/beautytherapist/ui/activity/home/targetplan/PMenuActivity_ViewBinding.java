/*
 * Binds PMenuActivity's fields to views in its layout and sends taps on the two minus and two plus
 * labels to the activity's onClick. The constructor finds each view by id, checks its type and
 * assigns it to the activity. The four tappable labels are also kept here so that unbind can
 * remove their listeners. unbind clears the activity's fields and those listeners, and may be
 * called only once.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class PMenuActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here means the bindings are already cleared.
   */
  private PMenuActivity target;

  /**
   * Only the clickable labels get a private View field. The count, money, image, title and button
   * views carry no listener from this class, so they are not tracked here.
   */
  private View mTvProduceMenuJian1View;

  private View mTvProduceMenuAdd1View;

  private View mTvProduceMenuJian2View;

  private View mTvProduceMenuAdd2View;

  @UiThread
  public PMenuActivity_ViewBinding(PMenuActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PMenuActivity_ViewBinding(final PMenuActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomProduceMenuTitle = Utils.findRequiredViewAsType(source, R.id.custom_produceMenuTitle, "field 'mCustomProduceMenuTitle'", MyCustomTitle.class);
    target.mImgProduceMenuPic = Utils.findRequiredViewAsType(source, R.id.img_produceMenuPic, "field 'mImgProduceMenuPic'", ImageView.class);
    // The minus label for item 1 is found once as a View, so the same instance serves as the
    // field, the tracked view and the listener host.
    view = Utils.findRequiredView(source, R.id.tv_produceMenuJian1, "field 'mTvProduceMenuJian1' and method 'onClick'");
    target.mTvProduceMenuJian1 = Utils.castView(view, R.id.tv_produceMenuJian1, "field 'mTvProduceMenuJian1'", TextView.class);
    mTvProduceMenuJian1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick. The activity picks the item and the direction
        // from p0's id.
        target.onClick(p0);
      }
    });
    target.mTvProduceMenuCount1 = Utils.findRequiredViewAsType(source, R.id.tv_produceMenuCount1, "field 'mTvProduceMenuCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_produceMenuAdd1, "field 'mTvProduceMenuAdd1' and method 'onClick'");
    target.mTvProduceMenuAdd1 = Utils.castView(view, R.id.tv_produceMenuAdd1, "field 'mTvProduceMenuAdd1'", TextView.class);
    mTvProduceMenuAdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id tv_produceMenuItemMoney2 maps to the field mTvProduceMenuMoney2, so a rename must
    // keep the id-to-field pairing matched in both classes.
    target.mTvProduceMenuItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_produceMenuItemMoney, "field 'mTvProduceMenuItemMoney'", TextView.class);
    target.mImgProduceMenuPic2 = Utils.findRequiredViewAsType(source, R.id.img_produceMenuPic2, "field 'mImgProduceMenuPic2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_produceMenuJian2, "field 'mTvProduceMenuJian2' and method 'onClick'");
    target.mTvProduceMenuJian2 = Utils.castView(view, R.id.tv_produceMenuJian2, "field 'mTvProduceMenuJian2'", TextView.class);
    mTvProduceMenuJian2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvProduceMenuCount2 = Utils.findRequiredViewAsType(source, R.id.tv_produceMenuCount2, "field 'mTvProduceMenuCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_produceMenuAdd2, "field 'mTvProduceMenuAdd2' and method 'onClick'");
    target.mTvProduceMenuAdd2 = Utils.castView(view, R.id.tv_produceMenuAdd2, "field 'mTvProduceMenuAdd2'", TextView.class);
    mTvProduceMenuAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvProduceMenuMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_produceMenuItemMoney2, "field 'mTvProduceMenuMoney2'", TextView.class);
    // The commit button is bound only as a field. No click is wired to it here.
    target.mBtnTokeMenuCommit = Utils.findRequiredViewAsType(source, R.id.btn_tokeMenuCommit, "field 'mBtnTokeMenuCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PMenuActivity target = this.target;
    // Repeating unbind throws here instead of failing later on the already-null View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomProduceMenuTitle = null;
    target.mImgProduceMenuPic = null;
    target.mTvProduceMenuJian1 = null;
    target.mTvProduceMenuCount1 = null;
    target.mTvProduceMenuAdd1 = null;
    target.mTvProduceMenuItemMoney = null;
    target.mImgProduceMenuPic2 = null;
    target.mTvProduceMenuJian2 = null;
    target.mTvProduceMenuCount2 = null;
    target.mTvProduceMenuAdd2 = null;
    target.mTvProduceMenuMoney2 = null;
    target.mBtnTokeMenuCommit = null;

    // Detaching each listener drops the anonymous class that captured the activity, so these views
    // no longer keep the activity reachable.
    mTvProduceMenuJian1View.setOnClickListener(null);
    mTvProduceMenuJian1View = null;
    mTvProduceMenuAdd1View.setOnClickListener(null);
    mTvProduceMenuAdd1View = null;
    mTvProduceMenuJian2View.setOnClickListener(null);
    mTvProduceMenuJian2View = null;
    mTvProduceMenuAdd2View.setOnClickListener(null);
    mTvProduceMenuAdd2View = null;
  }
}
