/*
 * Serializable request that gathers totalprice, two ids and three lists of line items: TclistBean,
 * KxlistBean and CplistBean. Each item carries price, sl and mdid fields. Each nested class offers
 * a no-arg constructor for setter-based filling and an all-fields constructor for building an item
 * in one call. Nothing here computes totalprice from the lists, so whatever value the caller sets
 * is carried as is. A list may be null, empty or hold duplicate items; the class accepts all of
 * these.
 */
package com.obtarel.beautytherapist.beans.mls.home.onekey;

import java.io.Serializable;
import java.util.List;

public class OneKeyCashReceiptRequestBean implements Serializable {

    /**
     * Read back exactly as set; setTotalprice does no rounding and no check against the list
     * contents, so a value of 0 passes through unchanged.
     */
    private double totalprice;
    private int mlsid;
    private int khid;
    /**
     * The three lists start null and their setters store the caller's reference, so changing a
     * list after setTclist, setKxlist or setCplist changes what this bean holds.
     */
    private List<TclistBean> tclist;
    private List<KxlistBean> kxlist;
    private List<CplistBean> cplist;

    public double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
    }

    public int getMlsid() {
        return mlsid;
    }

    public void setMlsid(int mlsid) {
        this.mlsid = mlsid;
    }

    public int getKhid() {
        return khid;
    }

    public void setKhid(int khid) {
        this.khid = khid;
    }

    public List<TclistBean> getTclist() {
        return tclist;
    }

    public void setTclist(List<TclistBean> tclist) {
        this.tclist = tclist;
    }

    public List<KxlistBean> getKxlist() {
        return kxlist;
    }

    public void setKxlist(List<KxlistBean> kxlist) {
        this.kxlist = kxlist;
    }

    public List<CplistBean> getCplist() {
        return cplist;
    }

    public void setCplist(List<CplistBean> cplist) {
        this.cplist = cplist;
    }

    /**
     * Renders each list through its elements' toString, giving one string for the whole request; a
     * null list prints as null.
     */
    @Override
    public String toString() {
        return "OneKeyCashReceiptRequestBean{" +
                "totalprice=" + totalprice +
                ", mlsid=" + mlsid +
                ", khid=" + khid +
                ", tclist=" + tclist +
                ", kxlist=" + kxlist +
                ", cplist=" + cplist +
                '}';
    }

    public static class TclistBean implements Serializable{
        /**
         * Set only through setPackageremark, because the eight-argument constructor does not
         * assign it. So new TclistBean(1, "x", 9.5, 2, 3, 4, null, 5) yields packageremark 0, and
         * toString leaves the field out entirely.
         */
        private int packageremark;
        private int mdid;
        private String tcmc;
        private double price;
        private int sl;
        private int userid;
        private int tcid;
        private String tcimg;
        private int fwcount;

        /**
         * Kept explicitly because declaring the eight-argument constructor would otherwise remove
         * the implicit no-arg one that new TclistBean() relies on.
         */
        public TclistBean() {
        }

        /**
         * Arguments go in the order mdid, tcmc, price, sl, userid, tcid, tcimg, fwcount, which
         * differs from the field declaration order. Positional calls must follow this list;
         * swapping two ints such as sl and userid still compiles.
         */
        public TclistBean(int mdid, String tcmc, double price, int sl, int userid, int tcid, String tcimg, int fwcount) {
            this.mdid = mdid;
            this.tcmc = tcmc;
            this.price = price;
            this.sl = sl;
            this.userid = userid;
            this.tcid = tcid;
            this.tcimg = tcimg;
            this.fwcount = fwcount;
        }

        public int getPackageremark() {
            return packageremark;
        }

        public void setPackageremark(int packageremark) {
            this.packageremark = packageremark;
        }

        public int getMdid() {
            return mdid;
        }

        public void setMdid(int mdid) {
            this.mdid = mdid;
        }

        public String getTcmc() {
            return tcmc;
        }

        public void setTcmc(String tcmc) {
            this.tcmc = tcmc;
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

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getTcid() {
            return tcid;
        }

        public void setTcid(int tcid) {
            this.tcid = tcid;
        }

        public String getTcimg() {
            return tcimg;
        }

        public void setTcimg(String tcimg) {
            this.tcimg = tcimg;
        }

        public int getFwcount() {
            return fwcount;
        }

        public void setFwcount(int fwcount) {
            this.fwcount = fwcount;
        }

        @Override
        public String toString() {
            return "TclistBean{" +
                    "mdid=" + mdid +
                    ", tcmc='" + tcmc + '\'' +
                    ", price=" + price +
                    ", sl=" + sl +
                    ", userid=" + userid +
                    ", tcid=" + tcid +
                    ", tcimg='" + tcimg + '\'' +
                    ", fwcount=" + fwcount +
                    '}';
        }
    }

    public static class KxlistBean implements Serializable{

        private String kxname;
        private double price;
        private int sl;
        /**
         * Stored separately from price and sl and never computed from them. For price 20.0 and sl
         * 3 it holds whatever the caller passed, which is 60.0 only if 60.0 was passed.
         */
        private double totalprice;
        private int mdid;
        private int yhid;
        private int kxid;
        private String kximg;

        public KxlistBean() {
        }

        /**
         * Parameter order is kxname, price, sl, totalprice, mdid, yhid, kxid, kximg. The ints
         * mdid, yhid and kxid sit side by side, so a misordered call still compiles.
         */
        public KxlistBean(String kxname, double price, int sl, double totalprice, int mdid, int yhid, int kxid, String kximg) {
            this.kxname = kxname;
            this.price = price;
            this.sl = sl;
            this.totalprice = totalprice;
            this.mdid = mdid;
            this.yhid = yhid;
            this.kxid = kxid;
            this.kximg = kximg;
        }

        public String getKxname() {
            return kxname;
        }

        public void setKxname(String kxname) {
            this.kxname = kxname;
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

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }

        public int getMdid() {
            return mdid;
        }

        public void setMdid(int mdid) {
            this.mdid = mdid;
        }

        public int getYhid() {
            return yhid;
        }

        public void setYhid(int yhid) {
            this.yhid = yhid;
        }

        public int getKxid() {
            return kxid;
        }

        public void setKxid(int kxid) {
            this.kxid = kxid;
        }

        public String getKximg() {
            return kximg;
        }

        public void setKximg(String kximg) {
            this.kximg = kximg;
        }

        @Override
        public String toString() {
            return "KxlistBean{" +
                    "kxname='" + kxname + '\'' +
                    ", price=" + price +
                    ", sl=" + sl +
                    ", totalprice=" + totalprice +
                    ", mdid=" + mdid +
                    ", yhid=" + yhid +
                    ", kxid=" + kxid +
                    ", kximg='" + kximg + '\'' +
                    '}';
        }
    }

    /**
     * Carries userid like TclistBean, where KxlistBean has yhid instead, and unlike KxlistBean it
     * has no per-item totalprice.
     */
    public static class CplistBean implements Serializable{
        private int pid;
        private double price;
        private int sl;
        private int userid;
        private int mdid;
        private String pname;
        private String pimg;

        /**
         * Takes pid, price, sl, userid, mdid, pname, pimg. Declaring it removes the implicit
         * no-arg constructor, which is why the empty constructor below is declared for code that
         * calls new CplistBean().
         */
        public CplistBean(int pid, double price, int sl, int userid, int mdid, String pname, String pimg) {
            this.pid = pid;
            this.price = price;
            this.sl = sl;
            this.userid = userid;
            this.mdid = mdid;
            this.pname = pname;
            this.pimg = pimg;
        }

        public CplistBean() {
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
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

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getMdid() {
            return mdid;
        }

        public void setMdid(int mdid) {
            this.mdid = mdid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getPimg() {
            return pimg;
        }

        public void setPimg(String pimg) {
            this.pimg = pimg;
        }

        /**
         * Quotes the two strings, so an empty name shows as '' while ints and the price print
         * bare.
         */
        @Override
        public String toString() {
            return "CplistBean{" +
                    "pid=" + pid +
                    ", price=" + price +
                    ", sl=" + sl +
                    ", userid=" + userid +
                    ", mdid=" + mdid +
                    ", pname='" + pname + '\'' +
                    ", pimg='" + pimg + '\'' +
                    '}';
        }
    }
}
