/*
 * Plain serializable holder for one response: a success flag, a message and a list of data
 * entries. Each entry holds a list of groups, and each group holds a list of items. Every level is
 * a static nested class with only getters and setters, and each nested type is Serializable. The
 * whole tree can therefore be written out together, provided the List objects put into it are
 * serializable too.
 */
package com.obtarel.beautytherapist.ui.addnew.cashreceipt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getXJKDData_New: the package groups of a store and their items; buycount is kept on the device.
 */
public class GetXJKDData_NewResBean implements Serializable {

    /**
     * Until set, success is false and msg and data are null, so iterating data needs a null check.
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

    /**
     * DataBean only wraps the group list; a missing tclist stays null.
     */
    public static class DataBean implements Serializable {

        private List<TclistBean> tclist;

        public List<TclistBean> getTclist() {
            return tclist;
        }

        public void setTclist(List<TclistBean> tclist) {
            this.tclist = tclist;
        }

        /**
         * A group has pname and packageimgs fields with the same names as its items' fields, but
         * the two levels are separate and set independently.
         */
        public static class TclistBean implements Serializable {

            private String pname;
            private String packageimgs;
            private List<ModelinfoBean> modelinfo;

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

            public List<ModelinfoBean> getModelinfo() {
                return modelinfo;
            }

            public void setModelinfo(List<ModelinfoBean> modelinfo) {
                this.modelinfo = modelinfo;
            }

            public static class ModelinfoBean implements Serializable {

                private int yid;
                private String pname;
                /**
                 * Price is a double, so summing items carries binary rounding: 0.1 plus 0.2 gives
                 * 0.30000000000000004.
                 */
                private double price;
                private String packageimgs;
                /**
                 * These int fields read 0 on an instance where they were never set, which cannot
                 * be told apart from a real zero.
                 */
                private int packageremark;
                private int buyonce;
                /**
                 * buycount is a mutable int with no bound checks; setBuycount accepts negatives
                 * and any other int.
                 */
                private int buycount;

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

                public int getPackageremark() {
                    return packageremark;
                }

                public void setPackageremark(int packageremark) {
                    this.packageremark = packageremark;
                }

                public int getBuyonce() {
                    return buyonce;
                }

                public void setBuyonce(int buyonce) {
                    this.buyonce = buyonce;
                }

                public int getBuycount() {
                    return buycount;
                }

                public void setBuycount(int buycount) {
                    this.buycount = buycount;
                }
            }
        }
    }
}
