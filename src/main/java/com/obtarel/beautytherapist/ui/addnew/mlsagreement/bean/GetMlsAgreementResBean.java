/*
 * Holds one response whose data is a single object rather than a list, carrying an int flag and
 * its own text.
 */
package com.obtarel.beautytherapist.ui.addnew.mlsagreement.bean;

import java.io.Serializable;

/**
 * Response of getMlsAgreement: isagreemment 1 means the therapist must agree to msg (HTML).
 */
public class GetMlsAgreementResBean implements Serializable {

    private boolean success;
    /**
     * This msg and DataBean's msg are separate fields, so reading the wrong one returns different
     * text.
     */
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * isagreemment reads 0 until set, so a response without it behaves like 0.
         */
        private int isagreemment;
        private String msg;

        public int getIsagreemment() {
            return isagreemment;
        }

        public void setIsagreemment(int isagreemment) {
            this.isagreemment = isagreemment;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
