/*
 * Carries one reply listing detail records, wrapped in the same success, message and data envelope
 * used by the other list-shaped beans here. Each record groups int ids, an int status, a plan date
 * kept as text, two order number strings and five double amounts. The class only stores and
 * returns these values, with no validation or computation.
 */
package com.obtarel.beautytherapist.beans.mls.home.lookschduce;

import java.io.Serializable;
import java.util.List;

public class GetRiChengDetailResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set; an empty list and a missing list are different states, and callers must
     * handle both.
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
     * Serializable so that the list inside a serialized reply can be written element by element.
     */
    public static class DataBean implements Serializable {

        private int apid;
        private int userid;
        /**
         * Held as a plain string; no date parsing happens in this class, so any format checks fall
         * to the code that reads it.
         */
        private String plandate;
        /**
         * The amounts here and below are doubles that default to 0.0 when never set, so an unset
         * amount cannot be told apart from a real zero.
         */
        private double consumptionprice;
        private double cashprice;
        /**
         * An int with no named constants in this class; a value of 0 also results when the setter
         * was never called.
         */
        private int astatus;
        private String xiaohorderno;
        private String xjorderon;
        private int khuserid;
        private double tcjiage;
        private double kxjiage;
        private double cpjiage;

        public int getApid() {
            return apid;
        }

        public void setApid(int apid) {
            this.apid = apid;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getPlandate() {
            return plandate;
        }

        public void setPlandate(String plandate) {
            this.plandate = plandate;
        }

        public double getConsumptionprice() {
            return consumptionprice;
        }

        public void setConsumptionprice(double consumptionprice) {
            this.consumptionprice = consumptionprice;
        }

        public double getCashprice() {
            return cashprice;
        }

        public void setCashprice(double cashprice) {
            this.cashprice = cashprice;
        }

        public int getAstatus() {
            return astatus;
        }

        public void setAstatus(int astatus) {
            this.astatus = astatus;
        }

        public String getXiaohorderno() {
            return xiaohorderno;
        }

        public void setXiaohorderno(String xiaohorderno) {
            this.xiaohorderno = xiaohorderno;
        }

        public String getXjorderon() {
            return xjorderon;
        }

        public void setXjorderon(String xjorderon) {
            this.xjorderon = xjorderon;
        }

        public int getKhuserid() {
            return khuserid;
        }

        public void setKhuserid(int khuserid) {
            this.khuserid = khuserid;
        }

        public double getTcjiage() {
            return tcjiage;
        }

        public void setTcjiage(double tcjiage) {
            this.tcjiage = tcjiage;
        }

        public double getKxjiage() {
            return kxjiage;
        }

        public void setKxjiage(double kxjiage) {
            this.kxjiage = kxjiage;
        }

        public double getCpjiage() {
            return cpjiage;
        }

        public void setCpjiage(double cpjiage) {
            this.cpjiage = cpjiage;
        }
    }
}
