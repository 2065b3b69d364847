/*
 * Holds a list of DataBean plans, each with header fields, a double total and one list of
 * SplistBean rows. Header strings such as plandate and yytype pass through as text, and each row
 * holds an int tcid, a String pname, a String cishu and a double price. Every level stores and
 * returns references without copying.
 */
package com.obtarel.beautytherapist.beans.mls.home.onekey_new;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getXHDetailInfo: one consumption plan with its items.
 */
public class CostPlanDetialInfoResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs; callers must handle both null and an empty list before reading the
     * first plan.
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

        private int ids;
        private String planorder;
        private String uname;
        private String telphone;
        private String plandate;
        /**
         * yytype is a String, so any comparison against fixed values is a string comparison, and
         * it is null when never set.
         */
        private String yytype;
        /**
         * Not derived from splist; the class holds whatever total it is given, even one that
         * differs from the rows' prices added up.
         */
        private double totalprice;
        private List<SplistBean> splist;

        public int getIds() {
            return ids;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public String getPlanorder() {
            return planorder;
        }

        public void setPlanorder(String planorder) {
            this.planorder = planorder;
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

        public String getPlandate() {
            return plandate;
        }

        public void setPlandate(String plandate) {
            this.plandate = plandate;
        }

        public String getYytype() {
            return yytype;
        }

        public void setYytype(String yytype) {
            this.yytype = yytype;
        }

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }

        public List<SplistBean> getSplist() {
            return splist;
        }

        public void setSplist(List<SplistBean> splist) {
            this.splist = splist;
        }

        /**
         * Serializable because DataBean keeps a list of these rows and is serialized along with
         * the outer bean.
         */
        public static class SplistBean implements Serializable {

            private int tcid;
            private String pname;
            /**
             * cishu is a String here, while
             * GetBenYueWeiWanchengResponseBean.DataBean.JhtclisttempBean stores it as an int, so
             * arithmetic needs parsing first; for example, Integer.parseInt("3") gives 3, and a
             * non-numeric value throws NumberFormatException.
             */
            private String cishu;
            private double price;

            public int getTcid() {
                return tcid;
            }

            public void setTcid(int tcid) {
                this.tcid = tcid;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public String getCishu() {
                return cishu;
            }

            public void setCishu(String cishu) {
                this.cishu = cishu;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
