/*
 * Connects the views of BossEmployeeListActivity to its fields and its confirm button to onClick,
 * and undoes both in unbind.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossEmployeeListActivity_ViewBinding implements Unbinder {
  private BossEmployeeListActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View btnBossEmployeeListOkView;

  @UiThread
  public BossEmployeeListActivity_ViewBinding(BossEmployeeListActivity target) {
    // Binds against the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossEmployeeListActivity_ViewBinding(final BossEmployeeListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing or holds a different
    // view type.
    target.mCustomBossEmployeeListTitle = Utils.findRequiredViewAsType(source, R.id.custom_bossEmployeeListTitle, "field 'mCustomBossEmployeeListTitle'", MyCustomTitle.class);
    target.mCbSelectAllEmployee = Utils.findRequiredViewAsType(source, R.id.cb_selectAllEmployee, "field 'mCbSelectAllEmployee'", CheckBox.class);
    target.mTvBossEmployeeSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeSelectAll, "field 'mTvBossEmployeeSelectAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bossEmployeeListOk, "field 'mBtnBossEmployeeListOk' and method 'onClick'");
    target.mBtnBossEmployeeListOk = Utils.castView(view, R.id.btn_bossEmployeeListOk, "field 'mBtnBossEmployeeListOk'", Button.class);
    btnBossEmployeeListOkView = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one is
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mLvBossEmployeeList = Utils.findRequiredViewAsType(source, R.id.lv_bossEmployeeList, "field 'mLvBossEmployeeList'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossEmployeeListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released after unbind.
    target.mCustomBossEmployeeListTitle = null;
    target.mCbSelectAllEmployee = null;
    target.mTvBossEmployeeSelectAll = null;
    target.mBtnBossEmployeeListOk = null;
    target.mLvBossEmployeeList = null;

    btnBossEmployeeListOkView.setOnClickListener(null);
    btnBossEmployeeListOkView = null;
  }
}
