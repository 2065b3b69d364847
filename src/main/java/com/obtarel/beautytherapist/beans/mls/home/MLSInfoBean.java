/*
 * Holds a result with a success flag, a message and a list of records, each carrying account and
 * profile fields. Fields are stored and returned as given with no conversion, so numeric-looking
 * values kept as text (score, byywc, bywwc, mdid) stay unparsed. The outer toString delegates to
 * the list, which calls the record's toString for each entry. All classes are Serializable, and
 * the record is static nested, so it can be serialized on its own.
 */
package com.obtarel.beautytherapist.beans.mls.home;

import java.io.Serializable;
import java.util.List;

public class MLSInfoBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData. A caller indexing into it must check for null and for size first, since
     * get(0) on an empty list throws IndexOutOfBoundsException.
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
        return "MLSInfoBean{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {

        private int userid;
        private String telphone;
        private String password;
        private String openid;
        private String invitationcode;
        private String uname;
        /**
         * usertype and usertypestr are separate fields; setting one leaves the other as it was.
         */
        private int usertype;
        private String usertypestr;
        /**
         * Stored as text, so arithmetic or numeric comparison needs parsing. Integer.parseInt or
         * Double.parseDouble throws NumberFormatException on non-numeric text.
         */
        private String score;
        private String byywc;
        private String bywwc;
        /**
         * mdid is a String here, while CreateCashOrderBean's item classes keep mdid as an int, so
         * matching the two needs a conversion.
         */
        private String mdid;
        private int fwcount;
        private String uimage;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getInvitationcode() {
            return invitationcode;
        }

        public void setInvitationcode(String invitationcode) {
            this.invitationcode = invitationcode;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public int getUsertype() {
            return usertype;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
        }

        public String getUsertypestr() {
            return usertypestr;
        }

        public void setUsertypestr(String usertypestr) {
            this.usertypestr = usertypestr;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getByywc() {
            return byywc;
        }

        public void setByywc(String byywc) {
            this.byywc = byywc;
        }

        public String getBywwc() {
            return bywwc;
        }

        public void setBywwc(String bywwc) {
            this.bywwc = bywwc;
        }

        public String getMdid() {
            return mdid;
        }

        public void setMdid(String mdid) {
            this.mdid = mdid;
        }

        public int getFwcount() {
            return fwcount;
        }

        public void setFwcount(int fwcount) {
            this.fwcount = fwcount;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        /**
         * Lists every field in declared order, password included, so the returned string also
         * contains that field's value.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "userid=" + userid +
                    ", telphone='" + telphone + '\'' +
                    ", password='" + password + '\'' +
                    ", openid='" + openid + '\'' +
                    ", invitationcode='" + invitationcode + '\'' +
                    ", uname='" + uname + '\'' +
                    ", usertype=" + usertype +
                    ", usertypestr='" + usertypestr + '\'' +
                    ", score='" + score + '\'' +
                    ", byywc='" + byywc + '\'' +
                    ", bywwc='" + bywwc + '\'' +
                    ", mdid='" + mdid + '\'' +
                    ", fwcount=" + fwcount +
                    ", uimage='" + uimage + '\'' +
                    '}';
        }
    }
}
