/*
 * Holds a result made of a success flag, a message and a list of records. Each record carries
 * scalar fields plus three lists of nested item records. All state is plain and mutable: setters
 * store values and getters return them, with no checks or derived values, so null lists come back
 * as null. Every class here implements Serializable, and the item classes must stay serializable,
 * because a record cannot be serialized while any element in its lists is not. The outer class and
 * each record override toString; the three item classes keep Object's default.
 */
package com.obtarel.beautytherapist.beans.mls.home;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding,
 * removing or retyping a field therefore changes it, and earlier serialized forms of this class
 * will no longer read back.
 */
public class CreateCashOrderBean implements Serializable {

    /**
     * Defaults to false until setSuccess is called, so a newly built instance reads as not
     * successful.
     */
    private boolean success;
    private String msg;
    /**
     * Null until setData runs. The getter hands back this same reference, so changes a caller
     * makes to the list show through this object, and callers must check for null before
     * iterating.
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
     * Builds the text by concatenation. A null msg appears as null inside the quotes, and data
     * contributes the list's own toString, which calls DataBean.toString for each element.
     */
    @Override
    public String toString() {
        return "CreateCashOrderBean{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so a record exists without any outer instance, and serializing a record alone
     * does not pull an outer object along.
     */
    public static class DataBean implements Serializable  {

        /**
         * The int and double fields start at 0 and 0.0. A record that never had them set is
         * therefore indistinguishable by value from one set to zero.
         */
        private int xjid;
        private String xhorderno;
        private int khid;
        private String uname;
        private String telphone;
        private String yytime;
        private double totalprice;
        /**
         * The three lists are independent, and each may be null or empty. None is sized or checked
         * against totalprice, which is stored as given and not computed from the items.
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

        public int getKhid() {
            return khid;
        }

        public void setKhid(int khid) {
            this.khid = khid;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getYytime() {
            return yytime;
        }

        public void setYytime(String yytime) {
            this.yytime = yytime;
        }

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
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
         * Lists print through their elements' toString. TclistBean, KxlistBean and CplistBean
         * don't override it, so their entries show as class name, @ and a hex hash code rather
         * than their field values.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "xjid=" + xjid +
                    ", xhorderno='" + xhorderno + '\'' +
                    ", khid=" + khid +
                    ", uname='" + uname + '\'' +
                    ", telphone='" + telphone + '\'' +
                    ", yytime='" + yytime + '\'' +
                    ", totalprice=" + totalprice +
                    ", tclist=" + tclist +
                    ", kxlist=" + kxlist +
                    ", cplist=" + cplist +
                    '}';
        }

        /**
         * One entry in tclist. It holds no reference to its enclosing record; any connection
         * exists only through the values stored in its own fields.
         */
        public static class TclistBean implements Serializable  {

            private int tcid;
            private String tcimg;
            private int mdid;
            private String tcmc;
            private double price;
            private int sl;
            private String tjtime;
            private int userid;
            private String cashorderno;
            private int zjid;
            /**
             * Stored separately from price. Nothing here relates the two or chooses between them,
             * so the caller decides which one to read.
             */
            private double xiugaiprice;
            /**
             * An int rather than a boolean; any int is accepted, and no value is given a meaning
             * here.
             */
            private int iseditor;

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

            public int getZjid() {
                return zjid;
            }

            public void setZjid(int zjid) {
                this.zjid = zjid;
            }

            public double getXiugaiprice() {
                return xiugaiprice;
            }

            public void setXiugaiprice(double xiugaiprice) {
                this.xiugaiprice = xiugaiprice;
            }

            public int getIseditor() {
                return iseditor;
            }

            public void setIseditor(int iseditor) {
                this.iseditor = iseditor;
            }
        }

        /**
         * Entry type for kxlist. It stores its own totalprice next to price, and setting either
         * one leaves the other unchanged.
         */
        public static class KxlistBean implements Serializable  {

            private int kxid;
            private String kximg;
            private String cashorderno;
            private int mdid;
            private int yhid;
            private String tjtime;
            private String kxname;
            private double price;
            private int sl;
            /**
             * Held as given; no code here recomputes it from price or any other field.
             */
            private double totalprice;
            private int zjid;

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

            public String getCashorderno() {
                return cashorderno;
            }

            public void setCashorderno(String cashorderno) {
                this.cashorderno = cashorderno;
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

            public int getZjid() {
                return zjid;
            }

            public void setZjid(int zjid) {
                this.zjid = zjid;
            }
        }

        /**
         * Entry type for cplist. Its time field is addtime, while the other two item types use
         * tjtime, so code that reads times across all three lists must pick the field per type.
         */
        public static class CplistBean implements Serializable {

            private int ctid;
            private int pid;
            private double price;
            private int sl;
            private int userid;
            private int mdid;
            /**
             * Kept as a String, so any format supplied is stored unparsed. The caller must parse
             * these values before ordering or comparing them.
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
}
