/*
 * Holds a response as three nested levels of plain fields: the outer object carries the success
 * flag, the message and a list of DataBean, and each DataBean carries a total and a list of
 * JhtclisttempBean entries. Every class is a mutable bean whose setters store exactly what they
 * are given and whose getters return that same reference, so changing a list read from one bean
 * changes that bean too.
 */
package com.obtarel.beautytherapist.beans.mls.home.month_new;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getBenYueWeiWanChengInfo: one uncompleted consumption plan with its items.
 */
public class GetBenYueWeiWanchengResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Stays null until setData runs, so callers must check it before iterating; a null list and an
     * empty list are different states here.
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

        private double totalprice;
        private List<JhtclisttempBean> jhtclisttemp;

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }

        public List<JhtclisttempBean> getJhtclisttemp() {
            return jhtclisttemp;
        }

        public void setJhtclisttemp(List<JhtclisttempBean> jhtclisttemp) {
            this.jhtclisttemp = jhtclisttemp;
        }

        public static class JhtclisttempBean implements Serializable {

            private String pname;
            private double danci;
            /**
             * cishu is an int here, so a value that was never set reads as 0 rather than null.
             */
            private int cishu;

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public double getDanci() {
                return danci;
            }

            public void setDanci(double danci) {
                this.danci = danci;
            }

            public int getCishu() {
                return cishu;
            }

            public void setCishu(int cishu) {
                this.cishu = cishu;
            }
        }
    }
}
