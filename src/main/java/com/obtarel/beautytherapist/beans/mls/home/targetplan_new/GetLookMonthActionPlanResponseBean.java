/*
 * Carries a success flag, a message and a list of records that each hold six double amounts.
 * Getters and setters only store and return values, and the types implement Serializable so the
 * whole response can be serialized together.
 */
package com.obtarel.beautytherapist.beans.mls.home.targetplan_new;

import java.io.Serializable;
import java.util.List;

public class GetLookMonthActionPlanResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set; an empty list and an absent one are distinct, and the getter hands back the
     * same list object that was stored.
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

    public static class DataBean implements Serializable{

        /**
         * Each amount is its own field; xjtotal is not computed from the four amounts beside it,
         * so any relation between them rests on whoever filled the record.
         */
        private double xiaohaojine;
        private double xjkxjine;
        private double xjcpjine;
        private double xjtcjine;
        private double xjtkjine;
        private double xjtotal;

        public double getXiaohaojine() {
            return xiaohaojine;
        }

        public void setXiaohaojine(double xiaohaojine) {
            this.xiaohaojine = xiaohaojine;
        }

        public double getXjkxjine() {
            return xjkxjine;
        }

        public void setXjkxjine(double xjkxjine) {
            this.xjkxjine = xjkxjine;
        }

        public double getXjcpjine() {
            return xjcpjine;
        }

        public void setXjcpjine(double xjcpjine) {
            this.xjcpjine = xjcpjine;
        }

        public double getXjtcjine() {
            return xjtcjine;
        }

        public void setXjtcjine(double xjtcjine) {
            this.xjtcjine = xjtcjine;
        }

        public double getXjtkjine() {
            return xjtkjine;
        }

        public void setXjtkjine(double xjtkjine) {
            this.xjtkjine = xjtkjine;
        }

        public double getXjtotal() {
            return xjtotal;
        }

        public void setXjtotal(double xjtotal) {
            this.xjtotal = xjtotal;
        }
    }
}
