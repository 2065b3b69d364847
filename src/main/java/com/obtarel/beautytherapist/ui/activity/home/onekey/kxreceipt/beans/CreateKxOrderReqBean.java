/*
 * Holds the fields of a saving card order request: the card ids, degold, mlsid, userid, storeid,
 * and the total and real prices. Each field has a plain getter and setter with no checks. Because
 * the class is Serializable, an instance can be placed in an Intent extra or a Bundle.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans;

import java.io.Serializable;

/**
 * Request body of createKxOrder: the chosen saving card and its prices.
 */
public class CreateKxOrderReqBean implements Serializable {

    /**
     * Any field that is never set keeps Java's default of 0 or 0.0, and nothing here validates
     * values or checks that realprice stays within totalprice.
     */
    private int ids;
    private int degold;
    private int mlsid;
    private int userid;
    private int storeid;
    private double totalprice;
    private double realprice;

    public int getIds() {
        return ids;
    }

    public void setIds(int ids) {
        this.ids = ids;
    }

    public int getDegold() {
        return degold;
    }

    public void setDegold(int degold) {
        this.degold = degold;
    }

    public int getMlsid() {
        return mlsid;
    }

    public void setMlsid(int mlsid) {
        this.mlsid = mlsid;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getStoreid() {
        return storeid;
    }

    public void setStoreid(int storeid) {
        this.storeid = storeid;
    }

    public double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
    }

    public double getRealprice() {
        return realprice;
    }

    public void setRealprice(double realprice) {
        this.realprice = realprice;
    }
}
