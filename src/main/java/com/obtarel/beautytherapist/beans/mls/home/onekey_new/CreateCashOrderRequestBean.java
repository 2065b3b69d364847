/*
 * Holds the data for creating a cash order. The outer class has a time string, a total price,
 * three integer ids and a list of TccplistBean entries. Each entry carries an image string, a
 * quantity, two ids, a name, a price and a remark. Every field is a plain property set through a
 * setter and read through a getter, and nothing here validates or computes anything. Both classes
 * implement Serializable, so an instance and its list can be passed as one object graph.
 */
package com.obtarel.beautytherapist.beans.mls.home.onekey_new;

import java.io.Serializable;
import java.util.List;

public class CreateCashOrderRequestBean implements Serializable {
    private String kdtime;
    /**
     * Stored as given and never derived from tccplist, and nothing here checks that it matches the
     * entries' prices.
     */
    private double totalprice;
    private int mlsid;
    private int khid;
    private int jhdid;
    /**
     * Declared as List, which is not Serializable itself, so serializing this bean succeeds only
     * if the assigned list implementation (for example ArrayList) is serializable. It stays null
     * until setTccplist is called.
     */
    private List<TccplistBean> tccplist;

    public String getKdtime() {
        return kdtime;
    }

    public void setKdtime(String kdtime) {
        this.kdtime = kdtime;
    }

    public double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
    }

    public int getMlsid() {
        return mlsid;
    }

    public void setMlsid(int mlsid) {
        this.mlsid = mlsid;
    }

    public int getKhid() {
        return khid;
    }

    public void setKhid(int khid) {
        this.khid = khid;
    }

    public int getJhdid() {
        return jhdid;
    }

    public void setJhdid(int jhdid) {
        this.jhdid = jhdid;
    }

    public List<TccplistBean> getTccplist() {
        return tccplist;
    }

    public void setTccplist(List<TccplistBean> tccplist) {
        this.tccplist = tccplist;
    }

    @Override
    public String toString() {
        // Unset strings print as 'null' and unset numbers as 0 or 0.0, so a fresh instance yields
        // kdtime='null', totalprice=0.0, mlsid=0. The list is printed through its own toString,
        // which calls TccplistBean.toString for each entry.
        return "CreateCashOrderRequestBean{" +
                "kdtime='" + kdtime + '\'' +
                ", totalprice=" + totalprice +
                ", mlsid=" + mlsid +
                ", khid=" + khid +
                ", jhdid=" + jhdid +
                ", tccplist=" + tccplist +
                '}';
    }

    public static class TccplistBean implements Serializable {
        private String packageimgs;
        private int sl;
        private int mdid;
        private int tcid;
        private String tcmc;
        private double price;
        private String packageremark;

        public String getPackageimgs() {
            return packageimgs;
        }

        public void setPackageimgs(String packageimgs) {
            this.packageimgs = packageimgs;
        }

        public int getSl() {
            return sl;
        }

        public void setSl(int sl) {
            this.sl = sl;
        }

        public int getMdid() {
            return mdid;
        }

        public void setMdid(int mdid) {
            this.mdid = mdid;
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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPackageremark() {
            return packageremark;
        }

        public void setPackageremark(String packageremark) {
            this.packageremark = packageremark;
        }

        @Override
        public String toString() {
            // The packageimgs value is printed under the label tcimg, so log lines show that name
            // instead of the field name.
            return "TccplistBean{" +
                    "tcimg='" + packageimgs + '\'' +
                    ", sl=" + sl +
                    ", mdid=" + mdid +
                    ", tcid=" + tcid +
                    ", tcmc='" + tcmc + '\'' +
                    ", price=" + price +
                    ", packageremark='" + packageremark + '\'' +
                    '}';
        }
    }
}
