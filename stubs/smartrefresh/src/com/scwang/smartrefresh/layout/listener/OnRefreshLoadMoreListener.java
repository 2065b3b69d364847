// Stand-in for SmartRefreshLayout's listener.OnRefreshLoadMoreListener (com.scwang.smartrefresh.layout 1.1.x).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Unlike the library, where this interface also extends OnLoadMoreListener, this stub declares
 * onLoadMore itself.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
