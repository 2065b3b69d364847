/*
 * Holds a list of summary entries whose fields are all Strings: a name, a completion time, a
 * phone, tcname and mlsname. Although it describes one customer, data is a List, so code that
 * wants a single summary must check that the list is non-null and non-empty before reading element
 * 0.
 */
package com.obtarel.beautytherapist.beans.mls.home.archivesmanager;

import java.io.Serializable;
import java.util.List;

/**
 * Response of dananguanliUserInfo: a customer's archive summary.
 */
public class DangAnGuanliUserInfoResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set, like data in the sibling beans.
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

        private String uname;
        /**
         * wanchengtime is unparsed text, so any date use needs parsing first.
         */
        private String wanchengtime;
        private String telphone;
        /**
         * tcname is a single String and is null when not set.
         */
        private String tcname;
        private String mlsname;

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getWanchengtime() {
            return wanchengtime;
        }

        public void setWanchengtime(String wanchengtime) {
            this.wanchengtime = wanchengtime;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getTcname() {
            return tcname;
        }

        public void setTcname(String tcname) {
            this.tcname = tcname;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }
    }
}
