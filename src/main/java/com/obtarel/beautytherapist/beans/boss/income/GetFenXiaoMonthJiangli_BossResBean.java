/*
 * Envelope of success, msg and a list of DataBean rows; each row carries remark, bossname and dt
 * strings plus income and price doubles. Unlike the other income beans in this package, the rows
 * have no pname, mlsname, poid or userid.
 */
package com.obtarel.beautytherapist.beans.boss.income;

import java.io.Serializable;
import java.util.List;

/**
 * Response of Boss/Getfenmonthjiangli_Boss (getFenxiaoMonthJinagli_boss): monthly reward rows.
 */
public class GetFenXiaoMonthJiangli_BossResBean implements Serializable {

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

    public static class DataBean implements Serializable {

        private String remark;
        private String bossname;
        /**
         * dt is a String, so sorting rows by it is lexical and only matches time order if every
         * value uses one fixed-width format; for example, a value starting "9" sorts after one
         * starting "10".
         */
        private String dt;
        /**
         * income and price are separate doubles; this bean does not relate one to the other.
         */
        private double income;
        private double price;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBossname() {
            return bossname;
        }

        public void setBossname(String bossname) {
            this.bossname = bossname;
        }

        public String getDt() {
            return dt;
        }

        public void setDt(String dt) {
            this.dt = dt;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
