/*
 * Carries a list of punch records, each holding five Strings: two time-and-address pairs plus
 * cztime. All values stay raw text. Nothing here parses times or checks that a time has its
 * matching address.
 */
package com.obtarel.beautytherapist.beans.boss.todaywork;

import java.io.Serializable;
import java.util.List;

/**
 * Response of Boss/Getdakainfolist (getDakaInfoList): punch records of a month.
 */
public class BossGetDakaInforListResBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set; a month with no records may appear as null or as an empty list.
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

        /**
         * An unparsed String, like the other time fields.
         */
        private String cztime;
        private String getworkaddress;
        /**
         * getworktime pairs with getworkaddress, and punchcardtime with punchcardaddress; either
         * side of a pair may be null on its own, since the setters are independent.
         */
        private String getworktime;
        private String punchcardaddress;
        private String punchcardtime;

        public String getCztime() {
            return cztime;
        }

        public void setCztime(String cztime) {
            this.cztime = cztime;
        }

        /**
         * The accessor reads getGetworkaddress because it follows the field name, which already
         * begins with get; renaming the field changes the accessor too.
         */
        public String getGetworkaddress() {
            return getworkaddress;
        }

        public void setGetworkaddress(String getworkaddress) {
            this.getworkaddress = getworkaddress;
        }

        public String getGetworktime() {
            return getworktime;
        }

        public void setGetworktime(String getworktime) {
            this.getworktime = getworktime;
        }

        public String getPunchcardaddress() {
            return punchcardaddress;
        }

        public void setPunchcardaddress(String punchcardaddress) {
            this.punchcardaddress = punchcardaddress;
        }

        public String getPunchcardtime() {
            return punchcardtime;
        }

        public void setPunchcardtime(String punchcardtime) {
            this.punchcardtime = punchcardtime;
        }
    }
}
