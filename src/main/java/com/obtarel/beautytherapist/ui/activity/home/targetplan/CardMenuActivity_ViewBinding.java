/*
 * Binds the views of a CardMenuActivity layout to the activity's fields and sends clicks on the
 * commit button and the four Jian/Add text views to the activity's one onClick method. The
 * constructor looks up each view by id in a source view and casts it to the field's type. It also
 * keeps its own reference to each clickable view. unbind later clears the activity's fields and
 * detaches those listeners, and it may run only once per binding.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class CardMenuActivity_ViewBinding implements Unbinder {
  private CardMenuActivity target;

  /**
   * These five fields exist so that unbind can still reach the clickable views to remove their
   * listeners after it has nulled the activity's own fields.
   */
  private View viewBtnCardMenuCommit;

  private View viewTvCardMenuJian1;

  private View viewTvCardMenuAdd1;

  private View viewTvCardMenuJian2;

  private View viewTvCardMenuAdd2;

  @UiThread
  public CardMenuActivity_ViewBinding(CardMenuActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardMenuActivity_ViewBinding(final CardMenuActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomCardMenuTitle = Utils.findRequiredViewAsType(source, R.id.custom_cardMenuTitle, "field 'mCustomCardMenuTitle'", MyCustomTitle.class);
    // Fetched untyped first, then cast, because the plain View is also needed for the listener and
    // for the field above; the description string names both the field and the method so that a
    // lookup failure says what needed the view.
    view = Utils.findRequiredView(source, R.id.btn_cardMenuCommit, "field 'mBtnCardMenuCommit' and method 'onClick'");
    target.mBtnCardMenuCommit = Utils.castView(view, R.id.btn_cardMenuCommit, "field 'mBtnCardMenuCommit'", Button.class);
    viewBtnCardMenuCommit = view;
    // The debouncing listener lets a burst of rapid taps reach onClick only once instead of once
    // per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, which receives the clicked view and can
        // tell them apart by its id.
        target.onClick(p0);
      }
    });
    target.mTvTaoCanMenuItemTaoCan = Utils.findRequiredViewAsType(source, R.id.tv_taoCanMenuItemTaoCan, "field 'mTvTaoCanMenuItemTaoCan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cardMenuJian1, "field 'mTvCardMenuJian1' and method 'onClick'");
    target.mTvCardMenuJian1 = Utils.castView(view, R.id.tv_cardMenuJian1, "field 'mTvCardMenuJian1'", TextView.class);
    viewTvCardMenuJian1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCardMenuCount1 = Utils.findRequiredViewAsType(source, R.id.tv_cardMenuCount1, "field 'mTvCardMenuCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cardMenuAdd1, "field 'mTvCardMenuAdd1' and method 'onClick'");
    target.mTvCardMenuAdd1 = Utils.castView(view, R.id.tv_cardMenuAdd1, "field 'mTvCardMenuAdd1'", TextView.class);
    viewTvCardMenuAdd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCardMenuItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_cardMenuItemMoney, "field 'mTvCardMenuItemMoney'", TextView.class);
    target.mTvCardMenu1 = Utils.findRequiredViewAsType(source, R.id.tv_cardMenu1, "field 'mTvCardMenu1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cardMenuJian2, "field 'mTvCardMenuJian2' and method 'onClick'");
    target.mTvCardMenuJian2 = Utils.castView(view, R.id.tv_cardMenuJian2, "field 'mTvCardMenuJian2'", TextView.class);
    viewTvCardMenuJian2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCardMenuCount2 = Utils.findRequiredViewAsType(source, R.id.tv_cardMenuCount2, "field 'mTvCardMenuCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cardMenuAdd2, "field 'mTvCardMenuAdd2' and method 'onClick'");
    target.mTvCardMenuAdd2 = Utils.castView(view, R.id.tv_cardMenuAdd2, "field 'mTvCardMenuAdd2'", TextView.class);
    viewTvCardMenuAdd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCardMenu2 = Utils.findRequiredViewAsType(source, R.id.tv_cardMenu2, "field 'mTvCardMenu2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardMenuActivity target = this.target;
    // target is nulled right after this check, so a second call to unbind sees null and throws
    // instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to views after unbinding.
    target.mCustomCardMenuTitle = null;
    target.mBtnCardMenuCommit = null;
    target.mTvTaoCanMenuItemTaoCan = null;
    target.mTvCardMenuJian1 = null;
    target.mTvCardMenuCount1 = null;
    target.mTvCardMenuAdd1 = null;
    target.mTvCardMenuItemMoney = null;
    target.mTvCardMenu1 = null;
    target.mTvCardMenuJian2 = null;
    target.mTvCardMenuCount2 = null;
    target.mTvCardMenuAdd2 = null;
    target.mTvCardMenu2 = null;

    // Each anonymous listener captured the final target parameter, so clearing it removes the
    // view's path back to the activity.
    viewBtnCardMenuCommit.setOnClickListener(null);
    viewBtnCardMenuCommit = null;
    viewTvCardMenuJian1.setOnClickListener(null);
    viewTvCardMenuJian1 = null;
    viewTvCardMenuAdd1.setOnClickListener(null);
    viewTvCardMenuAdd1 = null;
    viewTvCardMenuJian2.setOnClickListener(null);
    viewTvCardMenuJian2 = null;
    viewTvCardMenuAdd2.setOnClickListener(null);
    viewTvCardMenuAdd2 = null;
  }
}
