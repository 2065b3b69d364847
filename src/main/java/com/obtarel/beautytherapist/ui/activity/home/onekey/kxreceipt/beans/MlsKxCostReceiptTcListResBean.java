/*
 * Holds an mlsKxCostReceiptList reply: a success flag, msg and a list of saving card orders. Each
 * order has orderno, cname, cimg and a tclist of packages. Each package carries ids, cid,
 * corderid, pid, pname, simg, remaincs, danbijiage and a kdCount. Every level is a static
 * Serializable bean with plain getters and setters, so an order or a single package can be placed
 * in an Intent or a Bundle.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Response of mlsKxCostReceiptList: the saving card packages a customer has left; kdCount is kept on the device.
 */
public class MlsKxCostReceiptTcListResBean implements Serializable {

    /**
     * success is false until it is set, so a bean that was never filled reads as a failed reply.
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

        /**
         * orderno is a String, the same form KxCashOrderDetailActivity reads from its ORDER_KEY
         * extra.
         */
        private String orderno;
        private String cname;
        private String cimg;
        /**
         * tclist is null until it is set, so code that loops over it has to handle null as well as
         * an empty list.
         */
        private List<TclistBean> tclist;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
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

        public List<TclistBean> getTclist() {
            return tclist;
        }

        public void setTclist(List<TclistBean> tclist) {
            this.tclist = tclist;
        }

        public static class TclistBean implements Serializable {

            private int ids;
            private int cid;
            private int corderid;
            private int pid;
            private String pname;
            private String simg;
            /**
             * remaincs and kdCount are independent ints, and nothing in this bean keeps kdCount
             * between 0 and remaincs; any caller that raises kdCount has to enforce that bound
             * itself.
             */
            private int remaincs;
            /**
             * danbijiage is a double, so a count times the price, for example 2 × 99.9, gives
             * 199.8 only up to binary rounding.
             */
            private double danbijiage;
            /**
             * kdCount starts at 0 and is changed only through setKdCount, so each package bean
             * keeps its own count for as long as the list object is reused.
             */
            private int kdCount;

            public int getIds() {
                return ids;
            }

            public void setIds(int ids) {
                this.ids = ids;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public int getCorderid() {
                return corderid;
            }

            public void setCorderid(int corderid) {
                this.corderid = corderid;
            }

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

            public String getSimg() {
                return simg;
            }

            public void setSimg(String simg) {
                this.simg = simg;
            }

            public int getRemaincs() {
                return remaincs;
            }

            public void setRemaincs(int remaincs) {
                this.remaincs = remaincs;
            }

            public double getDanbijiage() {
                return danbijiage;
            }

            public void setDanbijiage(double danbijiage) {
                this.danbijiage = danbijiage;
            }

            public int getKdCount() {
                return kdCount;
            }

            public void setKdCount(int kdCount) {
                this.kdCount = kdCount;
            }
        }
    }
}
