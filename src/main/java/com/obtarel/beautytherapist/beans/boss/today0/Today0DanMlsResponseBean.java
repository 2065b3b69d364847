/*
 * Holds a list of employee entries under the common success flag and message. Each entry has an
 * int userid and an int histotal beside String name, phone, image and usertype. The beans only
 * store values; the enclosing list and each entry are Serializable, so the whole response can
 * travel through Java serialization together.
 */
package com.obtarel.beautytherapist.beans.boss.today0;

import java.io.Serializable;
import java.util.List;

/**
 * Response of Boss/GetMyMlslingdan (getMyMls0Dan): employees without an order today.
 */
public class Today0DanMlsResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set; an empty list and a null list both mean nothing to show, but each needs its
     * own check.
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
         * An int, so 0 stands for both an unset id and an id of 0.
         */
        private int userid;
        private String uname;
        private String telphone;
        private String uimage;
        /**
         * A String, not an enum, so any value is accepted and comparisons must use equals rather
         * than ==.
         */
        private String usertype;
        /**
         * Defaults to 0 when not set, which looks the same as a true count of 0.
         */
        private int histotal;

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

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public String getUsertype() {
            return usertype;
        }

        public void setUsertype(String usertype) {
            this.usertype = usertype;
        }

        public int getHistotal() {
            return histotal;
        }

        public void setHistotal(int histotal) {
            this.histotal = histotal;
        }
    }
}
