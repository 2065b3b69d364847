/*
 * Holds a reply as a success flag, a message and a list of DataBean rows of two ints, three
 * strings and two doubles. The accessors store and return values only; any price formatting or
 * comparison happens in the code that reads them.
 */
package com.obtarel.beautytherapist.beans.mls.my;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getMySC: the items a user has collected.
 */
public class MyCollectBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs; the list is kept by reference, so changes made by the caller show
     * here.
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
         * type and pid are ints that read 0 when never set, and the setters take any int value.
         */
        private int type;
        private int pid;
        private String pname;
        private String sctime;
        private String pimages;
        /**
         * oldprice and price are doubles, which hold most decimal fractions such as 0.1 only
         * approximately, so adding several prices can drift slightly; both read 0.0 when never
         * set.
         */
        private double oldprice;
        private double price;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getSctime() {
            return sctime;
        }

        public void setSctime(String sctime) {
            this.sctime = sctime;
        }

        public String getPimages() {
            return pimages;
        }

        public void setPimages(String pimages) {
            this.pimages = pimages;
        }

        public double getOldprice() {
            return oldprice;
        }

        public void setOldprice(double oldprice) {
            this.oldprice = oldprice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
