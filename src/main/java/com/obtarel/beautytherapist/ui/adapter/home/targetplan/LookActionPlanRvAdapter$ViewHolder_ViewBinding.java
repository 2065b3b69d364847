/*
 * Connects the twenty view fields of LookActionPlanRvAdapter.ViewHolder to the views of one
 * inflated row, and disconnects them again. The constructor finds each id in the source view,
 * casts it to the field's type and stores it in the holder. unbind nulls the same fields, and it
 * may run only once: a repeat call throws.
 */
package com.obtarel.beautytherapist.ui.adapter.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class LookActionPlanRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder receiving the views. It is cleared by unbind, and a null value there marks
   * the binding as already released.
   */
  private LookActionPlanRvAdapter.ViewHolder target;

  @UiThread
  public LookActionPlanRvAdapter$ViewHolder_ViewBinding(LookActionPlanRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that names the quoted field when the id is
    // absent or the view has another type. A mismatch between this list and the row layout
    // therefore fails as soon as a row is bound.
    target.mTvLookPlanItemName = Utils.findRequiredViewAsType(source, R.id.tv_lookPlanItemName, "field 'mTvLookPlanItemName'", TextView.class);
    target.mImgLookPlanDelete = Utils.findRequiredViewAsType(source, R.id.img_lookPlanDelete, "field 'mImgLookPlanDelete'", ImageView.class);
    target.mImgLookPlanEdit = Utils.findRequiredViewAsType(source, R.id.img_lookPlanEdit, "field 'mImgLookPlanEdit'", ImageView.class);
    target.mTvLookPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_lookPlanTime, "field 'mTvLookPlanTime'", TextView.class);
    // Every field here is required, including mTextView5 and mTextView6. Removing either id from
    // the row layout makes binding throw.
    target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'mTextView5'", TextView.class);
    target.mTvLookPlanItemCostTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_lookPlanItemCostTotalMoney, "field 'mTvLookPlanItemCostTotalMoney'", TextView.class);
    target.mImgLookActionPlanOverDue = Utils.findRequiredViewAsType(source, R.id.img_lookActionPlanOverDue, "field 'mImgLookActionPlanOverDue'", ImageView.class);
    target.mTvLookPlanItemCostTcNameList = Utils.findRequiredViewAsType(source, R.id.tv_lookPlanItemCostTcNameList, "field 'mTvLookPlanItemCostTcNameList'", TextView.class);
    target.mTextView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'mTextView6'", TextView.class);
    target.mTvLookPlanItemCashTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_lookPlanItemCashTotalMoney, "field 'mTvLookPlanItemCashTotalMoney'", TextView.class);
    target.mTvLookPlanItemTcNameCashTcNameList = Utils.findRequiredViewAsType(source, R.id.tv_lookPlanItemTcNameCashTcNameList, "field 'mTvLookPlanItemTcNameCashTcNameList'", TextView.class);
    target.mTvLookPlanItemKxNameList = Utils.findRequiredViewAsType(source, R.id.tv_lookPlanItemKxNameList, "field 'mTvLookPlanItemKxNameList'", TextView.class);
    target.mTcTvLookPlanItemCpNameList = Utils.findRequiredViewAsType(source, R.id.tc_tv_lookPlanItemCpNameList, "field 'mTcTvLookPlanItemCpNameList'", TextView.class);
    // The four RelativeLayout rows that wrap the name lists are bound apart from their TextViews,
    // so the adapter can hide a whole row when its list is empty.
    target.mRlLookPlanItemCostTcNameList = Utils.findRequiredViewAsType(source, R.id.rl_lookPlanItemCostTcNameList, "field 'mRlLookPlanItemCostTcNameList'", RelativeLayout.class);
    target.mRlLookPlanItemTcNameCashTcNameList = Utils.findRequiredViewAsType(source, R.id.rl_lookPlanItemTcNameCashTcNameList, "field 'mRlLookPlanItemTcNameCashTcNameList'", RelativeLayout.class);
    target.mRlLookPlanItemKxNameList = Utils.findRequiredViewAsType(source, R.id.rl_lookPlanItemKxNameList, "field 'mRlLookPlanItemKxNameList'", RelativeLayout.class);
    target.mRlLookPlanItemCpNameList = Utils.findRequiredViewAsType(source, R.id.rl_lookPlanItemCpNameList, "field 'mRlLookPlanItemCpNameList'", RelativeLayout.class);
    // This id is img_addPlanItemBiaoQian, the same id the add-plan row binds, so the look-plan row
    // layout has to define it as well.
    target.mImgAddPlanItenBiaoqian = Utils.findRequiredViewAsType(source, R.id.img_addPlanItemBiaoQian, "field 'mImgAddPlanItenBiaoqian'", ImageView.class);
    // The ids cost and cash are the two sections the adapter hides depending on its look type.
    target.mRlCost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'mRlCost'", RelativeLayout.class);
    target.mRlCash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'mRlCash'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local first, so the nulling below still reaches it after the field
    // is cleared, and a second call finds null and throws.
    LookActionPlanRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views.
    target.mTvLookPlanItemName = null;
    target.mImgLookPlanDelete = null;
    target.mImgLookPlanEdit = null;
    target.mTvLookPlanTime = null;
    target.mTextView5 = null;
    target.mTvLookPlanItemCostTotalMoney = null;
    target.mImgLookActionPlanOverDue = null;
    target.mTvLookPlanItemCostTcNameList = null;
    target.mTextView6 = null;
    target.mTvLookPlanItemCashTotalMoney = null;
    target.mTvLookPlanItemTcNameCashTcNameList = null;
    target.mTvLookPlanItemKxNameList = null;
    target.mTcTvLookPlanItemCpNameList = null;
    target.mRlLookPlanItemCostTcNameList = null;
    target.mRlLookPlanItemTcNameCashTcNameList = null;
    target.mRlLookPlanItemKxNameList = null;
    target.mRlLookPlanItemCpNameList = null;
    target.mImgAddPlanItenBiaoqian = null;
    target.mRlCost = null;
    target.mRlCash = null;
  }
}
