/*
 * Models a bill-list reply as success, msg and a list of rows, each row holding five string
 * fields. Every value, including price and dt, stays a String. Any arithmetic, date handling or
 * sorting must parse it first; the bean only stores what it is given.
 */
package com.obtarel.beautytherapist.beans.mls.my.mybill;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getMyZhangdan: the bill rows of a user.
 */
public class GetMyZhangdanResponseBean implements Serializable {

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

    /**
     * One bill row. ctype and state are free strings, and no set of allowed values is enforced
     * here.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as text, so a value like "12.50" must be parsed before it can be summed or compared
         * as a number.
         */
        private String price;
        private String dt;
        private String ctype;
        private String miaoshu;
        private String state;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDt() {
            return dt;
        }

        public void setDt(String dt) {
            this.dt = dt;
        }

        public String getCtype() {
            return ctype;
        }

        public void setCtype(String ctype) {
            this.ctype = ctype;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
