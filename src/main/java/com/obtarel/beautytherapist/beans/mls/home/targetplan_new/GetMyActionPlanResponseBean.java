/*
 * Carries a success flag, a message and a list of records, each with two int ids, a text
 * date-time, six double amounts and an int status. Getters and setters only store and return
 * fields, and every type implements Serializable so a response can be serialized as a whole.
 */
package com.obtarel.beautytherapist.beans.mls.home.targetplan_new;

import java.io.Serializable;
import java.util.List;

public class GetMyActionPlanResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set and stored by reference; an empty list and an absent one stay distinct.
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
     * Holds the same six double amounts as the month-view records, along with ids, a date-time and
     * a status; the two classes are separate, so a change to one does not reach the other.
     */
    public static class DataBean implements Serializable{

        private int mlsid;
        private int khuserid;
        /**
         * Kept as text; no parsing happens here.
         */
        private String plandatetime;
        private double xiaohaojine;
        /**
         * Not derived from the four amounts that follow; nothing here checks that it equals their
         * sum.
         */
        private double xjtotal;
        private double xjtcjine;
        private double xjtkjine;
        private double xjkxjine;
        private double xjcpjine;
        /**
         * A primitive int that reads as 0 until set, with no range check on what it holds.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getMlsid() {
            return mlsid;
        }

        public void setMlsid(int mlsid) {
            this.mlsid = mlsid;
        }

        public int getKhuserid() {
            return khuserid;
        }

        public void setKhuserid(int khuserid) {
            this.khuserid = khuserid;
        }

        public String getPlandatetime() {
            return plandatetime;
        }

        public void setPlandatetime(String plandatetime) {
            this.plandatetime = plandatetime;
        }

        public double getXiaohaojine() {
            return xiaohaojine;
        }

        public void setXiaohaojine(double xiaohaojine) {
            this.xiaohaojine = xiaohaojine;
        }

        public double getXjtotal() {
            return xjtotal;
        }

        public void setXjtotal(double xjtotal) {
            this.xjtotal = xjtotal;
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
    }
}
