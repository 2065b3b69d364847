/*
 * Holds one response: a success flag, a message and a list of entries, each with an int id, three
 * Strings and a boolean flag.
 */
package com.obtarel.beautytherapist.ui.addnew.selectionyq.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getYiqi: the instruments for a course; isCheck is kept on the device.
 */
public class GetYiqiResBean implements Serializable {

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
         * ids is an int that reads 0 on an entry where it was never set, the same as a real id of
         * 0.
         */
        private int ids;
        private String yqname;
        private String jianjie;
        /**
         * imgs is a single String; nothing here splits or checks it.
         */
        private String imgs;
        /**
         * isCheck starts false on every new entry, and since it lives in the entry objects, anyone
         * holding the same list sees the same flags.
         */
        private boolean isCheck;

        public int getIds() {
            return ids;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public String getYqname() {
            return yqname;
        }

        public void setYqname(String yqname) {
            this.yqname = yqname;
        }

        public String getJianjie() {
            return jianjie;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public boolean getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }
}
