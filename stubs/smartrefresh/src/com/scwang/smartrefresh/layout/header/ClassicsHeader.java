// Stand-in for SmartRefreshLayout's header.ClassicsHeader (com.scwang.smartrefresh.layout 1.1.x): a text and spinner header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.StateLabelView;

public class ClassicsHeader extends StateLabelView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context, "下拉可以刷新", "释放立即刷新", "正在刷新...");
    }
}
