/*
 * Holds a reply as a success flag, a message and a list of DataBean rows with seven fields each.
 * Even when a single record is wanted, data is typed as a List, so a reader must check that it is
 * non-null and non-empty before taking a row. Each getter returns what its setter stored.
 */
package com.obtarel.beautytherapist.beans.mls.meiketang;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getYmmxListinfo: one article with its collected flag.
 */
public class GetYmmxListinfoBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs; the list is kept by reference, not copied.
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

        private int mid;
        private String mtitle;
        /**
         * A raw string; it is never parsed into a date here.
         */
        private String mtime;
        private String mimages;
        /**
         * Held as one string exactly as set; no length limit or check applies.
         */
        private String mcontent;
        /**
         * myueducishu and issc are ints, so each reads 0 when never set, and neither setter checks
         * the range of what it receives.
         */
        private int myueducishu;
        private int issc;

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public String getMtitle() {
            return mtitle;
        }

        public void setMtitle(String mtitle) {
            this.mtitle = mtitle;
        }

        public String getMtime() {
            return mtime;
        }

        public void setMtime(String mtime) {
            this.mtime = mtime;
        }

        public String getMimages() {
            return mimages;
        }

        public void setMimages(String mimages) {
            this.mimages = mimages;
        }

        public String getMcontent() {
            return mcontent;
        }

        public void setMcontent(String mcontent) {
            this.mcontent = mcontent;
        }

        public int getMyueducishu() {
            return myueducishu;
        }

        public void setMyueducishu(int myueducishu) {
            this.myueducishu = myueducishu;
        }

        public int getIssc() {
            return issc;
        }

        public void setIssc(int issc) {
            this.issc = issc;
        }
    }
}
