/*
 * Holds a result with a success flag, a message and a list of records that mix int ids and
 * counters with String fields. Every value is stored and returned as given: no counter is derived
 * from another, and price stays text. Neither class overrides toString, so printing shows class
 * name and hash only. All classes implement Serializable.
 */
package com.obtarel.beautytherapist.beans.mls.home;

import java.io.Serializable;
import java.util.List;

public class SearchCustomerYuYueOrder implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData, and returned without copying, so edits made to the list through the
     * getter change this object's contents.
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

        private int mid;
        private int mlsid;
        private int fwtcid;
        private String yytime;
        private int userid;
        /**
         * sycs, fwcount, shycs and dqsycs are four independent int fields. Nothing here keeps any
         * arithmetic relation among them, and each starts at 0.
         */
        private int sycs;
        private int fwcount;
        private int shycs;
        private int dqsycs;
        private String packageimgs;
        private String pname;
        /**
         * Kept as a String, unlike the double price fields in CreateCashOrderBean, so numeric use
         * needs parsing. For example, "99.00" gives 99.0 through Double.parseDouble, while
         * non-numeric text throws NumberFormatException.
         */
        private String price;
        /**
         * An int here but a String in CreateCostOrderBean.DataBean, so values carried between the
         * two need conversion.
         */
        private int yytype;
        private String xhorderno;
        /**
         * An int here but a String in CreateCostOrderBean.DataBean. Also, since no
         * serialVersionUID is declared, adding or retyping a field like this changes the computed
         * default.
         */
        private int xfid;

        public int getXfid() {
            return xfid;
        }

        public void setXfid(int xfid) {
            this.xfid = xfid;
        }

        public String getXhorderno() {
            return xhorderno;
        }

        public void setXhorderno(String xhorderno) {
            this.xhorderno = xhorderno;
        }

        public int getYytype() {
            return yytype;
        }

        public void setYytype(int yytype) {
            this.yytype = yytype;
        }

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public int getMlsid() {
            return mlsid;
        }

        public void setMlsid(int mlsid) {
            this.mlsid = mlsid;
        }

        public int getFwtcid() {
            return fwtcid;
        }

        public void setFwtcid(int fwtcid) {
            this.fwtcid = fwtcid;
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

        public int getSycs() {
            return sycs;
        }

        public void setSycs(int sycs) {
            this.sycs = sycs;
        }

        public int getFwcount() {
            return fwcount;
        }

        public void setFwcount(int fwcount) {
            this.fwcount = fwcount;
        }

        public int getShycs() {
            return shycs;
        }

        public void setShycs(int shycs) {
            this.shycs = shycs;
        }

        public int getDqsycs() {
            return dqsycs;
        }

        public void setDqsycs(int dqsycs) {
            this.dqsycs = dqsycs;
        }

        public String getPackageimgs() {
            return packageimgs;
        }

        public void setPackageimgs(String packageimgs) {
            this.packageimgs = packageimgs;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
