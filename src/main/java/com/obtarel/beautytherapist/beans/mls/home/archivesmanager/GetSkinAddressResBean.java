/*
 * Holds a list of entries, each a name and val String pair with an int able flag, under the
 * success flag and message; it stores values only.
 */
package com.obtarel.beautytherapist.beans.mls.home.archivesmanager;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getskinAddress: named page addresses with an availability flag.
 */
public class GetSkinAddressResBean implements Serializable {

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

        private String name;
        /**
         * val is a plain String and is not checked here.
         */
        private String val;
        /**
         * An int rather than a boolean, so callers decide what each value means; when not set it
         * reads 0.
         */
        private int able;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public int getAble() {
            return able;
        }

        public void setAble(int able) {
            this.able = able;
        }
    }
}
