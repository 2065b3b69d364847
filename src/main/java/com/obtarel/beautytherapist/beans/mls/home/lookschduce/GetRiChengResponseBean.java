/*
 * Wraps a success flag, a message and a list of rows; each row carries one int, scid, and eight
 * String fields, all stored as set with no parsing.
 */
package com.obtarel.beautytherapist.beans.mls.home.lookschduce;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getRicheng: the schedule entries of a day.
 */
public class GetRiChengResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs, so readers need to handle both null and an empty list.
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
         * The only primitive in the row; unset, it reads as 0.
         */
        private int scid;
        private String planorder;
        /**
         * Free text; nothing here limits it to a fixed set of values.
         */
        private String type;
        /**
         * A String, so compare values with equals rather than ==; unlike scid, it reads as null
         * when unset.
         */
        private String khuserid;
        /**
         * Stored as text, so comparing two values with compareTo orders them character by
         * character, not by calendar.
         */
        private String plandate;
        private String uimage;
        private String uname;
        private String mlsname;
        private String telphone;

        public int getScid() {
            return scid;
        }

        public void setScid(int scid) {
            this.scid = scid;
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

        public String getKhuserid() {
            return khuserid;
        }

        public void setKhuserid(String khuserid) {
            this.khuserid = khuserid;
        }

        public String getPlandate() {
            return plandate;
        }

        public void setPlandate(String plandate) {
            this.plandate = plandate;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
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
    }
}
