/*
 * Same success/msg envelope as the list responses, but data is a single String rather than a
 * nested object.
 */
package com.obtarel.beautytherapist.beans;

import java.io.Serializable;

/**
 * Response of createKxOrder and kxMlsKd: data is the new order number.
 */
public class Normal1ResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Stays null unless set, so a true success alone does not guarantee a value here.
     */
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
