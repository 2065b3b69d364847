/*
 * Holds a reminder reply as a success flag, a message and a list of DataBean rows of eight strings
 * and one int. Values are stored and returned exactly as given; dates and codes stay strings and
 * are never parsed here, and iswc, the only primitive, defaults to 0 when never set.
 */
package com.obtarel.beautytherapist.beans.mls.home.remind;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getMytixingkehu: the customers to remind.
 */
public class GetRemindKhResponseBean implements Serializable {

    /**
     * Starts false, so a reply read before setSuccess runs counts as failed.
     */
    private boolean success;
    private String msg;
    /**
     * Null until setData runs; the list is kept by reference, so whoever set it can still change
     * the rows this bean returns.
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

        private String khuserid;
        private String planorder;
        /**
         * type and plantype are both free strings; nothing in this class checks or limits which
         * values they hold.
         */
        private String type;
        private String plantype;
        private String plandate;
        private String uname;
        private String uimage;
        private String telphone;
        /**
         * As a primitive it reads 0, never null, when no value was set, so a set 0 and a missing
         * value look the same to readers.
         */
        private int iswc;

        public String getKhuserid() {
            return khuserid;
        }

        public void setKhuserid(String khuserid) {
            this.khuserid = khuserid;
        }

        public String getPlanorder() {
            return planorder;
        }

        public void setPlanorder(String planorder) {
            this.planorder = planorder;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPlantype() {
            return plantype;
        }

        public void setPlantype(String plantype) {
            this.plantype = plantype;
        }

        public String getPlandate() {
            return plandate;
        }

        public void setPlandate(String plandate) {
            this.plandate = plandate;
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

        public int getIswc() {
            return iswc;
        }

        public void setIswc(int iswc) {
            this.iswc = iswc;
        }
    }
}
