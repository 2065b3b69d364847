/*
 * Holds a reply as a success flag, a message and a list of DataBean rows, each an int astatus with
 * three strings. The class stores values only; any meaning of astatus is decided by the code that
 * reads it.
 */
package com.obtarel.beautytherapist.beans.mls.home.work;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getMytixingkehugongzuoribao: the day's reminders done or not.
 */
public class GetMyTiXingKeHuGongZuoRiBaoBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs; the list is shared with the caller, not copied.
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
         * An int that reads 0 when never set, so a stored 0 cannot be told apart from no value;
         * the setter takes any int without a range check.
         */
        private int astatus;
        private String uname;
        private String uimage;
        private String plandate;

        public int getAstatus() {
            return astatus;
        }

        public void setAstatus(int astatus) {
            this.astatus = astatus;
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

        public String getPlandate() {
            return plandate;
        }

        public void setPlandate(String plandate) {
            this.plandate = plandate;
        }
    }
}
