/*
 * Holds a list of consumption order entries with six String fields. It matches the cash record
 * entry minus khuserid, kxname and cpname, so code shared between the two must not read those
 * three from this type. There is no logic beyond storing values.
 */
package com.obtarel.beautytherapist.beans.mls.home.archivesmanager;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getGetuserxiaofeixiaohandan: a customer's consumption orders.
 */
public class ArchivesManagerCostRecordBeans implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set; callers must check it before iterating.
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
         * Kept as a String, so compare it with equals.
         */
        private String xiaohorderno;
        private String uname;
        private String mlsname;
        private String telphone;
        /**
         * Unparsed time text, so any date use needs parsing first.
         */
        private String yytime;
        private String tcname;

        public String getXiaohorderno() {
            return xiaohorderno;
        }

        public void setXiaohorderno(String xiaohorderno) {
            this.xiaohorderno = xiaohorderno;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getYytime() {
            return yytime;
        }

        public void setYytime(String yytime) {
            this.yytime = yytime;
        }

        public String getTcname() {
            return tcname;
        }

        public void setTcname(String tcname) {
            this.tcname = tcname;
        }
    }
}
