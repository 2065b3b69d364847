/*
 * Wraps a list of DataBean records in the shared success and message fields, each record holding
 * four String fields. showtimes is also plain text, so any ordering or time handling happens
 * outside this class.
 */
package com.obtarel.beautytherapist.beans.mls.home.notification;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getLiDianSummaryByClickId: a departure summary.
 */
public class LiDianSummaryResBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs; setData keeps the given list reference instead of copying it, so
     * later changes by the caller show through getData.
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
     * Serializable because the outer bean's list holds these records.
     */
    public static class DataBean implements Serializable {

        private String userid;
        private String uname;
        private String showtimes;
        private String zbcontent;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getShowtimes() {
            return showtimes;
        }

        public void setShowtimes(String showtimes) {
            this.showtimes = showtimes;
        }

        public String getZbcontent() {
            return zbcontent;
        }

        public void setZbcontent(String zbcontent) {
            this.zbcontent = zbcontent;
        }
    }
}
