/*
 * Wraps a list of customer entries under a success flag and message. Each entry carries an int
 * userid and an int countlist plus String name, image, phone and mlsname. It holds values only and
 * does no checking.
 */
package com.obtarel.beautytherapist.beans.mls.home;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the customer list requests: one entry per customer.
 */
public class GetCustomerListBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set; callers must check for null before iterating.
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

        /**
         * Primitive int, so an unset id reads as 0.
         */
        private int userid;
        private String uname;
        private String uimage;
        private String telphone;
        /**
         * mlsname is a String kept as given, and it is null when not set.
         */
        private String mlsname;
        /**
         * countlist defaults to 0, the same as a real count of zero.
         */
        private int countlist;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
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

        public int getCountlist() {
            return countlist;
        }

        public void setCountlist(int countlist) {
            this.countlist = countlist;
        }
    }
}
