/*
 * Holds a list of DataBean entries, each grouping three independent lists: TclistBean rows,
 * KxlistBean rows and CplistBean rows. The three row types share price as a double but differ in
 * their other fields, so code that shows them together has to treat each list separately. Every
 * level stores and returns list references without copying, and every list is null until its
 * setter runs.
 */
package com.obtarel.beautytherapist.beans.mls.home.onekey;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getCashReceiptData: the store's packages, cards and products.
 */
public class OnekeyCashReceiptListDataBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * A list rather than a single object, so a reader that wants all rows must walk every entry
     * and each of that entry's three lists.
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
         * Each of the three lists is set on its own, so one can be null or empty while the others
         * hold rows.
         */
        private List<TclistBean> tclist;
        private List<KxlistBean> kxlist;
        private List<CplistBean> cplist;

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
         * Serializable, like the other two row types, because DataBean holds lists of them and is
         * serialized along with the outer bean.
         */
        public static class TclistBean implements Serializable {

            private int yid;
            private String pname;
            private String packageimgs;
            private double price;
            /**
             * buycount and packageremark are ints here, while
             * CashPlanDetailInfoResponseBean.DataBean.XjtclistBean stores packageremark as a
             * String, so values copied between them need conversion.
             */
            private int buycount;
            private int packageremark;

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

            public String getPackageimgs() {
                return packageimgs;
            }

            public void setPackageimgs(String packageimgs) {
                this.packageimgs = packageimgs;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getBuycount() {
                return buycount;
            }

            public void setBuycount(int buycount) {
                this.buycount = buycount;
            }

            public int getPackageremark() {
                return packageremark;
            }

            public void setPackageremark(int packageremark) {
                this.packageremark = packageremark;
            }
        }

        public static class KxlistBean implements Serializable {

            /**
             * KxlistBean has no id field, only a name, an image string and a price, so rows can be
             * told apart only by those values.
             */
            private String cname;
            private String cimage;
            private double price;

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public String getCimage() {
                return cimage;
            }

            public void setCimage(String cimage) {
                this.cimage = cimage;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }

        public static class CplistBean implements Serializable {

            /**
             * CplistBean identifies its rows by an int pid, while TclistBean uses yid; the two
             * kinds of id are kept in separate fields.
             */
            private int pid;
            private String pname;
            private String pimages;
            /**
             * A double, as in the other two row types, so adding prices across rows carries binary
             * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double price;

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public String getPimages() {
                return pimages;
            }

            public void setPimages(String pimages) {
                this.pimages = pimages;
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
