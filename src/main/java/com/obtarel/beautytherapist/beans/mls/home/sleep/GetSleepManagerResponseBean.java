/*
 * Holds a reply with a success flag, a message and a DataBean payload. The payload has five
 * numbered pairs, each an int field named one to five next to a String field ending in userid. The
 * pairs are independent properties with getters and setters. Nothing links a number to its
 * matching userid string or checks what either holds.
 */
package com.obtarel.beautytherapist.beans.mls.home.sleep;

import java.io.Serializable;

public class GetSleepManagerResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Stays null until setData is called. Neither class overrides toString, so printing shows only
     * the default class name and hash code.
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
     * Nested payload. It is Serializable like the outer class, so a reply can be serialized whole.
     */
    public static class DataBean implements Serializable {

        /**
         * Int fields default to 0 when they are never set, so a 0 here cannot be told apart from a
         * missing value.
         */
        private int one;
        /**
         * Unlike the int userid fields in the other beans, these are Strings. They are stored
         * unparsed, so no numeric format is enforced.
         */
        private String oneuserid;
        private int two;
        private String twouserid;
        private int three;
        private String threeuserid;
        private int four;
        private String fouruserid;
        private int five;
        private String fiveuserid;

        public int getOne() {
            return one;
        }

        public void setOne(int one) {
            this.one = one;
        }

        public String getOneuserid() {
            return oneuserid;
        }

        public void setOneuserid(String oneuserid) {
            this.oneuserid = oneuserid;
        }

        public int getTwo() {
            return two;
        }

        public void setTwo(int two) {
            this.two = two;
        }

        public String getTwouserid() {
            return twouserid;
        }

        public void setTwouserid(String twouserid) {
            this.twouserid = twouserid;
        }

        public int getThree() {
            return three;
        }

        public void setThree(int three) {
            this.three = three;
        }

        public String getThreeuserid() {
            return threeuserid;
        }

        public void setThreeuserid(String threeuserid) {
            this.threeuserid = threeuserid;
        }

        public int getFour() {
            return four;
        }

        public void setFour(int four) {
            this.four = four;
        }

        public String getFouruserid() {
            return fouruserid;
        }

        public void setFouruserid(String fouruserid) {
            this.fouruserid = fouruserid;
        }

        public int getFive() {
            return five;
        }

        public void setFive(int five) {
            this.five = five;
        }

        public String getFiveuserid() {
            return fiveuserid;
        }

        public void setFiveuserid(String fiveuserid) {
            this.fiveuserid = fiveuserid;
        }
    }
}
