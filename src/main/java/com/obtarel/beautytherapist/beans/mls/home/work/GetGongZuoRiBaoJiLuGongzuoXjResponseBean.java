/*
 * Carries one list response: a success flag, a message and a list of DataBean rows, each holding
 * nine strings and one int count. Every member is a plain get/set pair with no checks, so data
 * goes in through the setters and comes out unchanged through the getters. Both classes override
 * toString, so printing the outer bean also prints every row in list order.
 */
package com.obtarel.beautytherapist.beans.mls.home.work;

import java.io.Serializable;
import java.util.List;

public class GetGongZuoRiBaoJiLuGongzuoXjResponseBean implements Serializable{

    private boolean success;
    private String msg;

    /**
     * Held by reference: getData returns the same list that setData received, and a list never set
     * stays null, so callers must check for null before iterating.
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
        return "GetGongZuoRiBaoJiLuGongzuoXjResponseBean{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested and Serializable, so rows can be built without an outer instance and
     * serialized together with the outer bean.
     */
    public static class DataBean implements Serializable{
        private String xhorderno;
        private String kdtime;
        private String khid;
        private String tcname;
        private String kxname;
        private String cpname;
        private String uname;
        private String telphone;
        private String mlsname;
        /**
         * hlcount is the only non-string field; when it is never set it reads 0, which getHlcount
         * cannot tell apart from an explicit 0.
         */
        private int hlcount;

        public String getXhorderno() {
            return xhorderno;
        }

        public void setXhorderno(String xhorderno) {
            this.xhorderno = xhorderno;
        }

        public String getKdtime() {
            return kdtime;
        }

        public void setKdtime(String kdtime) {
            this.kdtime = kdtime;
        }

        public String getKhid() {
            return khid;
        }

        public void setKhid(String khid) {
            this.khid = khid;
        }

        public String getTcname() {
            return tcname;
        }

        public void setTcname(String tcname) {
            this.tcname = tcname;
        }

        public String getKxname() {
            return kxname;
        }

        public void setKxname(String kxname) {
            this.kxname = kxname;
        }

        public String getCpname() {
            return cpname;
        }

        public void setCpname(String cpname) {
            this.cpname = cpname;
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

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }

        public int getHlcount() {
            return hlcount;
        }

        public void setHlcount(int hlcount) {
            this.hlcount = hlcount;
        }

        @Override
        public String toString() {
            // Prints string fields inside single quotes and the int bare, so a null string still
            // appears quoted: xhorderno null and hlcount 2 give DataBean{xhorderno='null', ...,
            // hlcount=2}.
            return "DataBean{" +
                    "xhorderno='" + xhorderno + '\'' +
                    ", kdtime='" + kdtime + '\'' +
                    ", khid='" + khid + '\'' +
                    ", tcname='" + tcname + '\'' +
                    ", kxname='" + kxname + '\'' +
                    ", cpname='" + cpname + '\'' +
                    ", uname='" + uname + '\'' +
                    ", telphone='" + telphone + '\'' +
                    ", mlsname='" + mlsname + '\'' +
                    ", hlcount=" + hlcount +
                    '}';
        }
    }
}
