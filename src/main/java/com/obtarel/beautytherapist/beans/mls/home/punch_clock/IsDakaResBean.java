/*
 * Holds the reply to a check request: a success flag, a message and a DataBean payload. The
 * payload keeps two sets of address and time strings with the sb and xb prefixes, two more time
 * strings with a set prefix, and three integer values. Setters fill every field and getters read
 * it, with no checks or conversions.
 */
package com.obtarel.beautytherapist.beans.mls.home.punch_clock;

import java.io.Serializable;

public class IsDakaResBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Stays null until setData is called, so callers reading through getData must handle a reply
     * whose data was never set.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The payload type. It and the outer class both implement Serializable, so the whole reply can
     * be serialized together. Neither class overrides toString, so printing either one gives the
     * default class name and hash code.
     */
    public static class DataBean implements Serializable{

        /**
         * This is an int, not a boolean, so any integer value is kept as it is, and the code that
         * reads it decides what each value means.
         */
        private int isdakai;
        private String sbpunchcardaddress;
        private String sbpunchcardtime;
        private String xbpunchcardaddress;
        private String xbpunchcardtime;
        private String setsbpunchcardtime;
        private String setxbpunchcardtime;
        private int luji;
        private int lujifanwei;

        public int getLuji() {
            return luji;
        }

        public void setLuji(int luji) {
            this.luji = luji;
        }

        public int getLujifanwei() {
            return lujifanwei;
        }

        public void setLujifanwei(int lujifanwei) {
            this.lujifanwei = lujifanwei;
        }

        public int getIsdakai() {
            return isdakai;
        }

        public void setIsdakai(int isdakai) {
            this.isdakai = isdakai;
        }

        public String getSbpunchcardaddress() {
            return sbpunchcardaddress;
        }

        public void setSbpunchcardaddress(String sbpunchcardaddress) {
            this.sbpunchcardaddress = sbpunchcardaddress;
        }

        public String getSbpunchcardtime() {
            return sbpunchcardtime;
        }

        public void setSbpunchcardtime(String sbpunchcardtime) {
            this.sbpunchcardtime = sbpunchcardtime;
        }

        public String getXbpunchcardaddress() {
            return xbpunchcardaddress;
        }

        public void setXbpunchcardaddress(String xbpunchcardaddress) {
            this.xbpunchcardaddress = xbpunchcardaddress;
        }

        public String getXbpunchcardtime() {
            return xbpunchcardtime;
        }

        public void setXbpunchcardtime(String xbpunchcardtime) {
            this.xbpunchcardtime = xbpunchcardtime;
        }

        public String getSetsbpunchcardtime() {
            return setsbpunchcardtime;
        }

        public void setSetsbpunchcardtime(String setsbpunchcardtime) {
            this.setsbpunchcardtime = setsbpunchcardtime;
        }

        public String getSetxbpunchcardtime() {
            return setxbpunchcardtime;
        }

        public void setSetxbpunchcardtime(String setxbpunchcardtime) {
            this.setxbpunchcardtime = setxbpunchcardtime;
        }
    }
}
