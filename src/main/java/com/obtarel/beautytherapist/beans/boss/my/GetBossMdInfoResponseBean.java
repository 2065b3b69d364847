/*
 * Holds a parsed store profile response: a success flag, a message and a list of store entries,
 * each a flat set of getters and setters with no logic. The outer bean and DataBean both implement
 * Serializable, so the whole response, list included, can pass through Java serialization; a
 * non-serializable element in the list would make that fail. Neither class declares
 * serialVersionUID, so the JVM computes one from the class shape, and adding or renaming a field
 * makes earlier serialized copies unreadable.
 */
package com.obtarel.beautytherapist.beans.boss.my;

import java.io.Serializable;
import java.util.List;

/**
 * Response of MeiLShi/GetConsumptionorderData (getMdInfo): the store profile.
 */
public class GetBossMdInfoResponseBean implements Serializable {

    /**
     * Starts false and stays false unless set, so a response that never supplies it reads as a
     * failure.
     */
    private boolean success;
    private String msg;
    /**
     * Null until set, and a null list is a different state from an empty one, so callers must
     * check for null before iterating or reading element 0.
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
     * Kept static so it can be created without an outer instance, which reflective creation
     * through a no-arg constructor needs.
     */
    public static class DataBean implements Serializable {

        /**
         * Primitive int, so an absent value reads as 0 and cannot be told apart from a real id of
         * 0.
         */
        private int storeid;
        private String storename;
        private String mdjc;
        private String phone;
        private String mdianmj;
        private String saddress;
        private String simage;
        private String mdcs;
        private String yyzzzmimage;
        private String yyzzh;
        /**
         * lon and lat are Strings, so numeric use needs parsing first, which throws on null or
         * non-numeric text.
         */
        private String lon;
        private String lat;
        /**
         * Also an int that defaults to 0, so an unset value looks the same as a stored 0.
         */
        private int ispass;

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

        public String getMdjc() {
            return mdjc;
        }

        public void setMdjc(String mdjc) {
            this.mdjc = mdjc;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMdianmj() {
            return mdianmj;
        }

        public void setMdianmj(String mdianmj) {
            this.mdianmj = mdianmj;
        }

        public String getSaddress() {
            return saddress;
        }

        public void setSaddress(String saddress) {
            this.saddress = saddress;
        }

        public String getSimage() {
            return simage;
        }

        public void setSimage(String simage) {
            this.simage = simage;
        }

        public String getMdcs() {
            return mdcs;
        }

        public void setMdcs(String mdcs) {
            this.mdcs = mdcs;
        }

        public String getYyzzzmimage() {
            return yyzzzmimage;
        }

        public void setYyzzzmimage(String yyzzzmimage) {
            this.yyzzzmimage = yyzzzmimage;
        }

        public String getYyzzh() {
            return yyzzh;
        }

        public void setYyzzh(String yyzzh) {
            this.yyzzh = yyzzh;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public int getIspass() {
            return ispass;
        }

        public void setIspass(int ispass) {
            this.ispass = ispass;
        }
    }
}
