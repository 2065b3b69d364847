/*
 * Carries one list response: a success flag, a message and a list of DataBean rows, each with
 * twelve strings and one int field iswc. Members are plain get/set pairs with no checks or
 * conversions. Neither class overrides toString, so logging shows only the class name and identity
 * hash, not field values.
 */
package com.obtarel.beautytherapist.beans.mls.home.work;

import java.io.Serializable;
import java.util.List;

public class HuiFangKehuGongzuoRibaoListBean implements Serializable {

    private boolean success;
    private String msg;

    /**
     * Stored and returned by reference; it is null when setData was never called, so iterate only
     * after a null check.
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
     * Shares several field names with the row bean of GetGongZuoRiBaoJiLuGongzuoXjResponseBean
     * (xhorderno, khid, tcname, kxname, uname, telphone, mlsname) but is a separate type, so rows
     * of one cannot be passed where the other is expected.
     */
    public static class DataBean implements Serializable {
        private String xhorderno;
        private String wanchengtime;
        /**
         * type is a free-form String; no constant or enum in this class limits its values.
         */
        private String type;
        private String khid;
        private String mlsid;
        private String tcname;
        private String kxname;
        private String spname;
        private String uname;
        private String uimage;
        private String mlsname;
        private String telphone;
        /**
         * The only primitive field; it reads 0 until set, and setIswc accepts any int, so this
         * class enforces no range of values.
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

        public String getSpname() {
            return spname;
        }

        public void setSpname(String spname) {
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
    }
}
