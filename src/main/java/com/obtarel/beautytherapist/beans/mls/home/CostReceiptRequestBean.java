/*
 * Wraps a single list, ctlist, of CtlistBean records, each read and written through plain getters
 * and setters. A record holds int ids, int count fields and strings such as pname, price, yytime
 * and xhorderno. Nothing here computes or validates the counts; sycs, fwcount, shycs and dqsycs
 * are stored exactly as given. Both classes implement Serializable, so the list set here needs a
 * serializable implementation.
 */
package com.obtarel.beautytherapist.beans.mls.home;

import java.io.Serializable;
import java.util.List;

public class CostReceiptRequestBean implements Serializable {
    /**
     * ctlist : [{"mid":0,"mlsid":0,"pname":"","fwtcid":0,"dqsycs":1,"packageimgs":"","sycs":0,"fwcount":0,"shycs":0,"price":"0","yytime":"","userid":0,"yytype":0,"xhorderno":"","xfid":0}]
     */

    private List<CtlistBean> ctlist;

    /**
     * Returns the stored list, or null when none was set; no empty list is created on demand.
     */
    public List<CtlistBean> getCtlist() {
        return ctlist;
    }

    public void setCtlist(List<CtlistBean> ctlist) {
        this.ctlist = ctlist;
    }

    /**
     * The sample shows dqsycs as 1 while the other counts are 0. An int field that is never set
     * reads 0, so an unset dqsycs reads 0, not 1.
     */
    public static class CtlistBean implements Serializable{
        /**
         * mid : 0
         * mlsid : 0
         * pname :
         * fwtcid : 0
         * dqsycs : 1
         * packageimgs :
         * sycs : 0
         * fwcount : 0
         * shycs : 0
         * price : 0
         * yytime :
         * userid : 0
         * yytype : 0
         * xhorderno :
         * xfid : 0
         */

        private int mid;
        private int mlsid;
        private String pname;
        private int fwtcid;
        private int dqsycs;
        private String packageimgs;
        private int sycs;
        private int fwcount;
        private int shycs;
        /**
         * price is a String here, unlike the double prices in CashReceiptRequestBean's items.
         * Callers that need a number parse it, e.g. with Double.parseDouble, which throws
         * NumberFormatException for non-numeric text and NullPointerException for null.
         */
        private String price;
        private String yytime;
        private int userid;
        /**
         * An int code with no range check here.
         */
        private int yytype;
        /**
         * Stored per record, so each CtlistBean in ctlist can carry a different xhorderno; nothing
         * here keeps them equal.
         */
        private String xhorderno;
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

        /**
         * Returns the stored int directly and enforces no relation to sycs or shycs, so the
         * sample's sycs 0 with dqsycs 1 is accepted as is.
         */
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
