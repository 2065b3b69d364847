/*
 * Wraps a success flag, a message and a list whose rows each hold a single double total.
 */
package com.obtarel.beautytherapist.beans.mls.home.income;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getfenxiaozongshouru: the income total of a month.
 */
public class InComeGetFenXiaoZongShouRuBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * The total arrives as a list element, so reading it needs a null check and a size check
     * first.
     */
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
         * Defaults to 0.0 when unset, which looks the same as a real zero total.
         */
        private double total;

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }
}
