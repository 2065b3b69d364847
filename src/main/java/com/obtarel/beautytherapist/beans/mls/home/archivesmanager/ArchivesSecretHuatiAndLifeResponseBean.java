/*
 * Holds a list of id-and-text pairs under the success flag and message, with no logic.
 */
package com.obtarel.beautytherapist.beans.mls.home.archivesmanager;

import java.io.Serializable;
import java.util.List;

/**
 * Response of gettesriqi_sm: private topic or private life entries of a customer.
 */
public class ArchivesSecretHuatiAndLifeResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set; check it before iterating.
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
         * An int, so an unset id reads as 0 and matches a real 0.
         */
        private int ids;
        /**
         * contents is null when not set, so guard before calling String methods on it.
         */
        private String contents;

        public int getIds() {
            return ids;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }
    }
}
