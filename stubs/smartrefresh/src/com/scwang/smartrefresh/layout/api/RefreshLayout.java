// Stand-in for SmartRefreshLayout's api.RefreshLayout (com.scwang.smartrefresh.layout 1.1.x): the type the listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
