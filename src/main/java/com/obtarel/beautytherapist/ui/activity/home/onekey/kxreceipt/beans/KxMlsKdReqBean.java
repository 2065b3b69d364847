/*
 * Carries the data for a request: a total price, store, mls and user ids, and a list of
 * KddetailsBean lines. Each line identifies its item through ids, cid, pid, corderid and orderno,
 * and holds a usecount and a danbiprice. Both classes are Serializable getter and setter holders
 * with no checks, so nothing here links totalprice to the lines it accompanies.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans;

import java.io.Serializable;
import java.util.List;

public class KxMlsKdReqBean implements Serializable{

    /**
     * A double, so fractional totals such as 105.5 are kept, unlike the int totalprice in
     * GetKxXhOrderInfoResBean.
     */
    private double totalprice;
    private int storeid;
    private int mlsid;
    private int userid;
    /**
     * Null until setKddetails is called. The setter stores the given list itself rather than a
     * copy, so later edits to that list show up here.
     */
    private List<KddetailsBean> kddetails;

    public double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
    }

    public int getStoreid() {
        return storeid;
    }

    public void setStoreid(int storeid) {
        this.storeid = storeid;
    }

    public int getMlsid() {
        return mlsid;
    }

    public void setMlsid(int mlsid) {
        this.mlsid = mlsid;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public List<KddetailsBean> getKddetails() {
        return kddetails;
    }

    public void setKddetails(List<KddetailsBean> kddetails) {
        this.kddetails = kddetails;
    }

    public static class KddetailsBean  implements Serializable{
        private int ids;
        private int cid;
        private int pid;
        private int usecount;
        private int corderid;
        /**
         * A double like totalprice, so a unit price such as 45.5 survives unchanged when set.
         */
        private double danbiprice;
        private String orderno;

        public int getIds() {
            return ids;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getUsecount() {
            return usecount;
        }

        public void setUsecount(int usecount) {
            this.usecount = usecount;
        }

        public int getCorderid() {
            return corderid;
        }

        public void setCorderid(int corderid) {
            this.corderid = corderid;
        }

        public double getDanbiprice() {
            return danbiprice;
        }

        public void setDanbiprice(double danbiprice) {
            this.danbiprice = danbiprice;
        }
    }
}
