/*
 * Holds one response: a success flag, a message and a list pairing each state code with a total.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getMlsPgStateList: the number of groups in each state.
 */
public class GetMlsPGStateBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * The list order is whatever was set; nothing here sorts it or makes states unique.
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
         * Both are ints that read 0 when never set, so a missing state looks the same as state 0.
         */
        private int state;
        private int total;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
