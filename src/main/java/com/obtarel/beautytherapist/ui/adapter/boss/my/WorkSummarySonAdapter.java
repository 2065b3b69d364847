/*
 * Inherits all row rendering from its parent and only adds another way to hand it a list of
 * work-summary beans.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.my;

import android.content.Context;

import com.obtarel.beautytherapist.beans.mls.my.GongZuoZongJieResponseBean;
import com.obtarel.beautytherapist.ui.adapter.my.summarywork.SummaryWorkLvAdapter;

import java.util.List;

/**
 * 员工工作总结列表：与美疗师的SummaryWorkLvAdapter相同，setList即setDataBeanList
 */
public class WorkSummarySonAdapter extends SummaryWorkLvAdapter {

    public WorkSummarySonAdapter(Context context) {
        super(context);
    }

    public void setList(List<GongZuoZongJieResponseBean.DataBean> list) {
        // Whatever the parent's setDataBeanList does with null or an empty list applies here
        // unchanged.
        setDataBeanList(list);
    }
}
