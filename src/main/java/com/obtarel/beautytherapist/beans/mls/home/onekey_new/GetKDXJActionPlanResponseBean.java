/*
 * Carries one reply as a success flag, a message and a list of DataBean rows of eight strings
 * each. The accessors only store and return values. The three row fields with list in their names
 * are typed String, not List, so any splitting of their text into separate items is left to the
 * code that reads them.
 */
package com.obtarel.beautytherapist.beans.mls.home.onekey_new;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getKdXjActionPlan: a customer's cash plans, items as text.
 */
public class GetKDXJActionPlanResponseBean implements Serializable {

    /**
     * Starts false and stays so until setSuccess runs, so an unfilled bean reads as failed.
     */
    private boolean success;
    private String msg;
    /**
     * Null until setData runs; the list passed in is kept as the same reference, so later changes
     * to it show through getData.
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
     * Static nested row type; it is Serializable so a list of rows can travel with the outer bean.
     */
    public static class DataBean implements Serializable {

        private String planorder;
        private String uname;
        private String xjtclist;
        /**
         * A single String like xjtclist and xjcplist; it stays null until its setter runs and
         * nothing here checks its content.
         */
        private String xjkxlist;
        private String xjcplist;
        private String plandate;
        private String telphone;
        private String mlsname;

        public String getPlanorder() {
            return planorder;
        }

        public void setPlanorder(String planorder) {
            this.planorder = planorder;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getXjtclist() {
            return xjtclist;
        }

        public void setXjtclist(String xjtclist) {
            this.xjtclist = xjtclist;
        }

        public String getXjkxlist() {
            return xjkxlist;
        }

        public void setXjkxlist(String xjkxlist) {
            this.xjkxlist = xjkxlist;
        }

        public String getXjcplist() {
            return xjcplist;
        }

        public void setXjcplist(String xjcplist) {
            this.xjcplist = xjcplist;
        }

        public String getPlandate() {
            return plandate;
        }

        public void setPlandate(String plandate) {
            this.plandate = plandate;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }
    }
}
