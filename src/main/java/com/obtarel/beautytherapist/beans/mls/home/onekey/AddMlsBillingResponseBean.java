/*
 * Adds a String data field to the success flag and message; data is null until set, so a caller
 * that reads it without first checking success may receive null.
 */
package com.obtarel.beautytherapist.beans.mls.home.onekey;

import java.io.Serializable;

/**
 * Response of addMlsBilling: data holds the new order number.
 */
public class AddMlsBillingResponseBean implements Serializable {

    private boolean success;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
