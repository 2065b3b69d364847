// Stand-in for SmartRefreshLayout's footer.ClassicsFooter (com.scwang.smartrefresh.layout 1.1.x): a text and spinner footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.StateLabelView;

public class ClassicsFooter extends StateLabelView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context, "上拉加载更多", "释放立即加载", "正在加载...");
    }
}
