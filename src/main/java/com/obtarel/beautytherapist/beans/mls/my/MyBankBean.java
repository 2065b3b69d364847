/*
 * Holds a reply as a success flag, a message and a list of DataBean rows, each an int bid with
 * four strings. Getters return what setters stored, with no checks or formatting.
 */
package com.obtarel.beautytherapist.beans.mls.my;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getMybanklist: the bank cards of a user.
 */
public class MyBankBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs; the list is kept as the same object the caller passed.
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
         * An int that reads 0 when never set, so 0 and a missing value look alike.
         */
        private int bid;
        private String bankname;
        /**
         * A String, so leading zeros and long digit runs stay unchanged, which an int or long
         * field could not keep.
         */
        private String bankno;
        private String realname;
        private String zhihang;

        public int getBid() {
            return bid;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public String getBankname() {
            return bankname;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public String getBankno() {
            return bankno;
        }

        public void setBankno(String bankno) {
            this.bankno = bankno;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getZhihang() {
            return zhihang;
        }

        public void setZhihang(String zhihang) {
            this.zhihang = zhihang;
        }
    }
}
