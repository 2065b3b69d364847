/*
 * Wraps a list of DataBean entries in the same success and message fields the other responses use;
 * each entry is a flat record of an int ntype, three strings and an int state. The list is stored
 * and returned by reference, without copying.
 */
package com.obtarel.beautytherapist.beans.mls.home.notification;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getShouyetongzhi: one entry per notification type.
 */
public class GetShouYeTongZhiResponseBean implements Serializable {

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
     * Implements Serializable because the outer bean holds a list of these, and serializing the
     * outer bean would throw NotSerializableException otherwise.
     */
    public static class DataBean implements Serializable {

        /**
         * Primitive ints default to 0, so an entry whose ntype or state was never set cannot be
         * told apart from one set to 0.
         */
        private int ntype;
        private String title;
        private String fbcontent;
        private String fbtime;
        private int state;

        public int getNtype() {
            return ntype;
        }

        public void setNtype(int ntype) {
            this.ntype = ntype;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFbcontent() {
            return fbcontent;
        }

        public void setFbcontent(String fbcontent) {
            this.fbcontent = fbcontent;
        }

        public String getFbtime() {
            return fbtime;
        }

        public void setFbtime(String fbtime) {
            this.fbtime = fbtime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
