/*
 * Connects the three view fields of ArchivesManagerActivity to views found by id and clears them
 * again on unbind.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class ArchivesManagerActivity_ViewBinding implements Unbinder {
  private ArchivesManagerActivity target;

  @UiThread
  public ArchivesManagerActivity_ViewBinding(ArchivesManagerActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchivesManagerActivity_ViewBinding(ArchivesManagerActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.mCustomArchivesManagerTitle = Utils.findRequiredViewAsType(source, R.id.custom_archivesManagerTitle, "field 'mCustomArchivesManagerTitle'", MyCustomTitle.class);
    target.mTlArchivesTab = Utils.findRequiredViewAsType(source, R.id.tl_archivesTab, "field 'mTlArchivesTab'", TabLayout.class);
    target.mVpArchives = Utils.findRequiredViewAsType(source, R.id.vp_archives, "field 'mVpArchives'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesManagerActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no view references after unbinding.
    target.mCustomArchivesManagerTitle = null;
    target.mTlArchivesTab = null;
    target.mVpArchives = null;
  }
}
