/*
 * Wraps a cash-total reply. Besides success and msg it keeps an int isCash next to a list of
 * income entries, and it holds no logic of its own.
 */
package com.obtarel.beautytherapist.beans.mls.my.mybill;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getMyTotalXinJin: the withdrawable amount; isCash 1 allows a withdrawal, else msg gives the reason.
 */
public class GetMyTotalXianJinResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * An int rather than a boolean. It defaults to 0 when unset, so a reply that omits it reads as
     * not 1.
     */
    private int isCash;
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

    public int getIsCash() {
        return isCash;
    }

    public void setIsCash(int isCash) {
        this.isCash = isCash;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Stored as a double, so amounts are open to binary rounding. It reads as 0.0 when unset.
         */
        private double income;

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }
    }
}
