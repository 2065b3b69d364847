/*
 * Holds a getMlsXJkxtale reply: a success flag, msg and a list of saving cards. Each card has ids,
 * cname, cimg, a current and an old price, a kdCount and an fxlist of packages, and each package
 * has pname, price and packageimgs. The nested beans are static and Serializable, so a card can
 * travel between screens together with its packages. All fields are plain holders with getters and
 * setters and no checks.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getMlsXJkxtale: the saving cards of a store; kdCount is kept on the device.
 */
public class GetMlsKxReceiptResBean implements Serializable {

    /**
     * success is false until it is set, so a bean built empty counts as a failed reply.
     */
    private boolean success;
    private String msg;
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
        private String cname;
        private String cimg;
        /**
         * totalprice and oldprice are stored independently; nothing here derives one from the
         * other or checks how they compare.
         */
        private double totalprice;
        private double oldprice;
        /**
         * kdCount starts at 0 and changes only through setKdCount, so it holds whatever count a
         * caller last set on this card.
         */
        private int kdCount;
        /**
         * fxlist stays null until it is set, so any code that iterates over it has to allow for
         * null.
         */
        private List<FxlistBean> fxlist;

        public int getIds() {
            return ids;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getCimg() {
            return cimg;
        }

        public void setCimg(String cimg) {
            this.cimg = cimg;
        }

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }

        public double getOldprice() {
            return oldprice;
        }

        public void setOldprice(double oldprice) {
            this.oldprice = oldprice;
        }

        public int getKdCount() {
            return kdCount;
        }

        public void setKdCount(int kdCount) {
            this.kdCount = kdCount;
        }

        public List<FxlistBean> getFxlist() {
            return fxlist;
        }

        public void setFxlist(List<FxlistBean> fxlist) {
            this.fxlist = fxlist;
        }

        public static class FxlistBean implements Serializable {

            private String pname;
            private double price;
            /**
             * packageimgs is a single String, and any splitting of it into separate images is left
             * to the caller.
             */
            private String packageimgs;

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

            public String getPackageimgs() {
                return packageimgs;
            }

            public void setPackageimgs(String packageimgs) {
                this.packageimgs = packageimgs;
            }
        }
    }
}
