/*
 * Holds one response: a success flag, a message and a list of entries, each with an int id, a
 * name, a double price, an image string and a subtitle.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getPGProductList and getPGroupList: the group-buy products of a store.
 */
public class PinTuanListResBean implements Serializable {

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

        /**
         * ids reads 0 when never set, so a 0 id cannot be told apart from a missing one.
         */
        private int ids;
        private String gname;
        /**
         * Unlike the String price in GetMlsUserPGListResBean, price here is a double, so values
         * move between the two only through parsing or formatting.
         */
        private double price;
        /**
         * mimgs is one String; nothing here splits it into several images.
         */
        private String mimgs;
        private String subtitle;

        public int getIds() {
            return ids;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public String getGname() {
            return gname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getMimgs() {
            return mimgs;
        }

        public void setMimgs(String mimgs) {
            this.mimgs = mimgs;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }
}
