/*
 * Holds a list of a boss's stores, each with only an id, a name and an image, wrapped in the usual
 * success flag and message; it has no logic beyond getters and setters.
 */
package com.obtarel.beautytherapist.beans.boss.my.switchmd;

import java.io.Serializable;
import java.util.List;

/**
 * Response of Boss/GetBossStorelist (getBossStoreList): the stores of a boss.
 */
public class GetBossStoreListResBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set; check it before iterating or indexing.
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
         * Primitive int, so an absent id reads as 0 and matches a real 0.
         */
        private int storeid;
        private String storename;
        private String simage;

        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getSimage() {
            return simage;
        }

        public void setSimage(String simage) {
            this.simage = simage;
        }
    }
}
