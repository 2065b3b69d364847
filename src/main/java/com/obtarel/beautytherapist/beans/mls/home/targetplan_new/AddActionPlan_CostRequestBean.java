/*
 * Gathers the inputs for adding an action plan of another shape: a text plan date, ids, a plan
 * type, one double amount and a list of items, each holding two ints. It only stores and returns
 * values through getters and setters. Unlike AddActionPlan_CashRequestBean it has no toString, so
 * logging it prints the default class-and-hash form.
 */
package com.obtarel.beautytherapist.beans.mls.home.targetplan_new;

import java.io.Serializable;
import java.util.List;

/**
 * 添加行动计划
 */

public class AddActionPlan_CostRequestBean implements Serializable {

    private String plandate;
    private int mlsid;
    private double consumptionprice;
    private int khuserid;
    private int plantype;
    /**
     * Null until set and stored by reference, so later edits to the caller's list show through.
     */
    private List<AddtclistBean> addtclist;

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

    public List<AddtclistBean> getAddtclist() {
        return addtclist;
    }

    public void setAddtclist(List<AddtclistBean> addtclist) {
        this.addtclist = addtclist;
    }

    /**
     * Has no type field, unlike the item classes of the cash request; both of its ints read 0
     * until set.
     */
    public static class AddtclistBean implements Serializable{

        private int fwtcid;
        private int cishu;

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
    }
}
