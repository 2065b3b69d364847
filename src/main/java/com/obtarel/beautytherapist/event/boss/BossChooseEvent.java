/*
 * Pairs a check-all flag with one DataBean from GetMyMdMlsListResponseBean. Both start as false
 * and null and are set only through setters, so readers must handle a null bean.
 */
package com.obtarel.beautytherapist.event.boss;

import com.obtarel.beautytherapist.beans.boss.currentmonth.GetMyMdMlsListResponseBean;

public class BossChooseEvent {
    private boolean isCheckAll;
    private GetMyMdMlsListResponseBean.DataBean dataBean;

    public boolean isCheckAll() {
        return isCheckAll;
    }

    public void setCheckAll(boolean checkAll) {
        isCheckAll = checkAll;
    }

    public void setDataBean(GetMyMdMlsListResponseBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public GetMyMdMlsListResponseBean.DataBean getDataBean() {
        return dataBean;
    }
}
