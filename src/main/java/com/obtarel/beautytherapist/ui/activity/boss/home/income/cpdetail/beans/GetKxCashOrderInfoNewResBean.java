/*
 * Holds a success flag, a message and a list of DataBean order records, each carrying contact
 * strings, several double amounts, time strings, store details, payment fields and a nested
 * kxtclist of KxtclistBean entries. The levels nest as response, then DataBean, then KxtclistBean,
 * and KxCashOrderYhqRvAdapter takes the KxtclistBean list for its rows. Every level is
 * Serializable, so the whole tree can be written with Java serialization; any new nested type must
 * implement Serializable too, or writing fails with NotSerializableException.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Response of KaXiang/GetYhdingdanInfo (getkxCashOrderInfo_new): a card cash order.
 */
public class GetKxCashOrderInfoNewResBean implements Serializable {

    /**
     * False by default when unset; check it before reading data.
     */
    private boolean success;
    private String msg;
    /**
     * A list, not a single record; callers reading one order take an element from it and must
     * allow for null or empty.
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

        private String mlsname;
        /**
         * Contact strings may be null; this class checks no value it stores.
         */
        private String mlstelphone;
        /**
         * Amounts in this class are doubles, so values such as 0.1 are stored approximately and
         * sums of them can print long tails; round or format them before display.
         */
        private double totalprice;
        /**
         * Times are kept as plain strings; nothing here parses or validates them.
         */
        private String kdtime;
        private double oldprice;
        private double yhqdikou;
        private double jinbidikou;
        private String saddress;
        private String storename;
        /**
         * paytype is a string, not a number or enum, so comparisons on it must be string
         * comparisons.
         */
        private String paytype;
        private String paytime;
        private String cimg;
        private String cname;
        private double price;
        /**
         * Unset ints such as sl and sfshowcutprice read 0, which cannot be told apart from a 0
         * that was actually sent.
         */
        private int sl;
        private double realprice;
        private double cutprice;
        private int sfshowcutprice;
        /**
         * Null when never set, and the adapter's setter rejects null, so check it before passing
         * it on.
         */
        private List<KxtclistBean> kxtclist;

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

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }

        public String getKdtime() {
            return kdtime;
        }

        public void setKdtime(String kdtime) {
            this.kdtime = kdtime;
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

        public String getSaddress() {
            return saddress;
        }

        public void setSaddress(String saddress) {
            this.saddress = saddress;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public String getCimg() {
            return cimg;
        }

        public void setCimg(String cimg) {
            this.cimg = cimg;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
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

        public double getRealprice() {
            return realprice;
        }

        public void setRealprice(double realprice) {
            this.realprice = realprice;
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

        public List<KxtclistBean> getKxtclist() {
            return kxtclist;
        }

        public void setKxtclist(List<KxtclistBean> kxtclist) {
            this.kxtclist = kxtclist;
        }

        /**
         * One package line: pname, usecount and danbiprice fill the name, count and price texts of
         * a row in KxCashOrderYhqRvAdapter.
         */
        public static class KxtclistBean implements Serializable {

            private String pname;
            private int usecount;
            /**
             * A per-item price as a double; the adapter prints it unformatted, so 15.0 shows with
             * its .0.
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
