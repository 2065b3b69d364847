/*
 * Assigns the five text views of one clock-in record row to
 * BossGetDakaInfoListLvAdapter.ViewHolder, and releases them on unbind. ButterKnife.bind in the
 * holder's constructor locates this class by its name and runs the constructor with the inflated
 * row.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.todaywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossGetDakaInfoListLvAdapter$ViewHolder_ViewBinding implements Unbinder
{
   private BossGetDakaInfoListLvAdapter.ViewHolder target;

   /**
    * Each lookup throws if the id is missing from the inflated row or the view is not a TextView.
    */
   @UiThread
   public BossGetDakaInfoListLvAdapter$ViewHolder_ViewBinding(BossGetDakaInfoListLvAdapter.ViewHolder target, View source)
   {
      this.target = target;

      target.mTvDaKaDate = Utils.findRequiredViewAsType(source, R.id.tv_daKaDate, "field 'mTvDaKaDate'", TextView.class);
      target.mTvSbDaKaATime = Utils.findRequiredViewAsType(source, R.id.tv_sbDaKaATime, "field 'mTvSbDaKaATime'", TextView.class);
      target.mTvXbDaKaTime = Utils.findRequiredViewAsType(source, R.id.tv_xbDaKaTime, "field 'mTvXbDaKaTime'", TextView.class);
      target.mTvSbDaKaAddress = Utils.findRequiredViewAsType(source, R.id.tv_sbDaKaAddress, "field 'mTvSbDaKaAddress'", TextView.class);
      target.mTvXbDaKaAddress = Utils.findRequiredViewAsType(source, R.id.tv_xbDaKaAddress, "field 'mTvXbDaKaAddress'", TextView.class);
   }

   /**
    * Runs only once. target is nulled first, so a second call throws. A subclass that overrides
    * this must call this version.
    */
   @Override
   @CallSuper
   public void unbind()
   {
      BossGetDakaInfoListLvAdapter.ViewHolder target = this.target;
      if (target == null)
         throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mTvDaKaDate = null;
      target.mTvSbDaKaATime = null;
      target.mTvXbDaKaTime = null;
      target.mTvSbDaKaAddress = null;
      target.mTvXbDaKaAddress = null;
   }
}
