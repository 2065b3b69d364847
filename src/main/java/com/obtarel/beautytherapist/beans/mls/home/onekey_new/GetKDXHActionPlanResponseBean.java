/*
 * Holds one reply as a success flag, a message and a list of DataBean rows, each row six strings
 * with plain accessors. Nothing is computed or checked: each getter returns the stored value and
 * each setter overwrites it, so values change only when a caller sets them.
 */
package com.obtarel.beautytherapist.beans.mls.home.onekey_new;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getKDXHActionPlan: a customer's consumption plans.
 */
public class GetKDXHActionPlanResponseBean implements Serializable {

    /**
     * Stays false until setSuccess runs, so a bean that is created but never filled reads as a
     * failed reply.
     */
    private boolean success;
    private String msg;
    /**
     * Null until setData runs, and setData keeps the list it is handed rather than a copy, so the
     * caller and this bean share one list.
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

    /**
     * Static, so rows can be built without an outer instance; being Serializable, rows do not stop
     * the outer bean from being serialized.
     */
    public static class DataBean implements Serializable {

        private String planorder;
        private String uname;
        private String tclistname;
        private String plandate;
        private String telphone;
        private String mlsname;

        public String getPlanorder() {
            return planorder;
        }

        public void setPlanorder(String planorder) {
            this.planorder = planorder;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getTclistname() {
            return tclistname;
        }

        public void setTclistname(String tclistname) {
            this.tclistname = tclistname;
        }

        public String getPlandate() {
            return plandate;
        }

        public void setPlandate(String plandate) {
            this.plandate = plandate;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }
    }
}
