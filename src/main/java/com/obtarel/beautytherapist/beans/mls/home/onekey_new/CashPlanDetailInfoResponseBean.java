/*
 * Holds a list of DataBean plans, each with header fields, a double total and three row lists:
 * XjtclistBean, XjkxlistBean and XjcplistBean. All three row types carry pname, an int count, a
 * double price and a double danprice, and XjtclistBean adds yid and two String fields. totalprice
 * sits beside the rows and nothing here sums them, so a caller that needs both must read each
 * separately. All beans are mutable and pass list references through unchanged.
 */
package com.obtarel.beautytherapist.beans.mls.home.onekey_new;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getXjDetailInfo: one cash plan with its packages, cards and products.
 */
public class CashPlanDetailInfoResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs; a null list and an empty list are distinct states the caller has to
     * handle.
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

        /**
         * ids is an int while planorder is a String, so the two identifiers are not
         * interchangeable; ids reads 0 when never set.
         */
        private int ids;
        private String planorder;
        private String uname;
        private String telphone;
        /**
         * plandate is kept as text; this class does no date parsing or validation.
         */
        private String plandate;
        /**
         * Kept separately from the rows, and nothing here checks that it equals their prices added
         * together; for example, rows of 100.0 and 50.0 with a totalprice of 120.0 are held as
         * given.
         */
        private double totalprice;
        /**
         * Each of the three row lists is independent and is null if its setter was never called.
         */
        private List<XjtclistBean> xjtclist;
        private List<XjkxlistBean> xjkxlist;
        private List<XjcplistBean> xjcplist;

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

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }

        public List<XjtclistBean> getXjtclist() {
            return xjtclist;
        }

        public void setXjtclist(List<XjtclistBean> xjtclist) {
            this.xjtclist = xjtclist;
        }

        public List<XjkxlistBean> getXjkxlist() {
            return xjkxlist;
        }

        public void setXjkxlist(List<XjkxlistBean> xjkxlist) {
            this.xjkxlist = xjkxlist;
        }

        public List<XjcplistBean> getXjcplist() {
            return xjcplist;
        }

        public void setXjcplist(List<XjcplistBean> xjcplist) {
            this.xjcplist = xjcplist;
        }

        /**
         * Serializable because DataBean, which is serialized with the outer bean, holds a list of
         * these rows.
         */
        public static class XjtclistBean implements Serializable {

            private int yid;
            private String pname;
            /**
             * count is an int and price and danprice are doubles, and the class does not tie them
             * together; for example, a row with count 2, danprice 30.0 and price 50.0 is held
             * unchanged.
             */
            private int count;
            private double price;
            private double danprice;
            private String packageimgs;
            /**
             * packageremark is a String here, while
             * OnekeyCashReceiptListDataBean.DataBean.TclistBean stores a field of the same name as
             * an int.
             */
            private String packageremark;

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

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getDanprice() {
                return danprice;
            }

            public void setDanprice(double danprice) {
                this.danprice = danprice;
            }

            public String getPackageimgs() {
                return packageimgs;
            }

            public void setPackageimgs(String packageimgs) {
                this.packageimgs = packageimgs;
            }

            public String getPackageremark() {
                return packageremark;
            }

            public void setPackageremark(String packageremark) {
                this.packageremark = packageremark;
            }
        }

        /**
         * Has the same four fields as XjcplistBean but is a separate class, so a list of one
         * cannot be assigned to the other's field without copying each row.
         */
        public static class XjkxlistBean implements Serializable {

            private String pname;
            private int count;
            private double price;
            private double danprice;

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getDanprice() {
                return danprice;
            }

            public void setDanprice(double danprice) {
                this.danprice = danprice;
            }
        }

        /**
         * Has no id field, so rows are distinguished only by pname, count and the two prices.
         */
        public static class XjcplistBean implements Serializable {

            private String pname;
            private int count;
            /**
             * Doubles, so totals built from these prices carry binary rounding; 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double price;
            private double danprice;

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getDanprice() {
                return danprice;
            }

            public void setDanprice(double danprice) {
                this.danprice = danprice;
            }
        }
    }
}
