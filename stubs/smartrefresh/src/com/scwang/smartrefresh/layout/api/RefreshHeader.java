// Stand-in for SmartRefreshLayout's api.RefreshHeader (com.scwang.smartrefresh.layout 1.1.x): a view shown above the content while pulling.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {

    int STATE_PULL = 0;
    int STATE_RELEASE = 1;
    int STATE_WORKING = 2;

    void showState(int state);
}
