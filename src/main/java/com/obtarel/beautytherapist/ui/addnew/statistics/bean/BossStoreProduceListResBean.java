/*
 * Holds one response: a success flag, a message and a list of product rows. Each row has two int
 * codes, a name, an image string, an int count and a double price.
 */
package com.obtarel.beautytherapist.ui.addnew.statistics.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getStoreProduceList: the products sold in a date range.
 */
public class BossStoreProduceListResBean implements Serializable {

    private boolean success;
    private String msg;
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

        private int pid;
        /**
         * pid and ptype read 0 when never set, so a missing value looks like a real 0.
         */
        private int ptype;
        private String pname;
        private String pimages;
        /**
         * spcount has no range check, so a negative value passes through. No row total is stored,
         * and multiplying spcount by price in double arithmetic rounds: 3 times 19.9 gives
         * 59.699999999999996.
         */
        private int spcount;
        private double price;

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getPtype() {
            return ptype;
        }

        public void setPtype(int ptype) {
            this.ptype = ptype;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getPimages() {
            return pimages;
        }

        public void setPimages(String pimages) {
            this.pimages = pimages;
        }

        public int getSpcount() {
            return spcount;
        }

        public void setSpcount(int spcount) {
            this.spcount = spcount;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
