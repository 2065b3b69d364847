/*
 * Holds one reply as a success flag, a message and a list of rows; each row has five properties
 * that are only stored and returned, with no checks or conversion.
 */
package com.obtarel.beautytherapist.beans.mls.home.archivesmanager;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getuserinfo: a customer's account summary.
 */
public class GetUserInfoResponseBean implements Serializable {

    /**
     * Defaults to false, so an instance whose flag was never set reads as a failed reply.
     */
    private boolean success;
    private String msg;
    /**
     * Null until setData is called, with no empty-list default, so check for null before
     * iterating.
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

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a row keeps no link to its enclosing response and can be passed or
     * serialized on its own.
     */
    public static class DataBean implements Serializable {

        private String uname;
        private String telphone;
        private String regtime;
        private String jb;
        /**
         * The only numeric row field; left unset it reads as 0, which cannot be told apart from a
         * real 0.
         */
        private int tclist;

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

        public String getRegtime() {
            return regtime;
        }

        public void setRegtime(String regtime) {
            this.regtime = regtime;
        }

        public String getJb() {
            return jb;
        }

        public void setJb(String jb) {
            this.jb = jb;
        }

        public int getTclist() {
            return tclist;
        }

        public void setTclist(int tclist) {
            this.tclist = tclist;
        }
    }
}
