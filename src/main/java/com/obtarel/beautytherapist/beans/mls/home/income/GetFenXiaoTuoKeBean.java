/*
 * Carries a success flag, a message and a list of rows, each holding poid, userid, pname, dt and
 * two double amounts, all stored exactly as set.
 */
package com.obtarel.beautytherapist.beans.mls.home.income;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getFenxiaoTuoKe: trial package income rows.
 */
public class GetFenXiaoTuoKeBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs, so readers must handle both a null list and an empty one.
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

    public static class DataBean implements Serializable {

        private String poid;
        /**
         * Primitive int, so an absent value reads as 0 rather than null.
         */
        private int userid;
        private String pname;
        private String dt;
        /**
         * Both amounts are binary doubles, so sums carry floating-point rounding; for example, 0.1
         * + 0.2 gives 0.30000000000000004, so round or format before display.
         */
        private double income;
        /**
         * Kept apart from income; nothing here derives one from the other.
         */
        private double price;

        public String getPoid() {
            return poid;
        }

        public void setPoid(String poid) {
            this.poid = poid;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getDt() {
            return dt;
        }

        public void setDt(String dt) {
            this.dt = dt;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
