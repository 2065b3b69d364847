/*
 * Holds the parsed reply of a booking-times request as a success flag, a message and a list of
 * days, each day carrying its own list of time slots. A reader walks data, then each day's
 * dtimeList, then each slot. Nothing here checks, sorts or fills in the lists; they stay exactly
 * as whoever fills the bean sets them.
 */
package com.obtarel.beautytherapist.beans.mls.my.cancelyuyue;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getYyTime: seven days of booking times and which are closed.
 */
public class GetYYTimeResBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Stays null until setData is called, so callers should check it before iterating.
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
     * One day of the reply. date, week and dateall are kept as raw strings, with no parsing or
     * format check.
     */
    public static class DataBean implements Serializable {

        private String date;
        private String week;
        private String dateall;
        private List<DtimeListBean> dtimeList;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getDateall() {
            return dateall;
        }

        public void setDateall(String dateall) {
            this.dateall = dateall;
        }

        public List<DtimeListBean> getDtimeList() {
            return dtimeList;
        }

        public void setDtimeList(List<DtimeListBean> dtimeList) {
            this.dtimeList = dtimeList;
        }

        /**
         * One time slot within a day. isyuyue and did are plain ints with no range enforced, and
         * either one reads as 0 if it was never set.
         */
        public static class DtimeListBean implements Serializable {

            private String time;
            private int isyuyue;
            private int did;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getIsyuyue() {
                return isyuyue;
            }

            public void setIsyuyue(int isyuyue) {
                this.isyuyue = isyuyue;
            }

            public int getDid() {
                return did;
            }

            public void setDid(int did) {
                this.did = did;
            }
        }
    }
}
