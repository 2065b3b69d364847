/*
 * Holds a result with a success flag, a message and a list of records. Most record fields are
 * text, spname is typed Object, and iswc is an int. Values pass straight through setters and
 * getters with no parsing or checks. Both the outer class and the record override toString; the
 * outer one delegates to the list and so to each record. All classes are Serializable, but
 * serialization succeeds at runtime only if the object stored in spname is itself serializable.
 */
package com.obtarel.beautytherapist.beans.mls.home;

import java.io.Serializable;
import java.util.List;

public class HuiFangKehuResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData; the getter returns this same list, not a copy.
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

    /**
     * Concatenates the fields. A null list prints as null, and a non-null one prints each record
     * through DataBean.toString.
     */
    @Override
    public String toString() {
        return "HuiFangKehuResponseBean{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {

        private String xhorderno;
        private String wanchengtime;
        private String type;
        /**
         * khid and mlsid are Strings here, while other beans in this package keep mlsid as an int.
         * Comparing them needs a conversion, for example "12" must be parsed before it can equal
         * 12.
         */
        private String khid;
        private String mlsid;
        private String tcname;
        private String kxname;
        /**
         * Typed as Object, so it can hold any value. Readers must check its runtime type before
         * casting, since a cast to the wrong type throws ClassCastException.
         */
        private Object spname;
        private String uname;
        private String uimage;
        private String mlsname;
        private String telphone;
        /**
         * Defaults to 0 when unset; the class gives its values no meaning.
         */
        private int iswc;

        public String getXhorderno() {
            return xhorderno;
        }

        public void setXhorderno(String xhorderno) {
            this.xhorderno = xhorderno;
        }

        public String getWanchengtime() {
            return wanchengtime;
        }

        public void setWanchengtime(String wanchengtime) {
            this.wanchengtime = wanchengtime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getKhid() {
            return khid;
        }

        public void setKhid(String khid) {
            this.khid = khid;
        }

        public String getMlsid() {
            return mlsid;
        }

        public void setMlsid(String mlsid) {
            this.mlsid = mlsid;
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

        public Object getSpname() {
            return spname;
        }

        public void setSpname(Object spname) {
            this.spname = spname;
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

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public int getIswc() {
            return iswc;
        }

        public void setIswc(int iswc) {
            this.iswc = iswc;
        }

        /**
         * spname is printed without the quotes used for the String fields, so its own toString
         * alone decides its text, and null prints as null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "xhorderno='" + xhorderno + '\'' +
                    ", wanchengtime='" + wanchengtime + '\'' +
                    ", type='" + type + '\'' +
                    ", khid='" + khid + '\'' +
                    ", mlsid='" + mlsid + '\'' +
                    ", tcname='" + tcname + '\'' +
                    ", kxname='" + kxname + '\'' +
                    ", spname=" + spname +
                    ", uname='" + uname + '\'' +
                    ", uimage='" + uimage + '\'' +
                    ", mlsname='" + mlsname + '\'' +
                    ", telphone='" + telphone + '\'' +
                    ", iswc=" + iswc +
                    '}';
        }
    }
}
