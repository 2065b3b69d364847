/*
 * Holds a getkxCashOrderInfo reply in three nested levels: a success flag and msg, a list of
 * orders, and for each order a list of packages with pname, usecount and danbiprice.
 * KxCashOrderDetailActivity reads only the first order. It shows that order's orderno and uname
 * and hands its kxtclist to the list adapter. Every level is a static Serializable bean with plain
 * getters and setters.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getkxCashOrderInfo: a saving card order and its packages.
 */
public class GetKxCashOrderInfoResBean implements Serializable {

    /**
     * A bean whose success was never set reports false, which the activity treats as a failure and
     * answers by showing msg.
     */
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

        private String orderno;
        private String uname;
        /**
         * kxtclist stays null unless it is set, and the activity passes it to the adapter as it
         * is, without a null check.
         */
        private List<KxtclistBean> kxtclist;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public List<KxtclistBean> getKxtclist() {
            return kxtclist;
        }

        public void setKxtclist(List<KxtclistBean> kxtclist) {
            this.kxtclist = kxtclist;
        }

        public static class KxtclistBean implements Serializable {

            private String pname;
            private int usecount;
            /**
             * danbiprice is a double, so a total such as 3 × 99.9 comes out as 299.7 only up to
             * binary rounding, and values should be formatted before display.
             */
            private double danbiprice;

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public int getUsecount() {
                return usecount;
            }

            public void setUsecount(int usecount) {
                this.usecount = usecount;
            }

            public double getDanbiprice() {
                return danbiprice;
            }

            public void setDanbiprice(double danbiprice) {
                this.danbiprice = danbiprice;
            }
        }
    }
}
