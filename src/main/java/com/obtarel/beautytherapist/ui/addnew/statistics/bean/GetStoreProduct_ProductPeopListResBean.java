/*
 * Plain Serializable holder for one response: a success flag, a message and a list of DataBean
 * rows, each carrying uimags, username, telphone, a buycount and lastbuydt. Every field is set and
 * read only through its getter and setter. Nothing is checked or converted here, so any field that
 * was never set keeps its Java default.
 */
package com.obtarel.beautytherapist.ui.addnew.statistics.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getStoreProduct_ProductPeopList: the customers who bought a product.
 */
public class GetStoreProduct_ProductPeopListResBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Stays null until setData is called, so a caller must check for null before iterating; an
     * empty list means no rows.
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

        private String uimags;
        private String username;
        private String telphone;
        /**
         * Primitive int, so it reads 0 when never set rather than null.
         */
        private int buycount;
        /**
         * Kept as a raw String; no date format is parsed or enforced here.
         */
        private String lastbuydt;

        public String getUimags() {
            return uimags;
        }

        public void setUimags(String uimags) {
            this.uimags = uimags;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public int getBuycount() {
            return buycount;
        }

        public void setBuycount(int buycount) {
            this.buycount = buycount;
        }

        public String getLastbuydt() {
            return lastbuydt;
        }

        public void setLastbuydt(String lastbuydt) {
            this.lastbuydt = lastbuydt;
        }
    }
}
