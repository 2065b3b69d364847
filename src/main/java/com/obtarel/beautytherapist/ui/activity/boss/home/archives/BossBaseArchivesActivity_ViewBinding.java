/*
 * Binds BossBaseArchivesActivity's custom title bar and four text views to its fields. The
 * customer-name text and the first two new-add texts all send clicks to target.onClick(p0), so
 * that method must branch on the view's id. The third new-add text and the title are bound without
 * a listener. unbind() reverses the binding: it clears the five fields and the three listeners,
 * and throws if it has already been called.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.archives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Binds BossBaseArchivesActivity's views and clicks; unbind clears them.
 */
public class BossBaseArchivesActivity_ViewBinding implements Unbinder {
  private BossBaseArchivesActivity target;

  /**
   * One reference per clickable view; these three are exactly the views whose listeners unbind()
   * removes.
   */
  private View viewTvBossBaseArchiveCustomerName;

  private View viewTvBossBaseArchiveNewAdd1;

  private View viewTvBossBaseArchiveNewAdd2;

  @UiThread
  public BossBaseArchivesActivity_ViewBinding(BossBaseArchivesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossBaseArchivesActivity_ViewBinding(final BossBaseArchivesActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the view found by id just long enough to cast it,
    // store it and attach the listener.
    View view;
    target.mCustomBossBaseArchives = Utils.findRequiredViewAsType(source, R.id.custom_bossBaseArchives, "field 'mCustomBossBaseArchives'", MyCustomTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_bossBaseArchiveCustomerName, "field 'mTvBossBaseArchiveCustomerName' and method 'onClick'");
    target.mTvBossBaseArchiveCustomerName = Utils.castView(view, R.id.tv_bossBaseArchiveCustomerName, "field 'mTvBossBaseArchiveCustomerName'", TextView.class);
    viewTvBossBaseArchiveCustomerName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossBaseArchiveNewAdd1, "field 'mTvBossBaseArchiveNewAdd1' and method 'onClick'");
    target.mTvBossBaseArchiveNewAdd1 = Utils.castView(view, R.id.tv_bossBaseArchiveNewAdd1, "field 'mTvBossBaseArchiveNewAdd1'", TextView.class);
    viewTvBossBaseArchiveNewAdd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossBaseArchiveNewAdd2, "field 'mTvBossBaseArchiveNewAdd2' and method 'onClick'");
    target.mTvBossBaseArchiveNewAdd2 = Utils.castView(view, R.id.tv_bossBaseArchiveNewAdd2, "field 'mTvBossBaseArchiveNewAdd2'", TextView.class);
    viewTvBossBaseArchiveNewAdd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only: clicks on this text reach no handler from this class, so adding one
    // needs a listener here and its removal in unbind().
    target.mTvBossBaseArchiveNewAdd3 = Utils.findRequiredViewAsType(source, R.id.tv_bossBaseArchiveNewAdd3, "field 'mTvBossBaseArchiveNewAdd3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossBaseArchivesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomBossBaseArchives = null;
    target.mTvBossBaseArchiveCustomerName = null;
    target.mTvBossBaseArchiveNewAdd1 = null;
    target.mTvBossBaseArchiveNewAdd2 = null;
    target.mTvBossBaseArchiveNewAdd3 = null;

    // Listener removal reads the kept view references, not target's fields, so it still works
    // after those fields were nulled above.
    viewTvBossBaseArchiveCustomerName.setOnClickListener(null);
    viewTvBossBaseArchiveCustomerName = null;
    viewTvBossBaseArchiveNewAdd1.setOnClickListener(null);
    viewTvBossBaseArchiveNewAdd1 = null;
    viewTvBossBaseArchiveNewAdd2.setOnClickListener(null);
    viewTvBossBaseArchiveNewAdd2 = null;
  }
}
