/*
 * Holds the decoded reply of an order-detail request: a success flag, a message and a list of
 * order records. Each record carries store, contact and price fields plus a nested list of line
 * items. Every method only stores or returns a field, with no parsing, validation or copying, so a
 * getter hands back exactly what the matching setter or deserializer put there, null included. All
 * three levels implement Serializable, so a whole reply can be put into an Intent or Bundle as
 * long as the List objects stored in it are serializable too.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Response of user/GetMyorderSPInfo_New_red and MeiLShi/GetCashorderModel_User_New: a product or package order.
 */
public class GetMyOrderSpInfoNewRedResBean implements Serializable {

    /**
     * Left at false unless set, so an object that was never filled reads the same as a failed
     * request.
     */
    private boolean success;
    private String msg;
    /**
     * Nothing in this class initialises the list, so callers must expect null as well as an empty
     * list. getData returns this same list, so a change a caller makes to it is seen by every
     * other holder of this object.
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

    /**
     * One order record. Most money values below are kept as text exactly as received, so any sum
     * or comparison must first parse them and cope with null or non-numeric text.
     */
    public static class DataBean implements Serializable {

        private String storename;
        private String saddress;
        private String mlsname;
        private String mlstelphone;
        private String address;
        private String exprice;
        private String sptotalprice;
        private String tqprice;
        /**
         * An int that stays 0 when never set, which callers cannot tell apart from a real 0.
         */
        private int memid;
        private String yhq;
        private String dikoujinbi;
        private String readpage;
        private String totalprice;
        private String realprice;
        private String xhorderno;
        private String kdtime;
        private String paytypestr;
        private String paytime;
        /**
         * The only price at this level that is held as a double rather than text; it is 0.0 until
         * set.
         */
        private double cutprice;
        /**
         * Kept as an int, not a boolean, so any check on it must compare against a number; it is 0
         * until set.
         */
        private int sfshowcutprice;
        /**
         * May be null or empty, and getPlist returns this same list, not a copy.
         */
        private List<PlistBean> plist;

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getSaddress() {
            return saddress;
        }

        public void setSaddress(String saddress) {
            this.saddress = saddress;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }

        public String getMlstelphone() {
            return mlstelphone;
        }

        public void setMlstelphone(String mlstelphone) {
            this.mlstelphone = mlstelphone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getExprice() {
            return exprice;
        }

        public void setExprice(String exprice) {
            this.exprice = exprice;
        }

        public String getSptotalprice() {
            return sptotalprice;
        }

        public void setSptotalprice(String sptotalprice) {
            this.sptotalprice = sptotalprice;
        }

        public String getTqprice() {
            return tqprice;
        }

        public void setTqprice(String tqprice) {
            this.tqprice = tqprice;
        }

        public int getMemid() {
            return memid;
        }

        public void setMemid(int memid) {
            this.memid = memid;
        }

        public String getYhq() {
            return yhq;
        }

        public void setYhq(String yhq) {
            this.yhq = yhq;
        }

        public String getDikoujinbi() {
            return dikoujinbi;
        }

        public void setDikoujinbi(String dikoujinbi) {
            this.dikoujinbi = dikoujinbi;
        }

        public String getReadpage() {
            return readpage;
        }

        public void setReadpage(String readpage) {
            this.readpage = readpage;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }

        public String getRealprice() {
            return realprice;
        }

        public void setRealprice(String realprice) {
            this.realprice = realprice;
        }

        public String getXhorderno() {
            return xhorderno;
        }

        public void setXhorderno(String xhorderno) {
            this.xhorderno = xhorderno;
        }

        public String getKdtime() {
            return kdtime;
        }

        public void setKdtime(String kdtime) {
            this.kdtime = kdtime;
        }

        public String getPaytypestr() {
            return paytypestr;
        }

        public void setPaytypestr(String paytypestr) {
            this.paytypestr = paytypestr;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public double getCutprice() {
            return cutprice;
        }

        public void setCutprice(double cutprice) {
            this.cutprice = cutprice;
        }

        public int getSfshowcutprice() {
            return sfshowcutprice;
        }

        public void setSfshowcutprice(int sfshowcutprice) {
            this.sfshowcutprice = sfshowcutprice;
        }

        public List<PlistBean> getPlist() {
            return plist;
        }

        public void setPlist(List<PlistBean> plist) {
            this.plist = plist;
        }

        /**
         * One line item; it must stay Serializable because the parent's plist is serialized with
         * it. Its price is a double while the parent's prices are text, so mixing them needs a
         * parse step first, e.g. turning "12.50" into 12.5 before adding.
         */
        public static class PlistBean implements Serializable {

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
