/*
 * Gathers the inputs for adding an action plan: a text plan date, ids, a plan type, one double
 * amount, four double totals and four lists of line items. Each line-item type has the same three
 * int fields, but they are separate nested classes, so the compiler keeps the four lists from
 * being mixed. Callers fill it through setters and read it back through getters. The only
 * behaviour beyond storage is toString, which renders every field, including the nested lists, for
 * logging or inspection.
 */
package com.obtarel.beautytherapist.beans.mls.home.targetplan_new;

import java.io.Serializable;
import java.util.List;

/**
 * 添加行动计划
 */

public class AddActionPlan_CashRequestBean implements Serializable {

    /**
     * No date parsing or format check happens here; the text is stored as given.
     */
    private String plandate;
    private int mlsid;
    private double consumptionprice;
    private int khuserid;
    /**
     * Any int is accepted; left unset it stays 0.
     */
    private int plantype;
    /**
     * The four totals are plain fields, not derived from the lists below; nothing here sums the
     * items' cishu values or recomputes a total when a list changes.
     */
    private double xjtctotalprice;
    private double xjsptotalprice;
    private double xjkxtotalprice;
    private double xjtktotalprice;
    /**
     * Each list is null until set and is held by reference, so setters keep the caller's list
     * object rather than a copy.
     */
    private List<TclistxjBean> tclistxj;
    private List<CplistBean> cplist;
    private List<KqlistBean> kqlist;
    private List<TklistBean> tklist;

    public String getPlandate() {
        return plandate;
    }

    public void setPlandate(String plandate) {
        this.plandate = plandate;
    }

    public int getMlsid() {
        return mlsid;
    }

    public void setMlsid(int mlsid) {
        this.mlsid = mlsid;
    }

    public double getConsumptionprice() {
        return consumptionprice;
    }

    public void setConsumptionprice(double consumptionprice) {
        this.consumptionprice = consumptionprice;
    }

    public int getKhuserid() {
        return khuserid;
    }

    public void setKhuserid(int khuserid) {
        this.khuserid = khuserid;
    }

    public int getPlantype() {
        return plantype;
    }

    public void setPlantype(int plantype) {
        this.plantype = plantype;
    }

    public double getXjtctotalprice() {
        return xjtctotalprice;
    }

    public void setXjtctotalprice(double xjtctotalprice) {
        this.xjtctotalprice = xjtctotalprice;
    }

    public double getXjsptotalprice() {
        return xjsptotalprice;
    }

    public void setXjsptotalprice(double xjsptotalprice) {
        this.xjsptotalprice = xjsptotalprice;
    }

    public double getXjkxtotalprice() {
        return xjkxtotalprice;
    }

    public void setXjkxtotalprice(double xjkxtotalprice) {
        this.xjkxtotalprice = xjkxtotalprice;
    }

    public double getXjtktotalprice() {
        return xjtktotalprice;
    }

    public void setXjtktotalprice(double xjtktotalprice) {
        this.xjtktotalprice = xjtktotalprice;
    }

    public List<TclistxjBean> getTclistxj() {
        return tclistxj;
    }

    public void setTclistxj(List<TclistxjBean> tclistxj) {
        this.tclistxj = tclistxj;
    }

    public List<CplistBean> getCplist() {
        return cplist;
    }

    public void setCplist(List<CplistBean> cplist) {
        this.cplist = cplist;
    }

    public List<KqlistBean> getKqlist() {
        return kqlist;
    }

    public void setKqlist(List<KqlistBean> kqlist) {
        this.kqlist = kqlist;
    }

    public List<TklistBean> getTklist() {
        return tklist;
    }

    public void setTklist(List<TklistBean> tklist) {
        this.tklist = tklist;
    }

    @Override
    public String toString() {
        // Built by string concatenation, which turns a null list or plandate into the text null
        // instead of throwing; for a set list it appends the list's own toString, which for
        // standard lists calls each element's toString below.
        return "AddActionPlan_CashRequestBean{" +
                "plandate='" + plandate + '\'' +
                ", mlsid=" + mlsid +
                ", consumptionprice=" + consumptionprice +
                ", khuserid=" + khuserid +
                ", plantype=" + plantype +
                ", xjtctotalprice=" + xjtctotalprice +
                ", xjsptotalprice=" + xjsptotalprice +
                ", xjkxtotalprice=" + xjkxtotalprice +
                ", xjtktotalprice=" + xjtktotalprice +
                ", tclistxj=" + tclistxj +
                ", cplist=" + cplist +
                ", kqlist=" + kqlist +
                ", tklist=" + tklist +
                '}';
    }

    /**
     * Its three primitive int fields default to 0, so an item added without calling every setter
     * goes out with 0 in those fields.
     */
    public static class TclistxjBean implements Serializable {

        private int fwtcid;
        private int cishu;
        private int type;

        public int getFwtcid() {
            return fwtcid;
        }

        public void setFwtcid(int fwtcid) {
            this.fwtcid = fwtcid;
        }

        public int getCishu() {
            return cishu;
        }

        public void setCishu(int cishu) {
            this.cishu = cishu;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Prints the class name and all three fields, so log output shows which of the four item
         * types an entry belongs to even though their fields match.
         */
        @Override
        public String toString() {
            return "TclistxjBean{" +
                    "fwtcid=" + fwtcid +
                    ", cishu=" + cishu +
                    ", type=" + type +
                    '}';
        }
    }

    /**
     * Same field layout as TclistxjBean; changing one of the four item types does not change the
     * others, so they must be kept in step by hand if they are meant to match.
     */
    public static class CplistBean implements Serializable {

        private int fwtcid;
        private int cishu;
        private int type;

        public int getFwtcid() {
            return fwtcid;
        }

        public void setFwtcid(int fwtcid) {
            this.fwtcid = fwtcid;
        }

        public int getCishu() {
            return cishu;
        }

        public void setCishu(int cishu) {
            this.cishu = cishu;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "CplistBean{" +
                    "fwtcid=" + fwtcid +
                    ", cishu=" + cishu +
                    ", type=" + type +
                    '}';
        }
    }

    /**
     * Must stay Serializable along with the outer bean, or serializing a request holding kqlist
     * entries fails.
     */
    public static class KqlistBean implements Serializable {

        private int fwtcid;
        private int cishu;
        private int type;

        public int getFwtcid() {
            return fwtcid;
        }

        public void setFwtcid(int fwtcid) {
            this.fwtcid = fwtcid;
        }

        public int getCishu() {
            return cishu;
        }

        public void setCishu(int cishu) {
            this.cishu = cishu;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "KqlistBean{" +
                    "fwtcid=" + fwtcid +
                    ", cishu=" + cishu +
                    ", type=" + type +
                    '}';
        }
    }

    /**
     * Like the other three item types it only stores and prints its fields, with no check that
     * cishu is positive.
     */
    public static class TklistBean implements Serializable {

        private int fwtcid;
        private int cishu;
        private int type;

        public int getFwtcid() {
            return fwtcid;
        }

        public void setFwtcid(int fwtcid) {
            this.fwtcid = fwtcid;
        }

        public int getCishu() {
            return cishu;
        }

        public void setCishu(int cishu) {
            this.cishu = cishu;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "TklistBean{" +
                    "fwtcid=" + fwtcid +
                    ", cishu=" + cishu +
                    ", type=" + type +
                    '}';
        }
    }
}
