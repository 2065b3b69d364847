/*
 * Holds a success flag, a message and rows of orderno, cname, dt, income and realprice, all kept
 * as Strings.
 */
package com.obtarel.beautytherapist.beans.mls.home.income;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getmykxshouru: card income rows.
 */
public class IncomeGetFenXiaoCardBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set, and setData keeps the given list reference rather than a copy.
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

        private String orderno;
        private String cname;
        private String dt;
        /**
         * A String, unlike the double income of the other income rows, so arithmetic needs parsing
         * first; Double.parseDouble("12.5") gives 12.5, while null or non-numeric text throws.
         */
        private String income;
        /**
         * Also a String, so it reads as null when unset rather than 0.
         */
        private String realprice;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getDt() {
            return dt;
        }

        public void setDt(String dt) {
            this.dt = dt;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getRealprice() {
            return realprice;
        }

        public void setRealprice(String realprice) {
            this.realprice = realprice;
        }
    }
}
