/*
 * Holds a reply with a success flag, a message and a list of DataBean records. Each record has a
 * service time string, an order number, a user id with name, image and phone, a pname, an integer
 * ddstate and an mlsname. Both levels only store values through setters and expose them through
 * getters. Both override toString, so a whole reply can be logged in one line.
 */
package com.obtarel.beautytherapist.beans.mls.home.sleep;

import java.io.Serializable;
import java.util.List;

public class SleepKhInfoListResponseBean implements Serializable {

    @Override
    public String toString() {
        // Declared before the fields, which Java allows. Data is printed through List.toString,
        // which calls DataBean.toString for each record, and a null list prints as data=null.
        return "SleepKhInfoListResponseBean{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    private boolean success;
    private String msg;
    /**
     * Declared as List, so serialization needs a serializable list implementation. It is null
     * until it is set.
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
        @Override
        public String toString() {
            // Prints userid and ddstate unquoted and the seven strings quoted, so a record with
            // only userid 5 set gives userid=5 and uname='null'.
            return "DataBean{" +
                    "servicetime='" + servicetime + '\'' +
                    ", xhorderno='" + xhorderno + '\'' +
                    ", userid=" + userid +
                    ", uname='" + uname + '\'' +
                    ", uimage='" + uimage + '\'' +
                    ", telphone='" + telphone + '\'' +
                    ", pname='" + pname + '\'' +
                    ", ddstate=" + ddstate +
                    ", mlsname='" + mlsname + '\'' +
                    '}';
        }

        private String servicetime;
        private String xhorderno;//消耗单号
        private int userid;
        private String uname;
        private String uimage;
        private String telphone;
        private String pname;
        /**
         * Kept as a raw int, and this class maps none of its values to a meaning.
         */
        private int ddstate;
        private String mlsname;

        public String getServicetime() {
            return servicetime;
        }

        public void setServicetime(String servicetime) {
            this.servicetime = servicetime;
        }

        public String getXhorderno() {
            return xhorderno;
        }

        public void setXhorderno(String xhorderno) {
            this.xhorderno = xhorderno;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public int getDdstate() {
            return ddstate;
        }

        public void setDdstate(int ddstate) {
            this.ddstate = ddstate;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }
    }
}
