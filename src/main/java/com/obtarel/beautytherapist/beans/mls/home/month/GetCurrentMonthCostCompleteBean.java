/*
 * Holds a success flag, a message and rows of seven String fields. The row type is separate from
 * GetCurrentMonthCashCompleteBean.DataBean and lacks kxname and cpname, so rows of one cannot go
 * into a list of the other.
 */
package com.obtarel.beautytherapist.beans.mls.home.month;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the completed consumption order lists of a period.
 */
public class GetCurrentMonthCostCompleteBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs, so check it before iterating.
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
     * Every field is a String and reads as null until set; there are no primitives with zero
     * defaults.
     */
    public static class DataBean implements Serializable {

        /**
         * Compare with equals rather than ==, since this is a String.
         */
        private String xiaohorderno;
        private String khuserid;
        private String uname;
        private String mlsname;
        private String telphone;
        private String tcname;
        /**
         * Raw text; nothing here parses it into a date or checks its format.
         */
        private String yytime;

        public String getXiaohorderno() {
            return xiaohorderno;
        }

        public void setXiaohorderno(String xiaohorderno) {
            this.xiaohorderno = xiaohorderno;
        }

        public String getKhuserid() {
            return khuserid;
        }

        public void setKhuserid(String khuserid) {
            this.khuserid = khuserid;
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

        public String getTcname() {
            return tcname;
        }

        public void setTcname(String tcname) {
            this.tcname = tcname;
        }

        public String getYytime() {
            return yytime;
        }

        public void setYytime(String yytime) {
            this.yytime = yytime;
        }
    }
}
