// Stand-in for SmartRefreshLayout's api.RefreshFooter (com.scwang.smartrefresh.layout 1.1.x): a view shown below the content while pulling up.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {

    int STATE_PULL = 0;
    int STATE_RELEASE = 1;
    int STATE_WORKING = 2;

    void showState(int state);
}
