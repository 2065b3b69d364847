/*
 * Serializable response holder with a success flag, a message and a list of DataBean entries, each
 * holding tcid, two strings and four more ints. Both the outer class and DataBean override
 * toString. The outer one embeds the list, so a single call renders every entry through
 * DataBean.toString.
 */
package com.obtarel.beautytherapist.beans.mls.home.onekey;

import java.io.Serializable;
import java.util.List;

public class GetXjjhdtcDataBean implements Serializable {

    private boolean success;
    private String msg;
    private List<DataBean> data;

    /**
     * A null data list prints as null, while an empty ArrayList prints as [], so the two cases
     * stay distinguishable in logs.
     */
    @Override
    public String toString() {
        return "GetXjjhdtcDataBean{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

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
     * Every field is an int or a String, so a no-arg instance holds zeros and nulls; nothing here
     * ties sl, sycs, fwcount and totalfwcount to one another.
     */
    public static class DataBean
            implements Serializable {
        private int tcid;
        private String tcmc;
        private String tcimg;
        private int fwcount;
        private int sl;
        private int sycs;
        private int totalfwcount;

        public int getTcid() {
            return tcid;
        }

        public void setTcid(int tcid) {
            this.tcid = tcid;
        }

        public String getTcmc() {
            return tcmc;
        }

        public void setTcmc(String tcmc) {
            this.tcmc = tcmc;
        }

        public String getTcimg() {
            return tcimg;
        }

        public void setTcimg(String tcimg) {
            this.tcimg = tcimg;
        }

        public int getFwcount() {
            return fwcount;
        }

        public void setFwcount(int fwcount) {
            this.fwcount = fwcount;
        }

        public int getSl() {
            return sl;
        }

        public void setSl(int sl) {
            this.sl = sl;
        }

        public int getSycs() {
            return sycs;
        }

        public void setSycs(int sycs) {
            this.sycs = sycs;
        }

        public int getTotalfwcount() {
            return totalfwcount;
        }

        public void setTotalfwcount(int totalfwcount) {
            this.totalfwcount = totalfwcount;
        }

        /**
         * Output starts with the label ItemChecked rather than the class name, so logs show these
         * entries under that label.
         */
        @Override
        public String toString() {
            return "ItemChecked{" +
                    "tcid=" + tcid +
                    ", tcmc='" + tcmc + '\'' +
                    ", tcimg='" + tcimg + '\'' +
                    ", fwcount=" + fwcount +
                    ", sl=" + sl +
                    ", sycs=" + sycs +
                    ", totalfwcount=" + totalfwcount +
                    '}';
        }
    }
}
