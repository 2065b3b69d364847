/*
 * Has the same outer shape as the consumption plan response: a list of entries whose fields are
 * all Strings. It differs only in carrying two list-name fields, xjtclist and xjcplist, in place
 * of tclistname. There is no logic; the class only holds what is set into it.
 */
package com.obtarel.beautytherapist.beans.boss.today0;

import java.io.Serializable;
import java.util.List;

/**
 * Response of Boss/GetKDXJActionPlan_Boss (getKDXjActionPlanBoss): pending cash plans of an employee.
 */
public class GetXJActionPlanBossResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set; callers must check it before iterating.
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

        private String uname;
        private String telphone;
        private String mlsname;
        /**
         * Unparsed text; compare it as a date only after parsing.
         */
        private String plandate;
        /**
         * xjtclist and xjcplist are each a single String, so several names, if present, stay
         * joined in one value.
         */
        private String xjtclist;
        private String xjcplist;

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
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

        public String getPlandate() {
            return plandate;
        }

        public void setPlandate(String plandate) {
            this.plandate = plandate;
        }

        public String getXjtclist() {
            return xjtclist;
        }

        public void setXjtclist(String xjtclist) {
            this.xjtclist = xjtclist;
        }

        public String getXjcplist() {
            return xjcplist;
        }

        public void setXjcplist(String xjcplist) {
            this.xjcplist = xjcplist;
        }
    }
}
