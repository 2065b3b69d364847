/*
 * Holds one list response as plain mutable state: a success flag, a message string and a list of
 * nested DataBean rows, each row being five fields with no logic. Values go in only through the
 * setters and come out through the getters, and no method checks or converts them, so unset fields
 * keep Java defaults (false, null, 0). The two toString methods nest: the outer one prints the
 * list, and the list prints each row through DataBean.toString.
 */
package com.obtarel.beautytherapist.beans.mls.home.visit;

import java.io.Serializable;
import java.util.List;

public class GetMymobenaListResponseBean implements Serializable{

    private boolean success;
    private String msg;

    /**
     * setData stores the given reference and does not copy it, so later changes the caller makes
     * to that list show through getData; a null list stays null.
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

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and other values are not; with success true, msg
        // "ok" and data null the result is GetMymobenaListResponseBean{success=true, msg='ok',
        // data=null}.
        return "GetMymobenaListResponseBean{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Implements Serializable so that serializing the outer bean with rows in data does not fail
     * on them; the list implementation itself must also be serializable.
     */
    public static class DataBean implements Serializable{

        private int htid;
        private String uname;
        private String jltime;
        private String cztype;
        private String xxcontent;

        public int getHtid() {
            return htid;
        }

        public void setHtid(int htid) {
            this.htid = htid;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getJltime() {
            return jltime;
        }

        public void setJltime(String jltime) {
            this.jltime = jltime;
        }

        public String getCztype() {
            return cztype;
        }

        public void setCztype(String cztype) {
            this.cztype = cztype;
        }

        public String getXxcontent() {
            return xxcontent;
        }

        public void setXxcontent(String xxcontent) {
            this.xxcontent = xxcontent;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "htid=" + htid +
                    ", uname='" + uname + '\'' +
                    ", jltime='" + jltime + '\'' +
                    ", cztype='" + cztype + '\'' +
                    ", xxcontent='" + xxcontent + '\'' +
                    '}';
        }
    }
}
