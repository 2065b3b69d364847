/*
 * Attaches the seven views of one staff row to BossStaffWorkTodayLvAdapter's holder, and detaches
 * them on unbind. ButterKnife.bind in the holder's constructor finds this class by its name and
 * passes it the holder and the inflated row. The constructor fills every field, and unbind clears
 * them all exactly once.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.todaywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossStaffWorkTodayLvAdapter$BossStaffWorkTodayLvViewHolder_ViewBinding implements Unbinder
{
   /**
    * The holder being filled. unbind nulls this field, which marks the bindings as cleared.
    */
   private BossStaffWorkTodayLvAdapter.BossStaffWorkTodayLvViewHolder target;

   /**
    * Looks each id up in source. A lookup throws if the id is absent from the row layout or the
    * view is of a different type, and the quoted field name goes into that message.
    */
   @UiThread
   public BossStaffWorkTodayLvAdapter$BossStaffWorkTodayLvViewHolder_ViewBinding(BossStaffWorkTodayLvAdapter.BossStaffWorkTodayLvViewHolder target, View source)
   {
      this.target = target;

      target.mImgBossStaffWorkTodayItemHeader = Utils.findRequiredViewAsType(source, R.id.img_bossStaffWorkTodayItemHeader, "field 'mImgBossStaffWorkTodayItemHeader'", ImageView.class);
      target.mTvBossStaffWorkTodayItemName = Utils.findRequiredViewAsType(source, R.id.tv_bossStaffWorkTodayItemName, "field 'mTvBossStaffWorkTodayItemName'", TextView.class);
      target.mImgBossStaffWorkTodayItemIcon = Utils.findRequiredViewAsType(source, R.id.img_bossStaffWorkTodayItemIcon, "field 'mImgBossStaffWorkTodayItemIcon'", ImageView.class);
      target.mTvBossStaffWorkTodayItemZhiYe = Utils.findRequiredViewAsType(source, R.id.tv_bossStaffWorkTodayItemZhiYe, "field 'mTvBossStaffWorkTodayItemZhiYe'", TextView.class);
      target.mImgBossStaffWorkTodayItemMessage = Utils.findRequiredViewAsType(source, R.id.img_bossStaffWorkTodayItemMessage, "field 'mImgBossStaffWorkTodayItemMessage'", ImageView.class);
      target.mImgBossStaffWorkTodayItemPhone = Utils.findRequiredViewAsType(source, R.id.img_bossStaffWorkTodayItemPhone, "field 'mImgBossStaffWorkTodayItemPhone'", ImageView.class);
      target.mTvBossStaffWorkTodayItemCount = Utils.findRequiredViewAsType(source, R.id.tv_bossStaffWorkTodayItemCount, "field 'mTvBossStaffWorkTodayItemCount'", TextView.class);
   }

   /**
    * Drops the holder's references to the row's views. A second call finds target null and throws.
    * A subclass that overrides this must call this version.
    */
   @Override
   @CallSuper
   public void unbind()
   {
      BossStaffWorkTodayLvAdapter.BossStaffWorkTodayLvViewHolder target = this.target;
      if (target == null)
         throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mImgBossStaffWorkTodayItemHeader = null;
      target.mTvBossStaffWorkTodayItemName = null;
      target.mImgBossStaffWorkTodayItemIcon = null;
      target.mTvBossStaffWorkTodayItemZhiYe = null;
      target.mImgBossStaffWorkTodayItemMessage = null;
      target.mImgBossStaffWorkTodayItemPhone = null;
      target.mTvBossStaffWorkTodayItemCount = null;
   }
}
