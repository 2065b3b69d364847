/*
 * Serializable response holder with a success flag, a message and a list of DataBean entries. Each
 * entry carries two doubles, four ints and two strings. It has only getters and setters, so
 * whatever fills it decides every value, and nothing here checks that any of the numbers agree
 * with one another.
 */
package com.obtarel.beautytherapist.beans.mls.home.onekey;

import java.io.Serializable;
import java.util.List;

public class GetPackageDataByUserId_newBean implements Serializable {

    /**
     * A fresh instance reads false here and null for msg and data until set, so code reading
     * getData must expect null when nothing was filled in.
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
     * Nested static, so it can be built without an outer instance. It has no toString override, so
     * logging prints the class name and hash rather than field values, unlike the DataBean in
     * GetXjjhdtcDataBean.
     */
    public static class DataBean implements Serializable{
        private double danjia;
        private int tcid;
        private String tcmc;
        private int zongshuliang;
        private int shengyushuliang;
        private String packageimgs;
        private double price;
        private int nursingtime;

        public double getDanjia() {
            return danjia;
        }

        public void setDanjia(double danjia) {
            this.danjia = danjia;
        }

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

        public int getZongshuliang() {
            return zongshuliang;
        }

        public void setZongshuliang(int zongshuliang) {
            this.zongshuliang = zongshuliang;
        }

        public int getShengyushuliang() {
            return shengyushuliang;
        }

        public void setShengyushuliang(int shengyushuliang) {
            this.shengyushuliang = shengyushuliang;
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

        public int getNursingtime() {
            return nursingtime;
        }

        public void setNursingtime(int nursingtime) {
            this.nursingtime = nursingtime;
        }
    }
}
