/*
 * Carries a request to change the prices of an existing order identified by orderno: a new total
 * and a list of XglistBean entries, each pairing a tcid with its new price. Only getters, setters
 * and toString are present, so nothing keeps totlprice equal to the sum of the xgprice values, and
 * the caller must set both.
 */
package com.obtarel.beautytherapist.beans.mls.home.onekey_new;

import java.io.Serializable;
import java.util.List;

public class MlsUpdateCashPriceReqBean implements Serializable {
    private String orderno;
    /**
     * 套餐合计金额(修改后既为现金单的新价格)
     */
    private double totlprice;
    /**
     * 套餐新价格列表
     */
    private List<XglistBean> xglist;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public double getTotlprice() {
        return totlprice;
    }

    public void setTotlprice(double totlprice) {
        this.totlprice = totlprice;
    }

    public List<XglistBean> getXglist() {
        return xglist;
    }

    /**
     * Keeps the reference passed in, and null is accepted.
     */
    public void setXglist(List<XglistBean> xglist) {
        this.xglist = xglist;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString, which calls XglistBean.toString for each
        // entry, for example xglist=[XglistBean{tcid=3, xgprice=99.0}].
        return "MlsUpdateCashPriceReqBean{" +
                "orderno='" + orderno + '\'' +
                ", totlprice=" + totlprice +
                ", xglist=" + xglist +
                '}';
    }

    public static class XglistBean implements Serializable {
        /**
         * 套餐ID
         */
        private int tcid;
        /**
         * 每个套餐最终新价格
         */
        private double xgprice;

        public int getTcid() {
            return tcid;
        }

        public void setTcid(int tcid) {
            this.tcid = tcid;
        }

        public double getXgprice() {
            return xgprice;
        }

        public void setXgprice(double xgprice) {
            this.xgprice = xgprice;
        }

        @Override
        public String toString() {
            return "XglistBean{" +
                    "tcid=" + tcid +
                    ", xgprice=" + xgprice +
                    '}';
        }
    }
}
