/*
 * Holds a reply as a success flag, a message and a list of DataBean rows, each an int mid with two
 * strings. Getters return what setters stored, with no checks.
 */
package com.obtarel.beautytherapist.beans.mls.meiketang;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getYmmxList: the articles of one class.
 */
public class GetYmmxListBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs, and kept by reference, so callers share the same list.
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
         * An int, so it reads 0 when never set; a stored 0 and a missing value look the same.
         */
        private int mid;
        private String mimages;
        private String mtitle;

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public String getMimages() {
            return mimages;
        }

        public void setMimages(String mimages) {
            this.mimages = mimages;
        }

        public String getMtitle() {
            return mtitle;
        }

        public void setMtitle(String mtitle) {
            this.mtitle = mtitle;
        }
    }
}
