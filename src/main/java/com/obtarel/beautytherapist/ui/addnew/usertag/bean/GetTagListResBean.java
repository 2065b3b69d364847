/*
 * Holder for a tag list: a success flag, a message and rows of ids, sname and usercount. It only
 * stores values through getters and setters and checks none of them.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the tag type lists: each tag with its number of customers.
 */
public class GetTagListResBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData is called, so callers must check before use.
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
         * A single int per row despite the plural name; it reads 0 when never set.
         */
        private int ids;
        private String sname;
        /**
         * Primitive, so an absent count reads 0; no range is enforced.
         */
        private int usercount;

        public int getIds() {
            return ids;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public int getUsercount() {
            return usercount;
        }

        public void setUsercount(int usercount) {
            this.usercount = usercount;
        }
    }
}
