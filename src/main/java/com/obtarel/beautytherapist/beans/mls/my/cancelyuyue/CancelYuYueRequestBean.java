/*
 * Holds a request made of a times list of TimesBean entries, each with an int userid and yytype
 * and a String yydate and yytime. Both classes implement Serializable, so the list can be
 * serialized along with its owner.
 */
package com.obtarel.beautytherapist.beans.mls.my.cancelyuyue;

import java.io.Serializable;
import java.util.List;

public class CancelYuYueRequestBean implements Serializable {

    /**
     * This stays null until setTimes is called, and the getter and setter share the list by
     * reference, with no copy.
     */
    private List<TimesBean> times;

    public List<TimesBean> getTimes() {
        return times;
    }

    public void setTimes(List<TimesBean> times) {
        this.times = times;
    }

    public static class TimesBean implements Serializable {
        private int userid;
        private String yytime;
        private String yydate;
        private int yytype;

        public int getYytype() {
            return yytype;
        }

        public void setYytype(int yytype) {
            this.yytype = yytype;
        }

        public String getYytime() {
            return yytime;
        }

        public void setYytime(String yytime) {
            this.yytime = yytime;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getYydate() {
            return yydate;
        }

        public void setYydate(String yydate) {
            this.yydate = yydate;
        }
    }
}
