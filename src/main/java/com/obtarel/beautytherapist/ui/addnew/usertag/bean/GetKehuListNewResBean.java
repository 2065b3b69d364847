/*
 * Holder for a customer-list response: a success flag, a message and rows of userid and uname. It
 * has no behaviour beyond getters and setters, and unset fields keep their Java defaults.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getMyFuwuKehuList_New and getStoreKehuList_New: the customers with a tag.
 */
public class GetKehuListNewResBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData is called; callers must check before iterating.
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
         * UserTagListRvAdapter uses this value both as KH_ID and as the id for its tag-detail
         * request; it reads 0 when unset.
         */
        private int userid;
        private String uname;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }
    }
}
