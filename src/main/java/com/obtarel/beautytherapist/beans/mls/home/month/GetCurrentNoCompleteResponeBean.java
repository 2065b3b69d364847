/*
 * Wraps a reply whose data is a list of records made only of double amounts, eleven per record,
 * including totals and remaining balances. Nothing is derived here: each amount is whatever was
 * last set, and no field is computed from another. Any relation between fields, such as a total
 * measured against its target, must be worked out by the caller.
 */
package com.obtarel.beautytherapist.beans.mls.home.month;

import java.io.Serializable;
import java.util.List;

public class GetCurrentNoCompleteResponeBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData is called; the getter returns the stored list itself, so edits made
     * through it change this bean.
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
     * Serializable because Java serialization of the outer bean also writes each list element.
     */
    public static class DataBean implements Serializable {

        /**
         * Every amount in this record is a primitive double starting at 0.0, so a field missing
         * from the reply and one sent as zero look the same.
         */
        private double sjkxshengyujiage;
        /**
         * Target and total sit side by side but are not compared here; for example, a
         * buygrouptarget of 500.0 and a buygrouptotal of 320.0 are simply stored, and any
         * difference such as 180.0 must be computed by the reader.
         */
        private double buygrouptarget;
        private double buygrouptotal;
        private double xiaohaomubiao;
        private double xiaohaoyue;
        private double xjtotal;
        private double sjxjtotal;
        private double cashpricetc;
        private double sjtcshengyujiage;
        private double cashpricecp;
        private double sjspshengyujiage;


        public double getSjkxshengyujiage() {
            return sjkxshengyujiage;
        }

        public void setSjkxshengyujiage(double sjkxshengyujiage) {
            this.sjkxshengyujiage = sjkxshengyujiage;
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

        public double getXiaohaomubiao() {
            return xiaohaomubiao;
        }

        public void setXiaohaomubiao(double xiaohaomubiao) {
            this.xiaohaomubiao = xiaohaomubiao;
        }

        public double getXiaohaoyue() {
            return xiaohaoyue;
        }

        public void setXiaohaoyue(double xiaohaoyue) {
            this.xiaohaoyue = xiaohaoyue;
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

        public double getCashpricecp() {
            return cashpricecp;
        }

        public void setCashpricecp(double cashpricecp) {
            this.cashpricecp = cashpricecp;
        }

        public double getSjspshengyujiage() {
            return sjspshengyujiage;
        }

        public void setSjspshengyujiage(double sjspshengyujiage) {
            this.sjspshengyujiage = sjspshengyujiage;
        }
    }
}
