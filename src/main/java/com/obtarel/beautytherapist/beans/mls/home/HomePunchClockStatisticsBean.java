/*
 * Holds a result with a success flag, a message and a list of records made only of int counters
 * and ids. Both classes are plain accessor holders: no field is computed from another, and nothing
 * checks that the day counts add up to any total. Neither class overrides toString, so printing
 * shows class name and hash.
 */
package com.obtarel.beautytherapist.beans.mls.home;

import java.io.Serializable;
import java.util.List;

public class HomePunchClockStatisticsBean implements Serializable {

    private boolean success;
    private String msg;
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

        private int acid;
        private int userid;
        /**
         * attendancedays and noattendancedays have independent setters; changing one does not
         * adjust the other.
         */
        private int attendancedays;
        private int noattendancedays;
        /**
         * Each counter defaults to 0 until set, so a missing value and a real zero read the same.
         */
        private int zaotui;
        private int queka;
        private int chidao;

        public int getAcid() {
            return acid;
        }

        public void setAcid(int acid) {
            this.acid = acid;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getAttendancedays() {
            return attendancedays;
        }

        public void setAttendancedays(int attendancedays) {
            this.attendancedays = attendancedays;
        }

        public int getNoattendancedays() {
            return noattendancedays;
        }

        public void setNoattendancedays(int noattendancedays) {
            this.noattendancedays = noattendancedays;
        }

        public int getZaotui() {
            return zaotui;
        }

        public void setZaotui(int zaotui) {
            this.zaotui = zaotui;
        }

        public int getQueka() {
            return queka;
        }

        public void setQueka(int queka) {
            this.queka = queka;
        }

        public int getChidao() {
            return chidao;
        }

        public void setChidao(int chidao) {
            this.chidao = chidao;
        }
    }
}
