// Stand-in for com.flyco.tablayout.listener.OnTabSelectListener (FlycoTabLayout): tab click callbacks.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
