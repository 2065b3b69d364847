/*
 * Holds a result whose data is a single record, not a list, alongside a success flag and a
 * message. The record carries scalar fields and one list of TclistBean entries. All state is set
 * and read through plain accessors, with nothing derived or checked. No class here overrides
 * toString, so printing any of them shows only class name and hash. Every class is Serializable,
 * so the nested record and entry classes must stay that way for the outer object to serialize.
 */
package com.obtarel.beautytherapist.beans.mls.home;

import java.io.Serializable;
import java.util.List;

public class CreateCostOrderBean implements Serializable {

    /**
     * A single object that stays null until setData is called. Callers must null-check it before
     * reading its fields.
     */
    private DataBean data;
    private boolean success;
    private String msg;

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

        /**
         * A String here, while SearchCustomerYuYueOrder.DataBean keeps xfid as an int. Moving the
         * value between the two needs an explicit conversion such as Integer.parseInt, which
         * throws NumberFormatException on non-numeric text.
         */
        private String xfid;
        private String xhorderno;
        /**
         * yytype is text here but an int in SearchCustomerYuYueOrder. yytypestr is a separate
         * field, and setting one doesn't update the other.
         */
        private String yytype;
        private String yytypestr;
        private String yytime;
        private String uname;
        private String telphone;
        private int userid;
        /**
         * Stored as given; nothing sums the danjia values in tclist to produce it.
         */
        private double totaljiage;
        private String mlsname;
        private String mlsface;
        private String mlsjifen;
        private int mlsid;
        private List<TclistBean> tclist;


        public String getXfid() {
            return xfid;
        }

        public String getXhorderno() {
            return xhorderno;
        }

        public void setXhorderno(String xhorderno) {
            this.xhorderno = xhorderno;
        }

        public void setXfid(String xfid) {
            this.xfid = xfid;
        }


        public String getYytype() {
            return yytype;
        }

        public void setYytype(String yytype) {
            this.yytype = yytype;
        }

        public String getYytypestr() {
            return yytypestr;
        }

        public void setYytypestr(String yytypestr) {
            this.yytypestr = yytypestr;
        }

        public String getYytime() {
            return yytime;
        }

        public void setYytime(String yytime) {
            this.yytime = yytime;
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

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public double getTotaljiage() {
            return totaljiage;
        }

        public void setTotaljiage(double totaljiage) {
            this.totaljiage = totaljiage;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }

        public String getMlsface() {
            return mlsface;
        }

        public void setMlsface(String mlsface) {
            this.mlsface = mlsface;
        }

        public String getMlsjifen() {
            return mlsjifen;
        }

        public void setMlsjifen(String mlsjifen) {
            this.mlsjifen = mlsjifen;
        }

        public int getMlsid() {
            return mlsid;
        }

        public void setMlsid(int mlsid) {
            this.mlsid = mlsid;
        }

        public List<TclistBean> getTclist() {
            return tclist;
        }

        public void setTclist(List<TclistBean> tclist) {
            this.tclist = tclist;
        }

        /**
         * Entry type for tclist. sycs is a String here but an int in
         * SearchCustomerYuYueOrder.DataBean, so numeric use requires parsing.
         */
        public static class TclistBean implements Serializable {

            private int ids;
            private String pname;
            private String sycs;
            private double danjia;
            private int proid;
            /**
             * An int stored without range checks; no value is interpreted here.
             */
            private int isxz;
            private String yqname;

            public int getProid() {
                return proid;
            }

            public void setProid(int proid) {
                this.proid = proid;
            }

            public int getIsxz() {
                return isxz;
            }

            public void setIsxz(int isxz) {
                this.isxz = isxz;
            }

            public String getYqname() {
                return yqname;
            }

            public void setYqname(String yqname) {
                this.yqname = yqname;
            }

            public int getIds() {
                return ids;
            }

            public void setIds(int ids) {
                this.ids = ids;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public String getSycs() {
                return sycs;
            }

            public void setSycs(String sycs) {
                this.sycs = sycs;
            }

            public double getDanjia() {
                return danjia;
            }

            public void setDanjia(double danjia) {
                this.danjia = danjia;
            }
        }
    }
}
