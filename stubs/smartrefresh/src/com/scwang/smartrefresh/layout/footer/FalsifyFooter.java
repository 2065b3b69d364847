// Stand-in for SmartRefreshLayout's footer.FalsifyFooter (com.scwang.smartrefresh.layout 1.1.x): an empty footer that only gives the pull-up effect.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class FalsifyFooter extends View implements RefreshFooter {

    public FalsifyFooter(Context context) {
        super(context);
    }

    @Override
    public void showState(int state) {
    }
}
