/*
 * Envelope of success, msg and a list of DataBean rows, each holding seventeen double figures
 * grouped by name: xiaohao, xj, tc, kx, cp and buygroup. BossCurrentMonthCompleteResponseBean
 * returns one object, but this response returns a list, so callers must handle zero, one or
 * several rows.
 */
package com.obtarel.beautytherapist.beans.boss.currentmonth.nocomplete;

import java.io.Serializable;
import java.util.List;

/**
 * Response of Boss/GetMyMlsbyywwctj (getMyMlsByywwcTj): remaining amounts and targets in a date range.
 */
public class GetBenYueMlsTongjiResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null when unset and possibly empty; calling get(0) without a size check throws on an empty
     * list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * All fields are primitive doubles, so a key missing from the response yields 0.0, the same as
     * a real zero.
     */
    public static class DataBean implements Serializable {

        /**
         * The xiaohao group has three values: xiaohaoshiji, xiaohaoyue and xiaohaomubiao. Only
         * xiaohaomubiao also appears in BossCurrentMonthCompleteResponseBean.
         */
        private double xiaohaoshiji;
        private double xiaohaoyue;
        private double xiaohaomubiao;
        /**
         * xjtotal and sjxjtotal form the xj pair, while BossCurrentMonthCompleteResponseBean has
         * xjmubiao and realxjtotal instead, so the two beans' xj figures do not match by name.
         */
        private double xjtotal;
        private double sjxjtotal;
        /**
         * Each of tc, kx and cp has a cashprice field plus two sj fields. In the cp group the
         * second sj field is named sjspshengyujiage, so a search for sjcp finds only sjcpjiage.
         */
        private double cashpricetc;
        private double sjtcshengyujiage;
        private double sjtcjiage;
        private double cashpricekx;
        private double sjkxjiage;
        private double sjkxshengyujiage;
        private double cashpricecp;
        private double sjcpjiage;
        private double sjspshengyujiage;
        /**
         * buygroupremains is received as its own value; nothing in this bean derives it from
         * buygrouptarget or buygrouptotal.
         */
        private double buygrouptarget;
        private double buygrouptotal;
        private double buygroupremains;

        public double getXiaohaoshiji() {
            return xiaohaoshiji;
        }

        public void setXiaohaoshiji(double xiaohaoshiji) {
            this.xiaohaoshiji = xiaohaoshiji;
        }

        public double getXiaohaoyue() {
            return xiaohaoyue;
        }

        public void setXiaohaoyue(double xiaohaoyue) {
            this.xiaohaoyue = xiaohaoyue;
        }

        public double getXiaohaomubiao() {
            return xiaohaomubiao;
        }

        public void setXiaohaomubiao(double xiaohaomubiao) {
            this.xiaohaomubiao = xiaohaomubiao;
        }

        public double getXjtotal() {
            return xjtotal;
        }

        public void setXjtotal(double xjtotal) {
            this.xjtotal = xjtotal;
        }

        public double getSjxjtotal() {
            return sjxjtotal;
        }

        public void setSjxjtotal(double sjxjtotal) {
            this.sjxjtotal = sjxjtotal;
        }

        public double getCashpricetc() {
            return cashpricetc;
        }

        public void setCashpricetc(double cashpricetc) {
            this.cashpricetc = cashpricetc;
        }

        public double getSjtcshengyujiage() {
            return sjtcshengyujiage;
        }

        public void setSjtcshengyujiage(double sjtcshengyujiage) {
            this.sjtcshengyujiage = sjtcshengyujiage;
        }

        public double getSjtcjiage() {
            return sjtcjiage;
        }

        public void setSjtcjiage(double sjtcjiage) {
            this.sjtcjiage = sjtcjiage;
        }

        public double getCashpricekx() {
            return cashpricekx;
        }

        public void setCashpricekx(double cashpricekx) {
            this.cashpricekx = cashpricekx;
        }

        public double getSjkxjiage() {
            return sjkxjiage;
        }

        public void setSjkxjiage(double sjkxjiage) {
            this.sjkxjiage = sjkxjiage;
        }

        public double getSjkxshengyujiage() {
            return sjkxshengyujiage;
        }

        public void setSjkxshengyujiage(double sjkxshengyujiage) {
            this.sjkxshengyujiage = sjkxshengyujiage;
        }

        public double getCashpricecp() {
            return cashpricecp;
        }

        public void setCashpricecp(double cashpricecp) {
            this.cashpricecp = cashpricecp;
        }

        public double getSjcpjiage() {
            return sjcpjiage;
        }

        public void setSjcpjiage(double sjcpjiage) {
            this.sjcpjiage = sjcpjiage;
        }

        public double getSjspshengyujiage() {
            return sjspshengyujiage;
        }

        public void setSjspshengyujiage(double sjspshengyujiage) {
            this.sjspshengyujiage = sjspshengyujiage;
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

        public double getBuygroupremains() {
            return buygroupremains;
        }

        public void setBuygroupremains(double buygroupremains) {
            this.buygroupremains = buygroupremains;
        }
    }
}
