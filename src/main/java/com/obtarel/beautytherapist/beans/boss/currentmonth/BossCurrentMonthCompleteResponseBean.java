/*
 * Envelope of success, msg and one DataBean of twelve double figures. Unlike
 * GetBenYueMlsTongjiResponseBean, data here is a single object rather than a list, so each
 * response carries at most one set of figures.
 */
package com.obtarel.beautytherapist.beans.boss.currentmonth;

import java.io.Serializable;

/**
 * Response of Boss/GetMyMlsbyywctj (getMyByywctj): completed amounts and targets in a date range.
 */
public class BossCurrentMonthCompleteResponseBean implements Serializable {

    /**
     * success defaults to false and msg and data to null when left unset, so a body missing these
     * keys reads as a failure with no figures.
     */
    private boolean success;
    private String msg;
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
     * Every field is a primitive double, so an absent value reads as 0.0 and cannot be told apart
     * from a real zero.
     */
    public static class DataBean implements Serializable {

        /**
         * The names pair by suffix: tctotal with cashpricetc, kxtotal with cashpricekx and cptotal
         * with cashpricecp. xiaohaomubiao, cashpricetc, cashpricekx, cashpricecp, buygrouptarget
         * and buygrouptotal share names with GetBenYueMlsTongjiResponseBean.DataBean.
         */
        private double xhtotal;
        private double xiaohaomubiao;
        /**
         * Being doubles, sums such as 0.1 + 0.2 give 0.30000000000000004, so amounts need rounding
         * before display or comparison.
         */
        private double xjmubiao;
        private double realxjtotal;
        private double tctotal;
        private double cashpricetc;
        private double kxtotal;
        private double cashpricekx;
        private double cptotal;
        private double cashpricecp;
        private double buygrouptarget;
        private double buygrouptotal;

        public double getXhtotal() {
            return xhtotal;
        }

        public void setXhtotal(double xhtotal) {
            this.xhtotal = xhtotal;
        }

        public double getXiaohaomubiao() {
            return xiaohaomubiao;
        }

        public void setXiaohaomubiao(double xiaohaomubiao) {
            this.xiaohaomubiao = xiaohaomubiao;
        }

        public double getXjmubiao() {
            return xjmubiao;
        }

        public void setXjmubiao(double xjmubiao) {
            this.xjmubiao = xjmubiao;
        }

        public double getRealxjtotal() {
            return realxjtotal;
        }

        public void setRealxjtotal(double realxjtotal) {
            this.realxjtotal = realxjtotal;
        }

        public double getTctotal() {
            return tctotal;
        }

        public void setTctotal(double tctotal) {
            this.tctotal = tctotal;
        }

        public double getCashpricetc() {
            return cashpricetc;
        }

        public void setCashpricetc(double cashpricetc) {
            this.cashpricetc = cashpricetc;
        }

        public double getKxtotal() {
            return kxtotal;
        }

        public void setKxtotal(double kxtotal) {
            this.kxtotal = kxtotal;
        }

        public double getCashpricekx() {
            return cashpricekx;
        }

        public void setCashpricekx(double cashpricekx) {
            this.cashpricekx = cashpricekx;
        }

        public double getCptotal() {
            return cptotal;
        }

        public void setCptotal(double cptotal) {
            this.cptotal = cptotal;
        }

        public double getCashpricecp() {
            return cashpricecp;
        }

        public void setCashpricecp(double cashpricecp) {
            this.cashpricecp = cashpricecp;
        }

        public double getBuygrouptarget() {
            return buygrouptarget;
        }

        public void setBuygrouptarget(double buygrouptarget) {
            this.buygrouptarget = buygrouptarget;
        }

        public double getBuygrouptotal() {
            return buygrouptotal;
        }

        public void setBuygrouptotal(double buygrouptotal) {
            this.buygrouptotal = buygrouptotal;
        }
    }
}
