/*
 * Collects one cash receipt request: header fields plus three lists of line items, TclistBean,
 * KxlistBean and CplistBean. Each class only stores values through getters and setters. No total
 * is computed, so totalprice, both at the top and inside each KxlistBean, is filled by the caller
 * and never checked against price times sl. The header and the three lists are independent fields,
 * so any list may stay null while the others are set. All four classes implement Serializable, so
 * the lists need serializable implementations for the request to serialize.
 */
package com.obtarel.beautytherapist.beans.mls.home;

import java.io.Serializable;
import java.util.List;

/**
 * Like the item classes, it defines no serialVersionUID, so any field change alters the derived
 * value and breaks reading copies serialized earlier.
 */
public class CashReceiptRequestBean implements Serializable {

    /**
     * totalprice : 0
     * xhorderno :
     * xjid : 0
     * mlsid : 0
     * khid : 0
     * kdtime :
     * tclist : [{"zjid":0,"mdid":0,"tcmc":"","tcid":0,"tcimg":"","price":0,"sl":0,"tjtime":"","userid":0,"cashorderno":""}]
     * kxlist : [{"zjid":0,"kxname":"","price":0,"sl":0,"totalprice":0,"mdid":0,"yhid":0,"tjtime":"","cashorderno":"","kxid":0,"kximg":""}]
     * cplist : [{"ctid":0,"pid":0,"price":0,"sl":0,"userid":0,"mdid":0,"addtime":"","cashorderno":"","pname":"","pimg":""}]
     */

    private double totalprice;
    /**
     * Empty in the sample, but a String left unset reads as null, not as an empty string.
     */
    private String xhorderno;
    /**
     * xjid, mlsid and khid are int ids that read as 0 when unset.
     */
    private int xjid;
    private int mlsid;
    private int khid;
    /**
     * Kept as a String with no parsing or format check here.
     */
    private String kdtime;
    /**
     * Three separate item lists, each item carrying its own cashorderno; nothing here keeps those
     * values equal across lists or with xhorderno.
     */
    private List<TclistBean> tclist;
    private List<KxlistBean> kxlist;
    private List<CplistBean> cplist;

    public int getXjid() {
        return xjid;
    }

    public void setXjid(int xjid) {
        this.xjid = xjid;
    }

    public String getXhorderno() {
        return xhorderno;
    }

    public void setXhorderno(String xhorderno) {
        this.xhorderno = xhorderno;
    }

    /**
     * Returns only the stored value. For two items at price 30.0 with sl 2 each, the caller sets
     * 30.0*2 + 30.0*2 = 120.0 itself. Double sums can carry rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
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

    public String getKdtime() {
        return kdtime;
    }

    public void setKdtime(String kdtime) {
        this.kdtime = kdtime;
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
     * One element of tclist: int ids, the tcmc and tcimg strings, a double unit price, an int
     * quantity sl, a tjtime string and a cashorderno.
     */
    public static class TclistBean implements Serializable{
        /**
         * zjid : 0
         * mdid : 0
         * tcmc :
         * tcid : 0
         * tcimg :
         * price : 0
         * sl : 0
         * tjtime :
         * userid : 0
         * cashorderno :
         */

        private int zjid;
        private int mdid;
        private String tcmc;
        private int tcid;
        private String tcimg;
        /**
         * price is double and sl is int; multiplying them widens sl to double, so price 30.0 with
         * sl 2 gives 60.0.
         */
        private double price;
        private int sl;
        private String tjtime;
        private int userid;
        private String cashorderno;

        public int getZjid() {
            return zjid;
        }

        public void setZjid(int zjid) {
            this.zjid = zjid;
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

        public String getTjtime() {
            return tjtime;
        }

        public void setTjtime(String tjtime) {
            this.tjtime = tjtime;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getCashorderno() {
            return cashorderno;
        }

        public void setCashorderno(String cashorderno) {
            this.cashorderno = cashorderno;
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

    }

    /**
     * Unlike the other two item types, it carries its own totalprice next to price and sl, plus a
     * yhid id. The class does not tie totalprice to price * sl, so with price 50.0 and sl 2 the
     * caller sets 100.0 itself.
     */
    public static class KxlistBean implements Serializable{
        /**
         * zjid : 0
         * kxname :
         * price : 0
         * sl : 0
         * totalprice : 0
         * mdid : 0
         * yhid : 0
         * tjtime :
         * cashorderno :
         * kxid : 0
         * kximg :
         */

        private int zjid;
        private String kxname;
        private double price;
        private int sl;
        private double totalprice;
        private int mdid;
        private int yhid;
        private String tjtime;
        private String cashorderno;
        private int kxid;
        private String kximg;

        public int getZjid() {
            return zjid;
        }

        public void setZjid(int zjid) {
            this.zjid = zjid;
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

        public String getTjtime() {
            return tjtime;
        }

        public void setTjtime(String tjtime) {
            this.tjtime = tjtime;
        }

        public String getCashorderno() {
            return cashorderno;
        }

        public void setCashorderno(String cashorderno) {
            this.cashorderno = cashorderno;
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
    }

    /**
     * Uses addtime where the other item types use tjtime, and carries the pname and pimg strings.
     * As in TclistBean, price is double and sl is int.
     */
    public static class CplistBean implements Serializable{
        /**
         * ctid : 0
         * pid : 0
         * price : 0
         * sl : 0
         * userid : 0
         * mdid : 0
         * addtime :
         * cashorderno :
         * pname :
         * pimg :
         */

        private int ctid;
        private int pid;
        private double price;
        private int sl;
        private int userid;
        private int mdid;
        /**
         * Kept as an unparsed String, like kdtime and tjtime.
         */
        private String addtime;
        private String cashorderno;
        private String pname;
        private String pimg;

        public int getCtid() {
            return ctid;
        }

        public void setCtid(int ctid) {
            this.ctid = ctid;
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

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getCashorderno() {
            return cashorderno;
        }

        public void setCashorderno(String cashorderno) {
            this.cashorderno = cashorderno;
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


    }
}
