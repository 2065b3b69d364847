/*
 * Holds a reply as a success flag, a message and a list of DataBean rows, each a time string and a
 * content string. Nothing is parsed or checked by the accessors.
 */
package com.obtarel.beautytherapist.beans.mls.my;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getGongzuozongJie and getTjRz_Boss: work summaries of a month.
 */
public class GongZuoZongJieResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs, and the list is kept by reference.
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
         * A raw string; comparing or sorting by it works on text, not on dates.
         */
        private String tjtime;
        private String zjcontent;

        public String getTjtime() {
            return tjtime;
        }

        public void setTjtime(String tjtime) {
            this.tjtime = tjtime;
        }

        public String getZjcontent() {
            return zjcontent;
        }

        public void setZjcontent(String zjcontent) {
            this.zjcontent = zjcontent;
        }
    }
}
