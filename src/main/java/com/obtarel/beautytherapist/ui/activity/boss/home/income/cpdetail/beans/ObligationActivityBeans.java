/*
 * Holds the decoded reply for a single order: a success flag, a message and one order record with
 * its amounts and a nested list of items. As in the other order bean, each method only stores or
 * returns a field. Every level is Serializable, so the reply can be put into an Intent or Bundle.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Response of user/GetMyorderSPInfo_New (getMyorderSPInfo_New): a completed shop order.
 */
public class ObligationActivityBeans implements Serializable {

    private boolean success;
    private String msg;
    /**
     * A single object, not a list, so the reply carries at most one order. It is null until set,
     * and callers must check it before reading any fields.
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

    public static class DataBean implements Serializable {

        private String orderno;
        private String mlstelphone;
        private String telphone;
        private String createtime;
        /**
         * Amounts here are doubles, not text as in the other order bean. They default to 0.0 when
         * never set, so a missing value looks like a real zero.
         */
        private double totalprice;
        private double oldprice;
        private double yhqdikou;
        private double jinbidikou;
        /**
         * May be null or empty; getCplist returns this same list rather than a copy.
         */
        private List<CplistBean> cplist;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getMlstelphone() {
            return mlstelphone;
        }

        public void setMlstelphone(String mlstelphone) {
            this.mlstelphone = mlstelphone;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }

        public double getOldprice() {
            return oldprice;
        }

        public void setOldprice(double oldprice) {
            this.oldprice = oldprice;
        }

        public double getYhqdikou() {
            return yhqdikou;
        }

        public void setYhqdikou(double yhqdikou) {
            this.yhqdikou = yhqdikou;
        }

        public double getJinbidikou() {
            return jinbidikou;
        }

        public void setJinbidikou(double jinbidikou) {
            this.jinbidikou = jinbidikou;
        }

        public List<CplistBean> getCplist() {
            return cplist;
        }

        public void setCplist(List<CplistBean> cplist) {
            this.cplist = cplist;
        }

        /**
         * One item of the order. Its fields match the other bean's line items in names and types,
         * but the two classes are separate, so an object of one cannot be assigned to the other.
         */
        public static class CplistBean implements Serializable {

            private String pname;
            private double price;
            private int sl;

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getSl() {
                return sl;
            }

            public void setSl(int sl) {
                this.sl = sl;
            }
        }
    }
}
