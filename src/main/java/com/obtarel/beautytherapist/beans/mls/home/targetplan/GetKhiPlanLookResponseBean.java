/*
 * Holds a result envelope of a success flag, a message and one nested data object, where that data
 * object carries two double totals and a list of per-entry records. Every type here is a mutable
 * JavaBean with a no-arg constructor and plain getter/setter pairs, so whatever fills it sets
 * fields one by one and readers pull them back out. No method computes, validates or links values.
 * Each level implements Serializable so the whole graph can go through Java serialization
 * together.
 */
package com.obtarel.beautytherapist.beans.mls.home.targetplan;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field here or in the nested classes changes it, and instances serialized before the
 * change will no longer deserialize.
 */
public class GetKhiPlanLookResponseBean implements Serializable {

    /**
     * A primitive, so it reads false until set; an unset response and a failed one look the same.
     */
    private boolean success;
    private String msg;
    /**
     * Unlike the list-valued data in the other response beans, this is a single object; it stays
     * null until setData is called, so callers must check it before reading the totals.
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

    /**
     * Returns the stored reference itself, so changes made through it show up in this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: serializing the outer bean walks into this field, and a
     * non-serializable nested type would make that throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * The two totals are independent fields; nothing here sums planlook entries into them, so
         * they agree with the list only if the producer made them agree.
         */
        private double xiaohaototal;
        private double xjtoatl;
        /**
         * Null until set, and distinct from an empty list; the list object itself must also be
         * serializable for the outer bean to serialize.
         */
        private List<PlanlookBean> planlook;

        public double getXiaohaototal() {
            return xiaohaototal;
        }

        public void setXiaohaototal(double xiaohaototal) {
            this.xiaohaototal = xiaohaototal;
        }

        public double getXjtoatl() {
            return xjtoatl;
        }

        public void setXjtoatl(double xjtoatl) {
            this.xjtoatl = xjtoatl;
        }

        public List<PlanlookBean> getPlanlook() {
            return planlook;
        }

        /**
         * Stores the caller's list by reference without copying, so later edits to that list
         * change this bean too.
         */
        public void setPlanlook(List<PlanlookBean> planlook) {
            this.planlook = planlook;
        }

        /**
         * A flat record of ids, text and amounts; each id and count is a primitive int, so an
         * unset value reads as 0 rather than null.
         */
        public static class PlanlookBean implements Serializable {

            private int apid;
            private int userid;
            /**
             * Kept as raw text; no date parsing or format check happens here.
             */
            private String plandate;
            /**
             * Stored as an int with no range check, so any integer passes through unchanged.
             */
            private int isguoqi;
            private double consumptionprice;
            private double cashprice;
            private int khuserid;
            private String xiaohorderno;
            private String xjorderon;
            private String xhtcname;
            /**
             * The int totals sit beside String name lists; nothing here checks that a count
             * matches how many names its list holds.
             */
            private int tctotal;
            private String tcnamelist;
            private int kxtotal;
            private String kxnamelist;
            /**
             * Unlike tctotal and kxtotal this total is a double, so it can hold fractional values.
             */
            private double cptotal;
            private String cpnamelist;
            private String uname;

            public int getApid() {
                return apid;
            }

            public void setApid(int apid) {
                this.apid = apid;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public String getPlandate() {
                return plandate;
            }

            public void setPlandate(String plandate) {
                this.plandate = plandate;
            }

            public int getIsguoqi() {
                return isguoqi;
            }

            public void setIsguoqi(int isguoqi) {
                this.isguoqi = isguoqi;
            }

            public double getConsumptionprice() {
                return consumptionprice;
            }

            public void setConsumptionprice(double consumptionprice) {
                this.consumptionprice = consumptionprice;
            }

            public double getCashprice() {
                return cashprice;
            }

            public void setCashprice(double cashprice) {
                this.cashprice = cashprice;
            }

            public int getKhuserid() {
                return khuserid;
            }

            public void setKhuserid(int khuserid) {
                this.khuserid = khuserid;
            }

            public String getXiaohorderno() {
                return xiaohorderno;
            }

            public void setXiaohorderno(String xiaohorderno) {
                this.xiaohorderno = xiaohorderno;
            }

            public String getXjorderon() {
                return xjorderon;
            }

            public void setXjorderon(String xjorderon) {
                this.xjorderon = xjorderon;
            }

            public String getXhtcname() {
                return xhtcname;
            }

            public void setXhtcname(String xhtcname) {
                this.xhtcname = xhtcname;
            }

            public int getTctotal() {
                return tctotal;
            }

            public void setTctotal(int tctotal) {
                this.tctotal = tctotal;
            }

            public String getTcnamelist() {
                return tcnamelist;
            }

            public void setTcnamelist(String tcnamelist) {
                this.tcnamelist = tcnamelist;
            }

            public int getKxtotal() {
                return kxtotal;
            }

            public void setKxtotal(int kxtotal) {
                this.kxtotal = kxtotal;
            }

            public String getKxnamelist() {
                return kxnamelist;
            }

            public void setKxnamelist(String kxnamelist) {
                this.kxnamelist = kxnamelist;
            }

            public double getCptotal() {
                return cptotal;
            }

            public void setCptotal(double cptotal) {
                this.cptotal = cptotal;
            }

            public String getCpnamelist() {
                return cpnamelist;
            }

            public void setCpnamelist(String cpnamelist) {
                this.cpnamelist = cpnamelist;
            }

            public String getUname() {
                return uname;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }
        }
    }
}
