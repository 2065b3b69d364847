/*
 * Wraps a success flag, a message and a list of rows, each pairing a times string with an
 * rzcontent string.
 */
package com.obtarel.beautytherapist.beans.mls.home.archivesmanager;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the nursing/sales log requests.
 */
public class RiZhiRecordActivityBeans implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set, so a reader must handle both a null list and an empty one.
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
         * Kept as raw text; any date parsing or ordering of rows is left to the reader.
         */
        private String times;
        private String rzcontent;

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getRzcontent() {
            return rzcontent;
        }

        public void setRzcontent(String rzcontent) {
            this.rzcontent = rzcontent;
        }
    }
}
