/*
 * Holds a single DataBean in data rather than a list, and that DataBean carries scalar fields plus
 * a list of TclistBean rows. Callers read getData() once and must handle null when the bean was
 * never filled. Each level is a mutable bean that stores and returns references, so the rows list
 * is shared with whoever set it.
 */
package com.obtarel.beautytherapist.beans.mls.home.notification;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getYyInfo: one appointment with its items.
 */
public class GetYyInfoResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs; getData never creates an instance on demand.
     */
    private DataBean data;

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
         * yuyueid is an int while mid, mlsid and userid are Strings, so identifiers from this bean
         * cannot be compared across fields without conversion.
         */
        private int yuyueid;
        private String mid;
        private String mlsid;
        private String userid;
        private String uname;
        private String telphone;
        private String yytime;
        private String yytypestr;
        /**
         * A double, so amounts summed or compared with it are subject to binary rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double totalprice;
        /**
         * ischeck is an int, not a boolean; nothing here limits its values, and it reads 0 when
         * never set.
         */
        private int ischeck;
        /**
         * Null until setTclist runs; totalprice is stored separately and is not computed from
         * these rows here.
         */
        private List<TclistBean> tclist;

        public int getYuyueid() {
            return yuyueid;
        }

        public void setYuyueid(int yuyueid) {
            this.yuyueid = yuyueid;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getMlsid() {
            return mlsid;
        }

        public void setMlsid(String mlsid) {
            this.mlsid = mlsid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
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

        public String getYytypestr() {
            return yytypestr;
        }

        public void setYytypestr(String yytypestr) {
            this.yytypestr = yytypestr;
        }

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }

        public int getIscheck() {
            return ischeck;
        }

        public void setIscheck(int ischeck) {
            this.ischeck = ischeck;
        }

        public List<TclistBean> getTclist() {
            return tclist;
        }

        public void setTclist(List<TclistBean> tclist) {
            this.tclist = tclist;
        }

        /**
         * Serializable because serializing the outer bean reaches these rows through tclist, and
         * it would throw NotSerializableException otherwise.
         */
        public static class TclistBean implements Serializable {

            private int yid;
            private String pname;
            /**
             * yycs is an int and danci a double, so multiplying them promotes to double; for
             * example, 3 * 12.5 gives 37.5.
             */
            private int yycs;
            private double danci;

            public int getYid() {
                return yid;
            }

            public void setYid(int yid) {
                this.yid = yid;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public int getYycs() {
                return yycs;
            }

            public void setYycs(int yycs) {
                this.yycs = yycs;
            }

            public double getDanci() {
                return danci;
            }

            public void setDanci(double danci) {
                this.danci = danci;
            }
        }
    }
}
