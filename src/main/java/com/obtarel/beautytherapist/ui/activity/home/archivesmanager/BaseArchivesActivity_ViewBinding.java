/*
 * Connects BaseArchivesActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the four look views to target.onViewClicked. unbind reverses both steps. Every
 * lookup is required, so a missing id or a view of the wrong class fails at bind time instead of
 * later as a null field. The listener-bearing views are kept in their own fields so unbind can
 * detach them after the target's fields are cleared.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BaseArchivesActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is set to null by unbind, and a null value marks the bindings as already
   * cleared.
   */
  private BaseArchivesActivity target;

  /**
   * Retained references to the four views that get click listeners, so unbind can remove the
   * listeners without looking the views up again.
   */
  private View viewTvBaseArchiveLook1;

  private View viewTvBaseArchiveLook2;

  private View viewTvBaseArchiveLook3;

  private View viewTvBaseArchiveLook4;

  @UiThread
  public BaseArchivesActivity_ViewBinding(BaseArchivesActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseArchivesActivity_ViewBinding(final BaseArchivesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent under source or the view is not the
    // given class; the quoted text names the field in that error.
    target.mCustomBaseArchives = Utils.findRequiredViewAsType(source, R.id.custom_baseArchives, "field 'mCustomBaseArchives'", MyCustomTitle.class);
    target.mTvBaseArchiveCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_baseArchiveCustomerName, "field 'mTvBaseArchiveCustomerName'", TextView.class);
    target.mTvBaseArchiveModify1 = Utils.findRequiredViewAsType(source, R.id.tv_baseArchiveModify1, "field 'mTvBaseArchiveModify1'", TextView.class);
    // The look view is fetched as a plain View first, so the same instance can be cast into the
    // field, remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_baseArchiveLook1, "field 'mTvBaseArchiveLook1' and method 'onViewClicked'");
    target.mTvBaseArchiveLook1 = Utils.castView(view, R.id.tv_baseArchiveLook1, "field 'mTvBaseArchiveLook1'", TextView.class);
    viewTvBaseArchiveLook1 = view;
    // DebouncingOnClickListener drops further bound clicks until it re-enables itself on the main
    // thread. A quick double tap therefore sends a single request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onViewClicked can pick the category by its id.
        target.onViewClicked(p0);
      }
    });
    target.mTvBaseArchiveModify2 = Utils.findRequiredViewAsType(source, R.id.tv_baseArchiveModify2, "field 'mTvBaseArchiveModify2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_baseArchiveLook2, "field 'mTvBaseArchiveLook2' and method 'onViewClicked'");
    target.mTvBaseArchiveLook2 = Utils.castView(view, R.id.tv_baseArchiveLook2, "field 'mTvBaseArchiveLook2'", TextView.class);
    viewTvBaseArchiveLook2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBaseArchiveModify3 = Utils.findRequiredViewAsType(source, R.id.tv_baseArchiveModify3, "field 'mTvBaseArchiveModify3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_baseArchiveLook3, "field 'mTvBaseArchiveLook3' and method 'onViewClicked'");
    target.mTvBaseArchiveLook3 = Utils.castView(view, R.id.tv_baseArchiveLook3, "field 'mTvBaseArchiveLook3'", TextView.class);
    viewTvBaseArchiveLook3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBaseArchiveModify4 = Utils.findRequiredViewAsType(source, R.id.tv_baseArchiveModify4, "field 'mTvBaseArchiveModify4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_baseArchiveLook4, "field 'mTvBaseArchiveLook4' and method 'onViewClicked'");
    target.mTvBaseArchiveLook4 = Utils.castView(view, R.id.tv_baseArchiveLook4, "field 'mTvBaseArchiveLook4'", TextView.class);
    viewTvBaseArchiveLook4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseArchivesActivity target = this.target;
    // A second unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so any later unbind attempt hits the check above.
    this.target = null;

    target.mCustomBaseArchives = null;
    target.mTvBaseArchiveCustomerName = null;
    target.mTvBaseArchiveModify1 = null;
    target.mTvBaseArchiveLook1 = null;
    target.mTvBaseArchiveModify2 = null;
    target.mTvBaseArchiveLook2 = null;
    target.mTvBaseArchiveModify3 = null;
    target.mTvBaseArchiveLook3 = null;
    target.mTvBaseArchiveModify4 = null;
    target.mTvBaseArchiveLook4 = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // reference the finished activity.
    viewTvBaseArchiveLook1.setOnClickListener(null);
    viewTvBaseArchiveLook1 = null;
    viewTvBaseArchiveLook2.setOnClickListener(null);
    viewTvBaseArchiveLook2 = null;
    viewTvBaseArchiveLook3.setOnClickListener(null);
    viewTvBaseArchiveLook3 = null;
    viewTvBaseArchiveLook4.setOnClickListener(null);
    viewTvBaseArchiveLook4 = null;
  }
}
