/*
 * Wraps a reply whose data is a single record rather than a list, holding twelve double amounts
 * such as totals and cash prices. Like the list-shaped beans, it does no arithmetic: the getters
 * return exactly what the setters stored. Reading before any setter call gives false, null or 0.0.
 */
package com.obtarel.beautytherapist.beans.mls.home.month;

import java.io.Serializable;

public class GetMyBbywcTjResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * A single object, not a List, so code written for the list-shaped replies cannot read it
     * unchanged; it is null until set.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable so that serializing the outer reply can also write this nested record.
     */
    public static class DataBean implements Serializable {

        /**
         * Stored as a double, so a whole amount like 300 is held as 300.0, and fractional ones
         * keep their binary approximation.
         */
        private double buygrouptotal;
        private double buygrouptarget;
        private double realxjtotal;
        private double xiaohaomubiao;
        private double xhtotal;
        private double xjmubiao;
        /**
         * The three cash prices and the three totals below share the suffixes tc, kx and cp, but
         * no code here sums them or checks them against each other. A reader who needs a combined
         * figure, say 100.0 + 50.5 + 20.0 = 170.5, must add them itself.
         */
        private double cashpricetc;
        private double cashpricekx;
        private double cashpricecp;
        private double tctotal;
        private double cptotal;
        private double kxtotal;

        public double getBuygrouptotal() {
            return buygrouptotal;
        }

        public void setBuygrouptotal(double buygrouptotal) {
            this.buygrouptotal = buygrouptotal;
        }

        public double getBuygrouptarget() {
            return buygrouptarget;
        }

        public void setBuygrouptarget(double buygrouptarget) {
            this.buygrouptarget = buygrouptarget;
        }

        public double getRealxjtotal() {
            return realxjtotal;
        }

        public void setRealxjtotal(double realxjtotal) {
            this.realxjtotal = realxjtotal;
        }

        public double getXiaohaomubiao() {
            return xiaohaomubiao;
        }

        public void setXiaohaomubiao(double xiaohaomubiao) {
            this.xiaohaomubiao = xiaohaomubiao;
        }

        public double getXhtotal() {
            return xhtotal;
        }

        public void setXhtotal(double xhtotal) {
            this.xhtotal = xhtotal;
        }

        public double getXjmubiao() {
            return xjmubiao;
        }

        public void setXjmubiao(double xjmubiao) {
            this.xjmubiao = xjmubiao;
        }

        public double getCashpricetc() {
            return cashpricetc;
        }

        public void setCashpricetc(double cashpricetc) {
            this.cashpricetc = cashpricetc;
        }

        public double getCashpricekx() {
            return cashpricekx;
        }

        public void setCashpricekx(double cashpricekx) {
            this.cashpricekx = cashpricekx;
        }

        public double getCashpricecp() {
            return cashpricecp;
        }

        public void setCashpricecp(double cashpricecp) {
            this.cashpricecp = cashpricecp;
        }

        public double getTctotal() {
            return tctotal;
        }

        public void setTctotal(double tctotal) {
            this.tctotal = tctotal;
        }

        public double getCptotal() {
            return cptotal;
        }

        public void setCptotal(double cptotal) {
            this.cptotal = cptotal;
        }

        public double getKxtotal() {
            return kxtotal;
        }

        public void setKxtotal(double kxtotal) {
            this.kxtotal = kxtotal;
        }
    }
}
