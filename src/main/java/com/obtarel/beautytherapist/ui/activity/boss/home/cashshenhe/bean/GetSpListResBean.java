/*
 * Carries a success flag, a message and a list of DataBean entries, one per application, each
 * holding ids, uname, telphone, uimage, price, dt and state. Both classes are Serializable, so the
 * whole response, list included, can be written with Java serialization; each nested element type
 * must stay Serializable for that to work.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of Boss/GetSqList (getSpList): withdrawal applications of the store staff.
 */
public class GetSpListResBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null when never set; callers must check it before iterating.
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

        private String ids;
        private String uname;
        private String telphone;
        private String uimage;
        /**
         * A double, so amounts such as 0.1 are held approximately; format it before showing it.
         */
        private double price;
        /**
         * Kept as a string; nothing here parses or checks its format.
         */
        private String dt;
        /**
         * Defaults to 0 when not set.
         */
        private int state;

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getDt() {
            return dt;
        }

        public void setDt(String dt) {
            this.dt = dt;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
